/*
 * Binds the custom_actionbar tree: two ImageViews and an MAutoResizeTextView are found by id and
 * cast into the superclass fields, and a first pass is scheduled. mDirtyFlags is shared between
 * invalidateAll, hasPendingBindings and executeBindings, and each of them guards it with the
 * instance lock.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

/**
 * Has no variables or expressions. It only resolves the views of the custom_actionbar layout
 * and clears its single dirty bit.
 */
public class CustomActionbarBindingImpl extends CustomActionbarBinding {

    /**
     * This layout has no include tags, so nothing needs per-include indexes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root gets slot 1-3 by id. Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.vTitle, 3);
    }

    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * -1 sets every bit, so a pass counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public CustomActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, and ivLeft, ivRight and vTitle at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.elvivex.partner.ui.customviews.MAutoResizeTextView) bindings[3]
                );
        // If a slot is null, the cast above passes it through without throwing.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called after all fields are set, so the requested rebind sees a complete
        // binding.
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
            // Any nonzero value means pending, whether it is the initial -1 or the 0x1 from
            // invalidateAll.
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
        // With 0 observed fields, there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
