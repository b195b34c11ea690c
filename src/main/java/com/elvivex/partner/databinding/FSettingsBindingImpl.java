/*
 * Concrete data binding for the settings layout: the public constructor runs mapBindings over the
 * inflated tree, and the private constructor hands the typed views on to the superclass. This
 * layout binds no variables and observes no fields. Because of that, the rebind cycle only moves
 * mDirtyFlags from nonzero to zero under this object's lock.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FSettingsBindingImpl extends FSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.language, 1);
        sViewsWithIds.put(R.id.layout_app_version, 2);
        sViewsWithIds.put(R.id.a_profile_settings_app_version, 3);
        sViewsWithIds.put(R.id.layout_delete_account, 4);
        sViewsWithIds.put(R.id.ic_delete_account, 5);
        sViewsWithIds.put(R.id.vBtnSaveContainer, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, for example slot 3, the
        // a_profile_settings_app_version view, becomes the MTextView argument; a mismatch throws
        // ClassCastException during construction. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.elvivex.partner.ui.customviews.LanguageInput) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed so mapBindings could find the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags is first all ones and then
        // becomes 0x1 here.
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
        // No variables exist for this layout, so every id is reported as set and the value is
        // discarded.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
