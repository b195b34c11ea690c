/*
 * Connects the invitation form layout to its binding fields, with no binding expressions. A static
 * table gives each of sixteen views found by id a slot from 1 to 16, and mapBindings fills a
 * 17-entry array whose slot 0 is the root. The constructor casts each slot into the superclass.
 * With no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivex.partner.R;

public class AViewingInviteCreationBindingImpl extends AViewingInviteCreationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, not the superclass parameter order, and the
        // constructor bridges the two: btnSave is slot 16 but the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputFirstName, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.vCountry, 3);
        sViewsWithIds.put(R.id.ivFlag, 4);
        sViewsWithIds.put(R.id.tvPrefix, 5);
        sViewsWithIds.put(R.id.inPhone, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.inputAddress, 8);
        sViewsWithIds.put(R.id.etAddress, 9);
        sViewsWithIds.put(R.id.vAddressOverlay, 10);
        sViewsWithIds.put(R.id.vAddressPicker, 11);
        sViewsWithIds.put(R.id.inputDate, 12);
        sViewsWithIds.put(R.id.etDate, 13);
        sViewsWithIds.put(R.id.etTime, 14);
        sViewsWithIds.put(R.id.vDateOverlay, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AViewingInviteCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AViewingInviteCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[16]
            , (com.elvivex.partner.ui.customviews.MEditText) bindings[9]
            , (com.elvivex.partner.ui.customviews.MEditText) bindings[13]
            , (com.elvivex.partner.ui.customviews.MEditText) bindings[2]
            , (com.elvivex.partner.ui.customviews.MEditTextWithPattern) bindings[7]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[14]
            , (com.elvivex.partner.ui.customviews.MTextInput) bindings[6]
            , (com.elvivex.partner.ui.customviews.MTextInput) bindings[8]
            , (com.elvivex.partner.ui.customviews.MTextInput) bindings[12]
            , (com.elvivex.partner.ui.customviews.MTextInput) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.elvivex.partner.ui.customviews.CurrencyInput) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[15]
            );
        // The root is the only view found without an id; clearing its tag and calling setRootTag
        // attaches this binding to root instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; invalidateAll overwrites the field with it, and
                // hasPendingBindings only asks whether the field is nonzero.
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
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; the reset under the lock is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
