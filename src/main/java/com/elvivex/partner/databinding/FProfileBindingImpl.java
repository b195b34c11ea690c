package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

/**
 * Has no variables or expressions. It only resolves the views of the f_profile layout
 * and clears its single dirty bit.
 */
public class FProfileBindingImpl extends FProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root gets slot 1-2 by id. Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIncludeTop, 1);
        sViewsWithIds.put(R.id.vList, 2);
    }

    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    public FProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vIncludeTop is a plain view-binding layout, so it is found by its id like the other views
        // and bound with its own bind().
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? com.elvivex.partner.databinding.LayoutProfileHeaderBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
