/*
 * Implements FPartnershipBinding with nothing bound. The constructor locates the twelve views,
 * hands them to the base class fields and marks a pending bind, and executeBindings then only
 * clears the dirty flag. setVariable and onFieldChange store and observe nothing, so after the
 * first pass no further rebind is ever requested from inside this class.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FPartnershipBindingImpl extends FPartnershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view is located by id into slots 1 to 11; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMembership, 1);
        sViewsWithIds.put(R.id.ivInitialFee, 2);
        sViewsWithIds.put(R.id.tvInitialFeeTitle, 3);
        sViewsWithIds.put(R.id.tvInitialFeeValue, 4);
        sViewsWithIds.put(R.id.ivMonthlyFee, 5);
        sViewsWithIds.put(R.id.tvMonthlyFeeTitle, 6);
        sViewsWithIds.put(R.id.tvMonthlyFeeValue, 7);
        sViewsWithIds.put(R.id.ivExclusive, 8);
        sViewsWithIds.put(R.id.tvExclusiveTitle, 9);
        sViewsWithIds.put(R.id.tvExclusiveValue, 10);
        sViewsWithIds.put(R.id.vEmpty, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FPartnershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FPartnershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts follow the slot numbers in
        // sViewsWithIds: for example, ivExclusive was put at 8 and is read from bindings[8], even
        // though it is the first view argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[9]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[10]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[4]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[1]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[6]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[7]
                , (com.elvivex.partner.ui.customviews.EmptyListView) bindings[11]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
                // runs once.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched, so the views keep whatever the layout or
            // the caller set.
            mDirtyFlags = 0;
        }
    }
}
