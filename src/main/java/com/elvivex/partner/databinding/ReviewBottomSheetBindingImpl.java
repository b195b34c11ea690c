/*
 * Concrete binding for review_bottom_sheet. The public constructor walks the view tree once with
 * mapBindings, which collects the root and each ID listed in sViewsWithIds into an array. It then
 * passes each array slot by index to the superclass constructor. A dirty-flag word tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any flag is set. executeBindings reads no variable, so the
 * stored config does not change any view.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class ReviewBottomSheetBindingImpl extends ReviewBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the entries use slots 1 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lastVisit, 1);
        sViewsWithIds.put(R.id.vUser, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvUserRating, 5);
        sViewsWithIds.put(R.id.vAddress, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.neighborhood, 8);
        sViewsWithIds.put(R.id.street, 9);
        sViewsWithIds.put(R.id.vTime, 10);
        sViewsWithIds.put(R.id.calendarIcon, 11);
        sViewsWithIds.put(R.id.visitDate, 12);
        sViewsWithIds.put(R.id.visitTime, 13);
        sViewsWithIds.put(R.id.question, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus the sixteen views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReviewBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match sViewsWithIds. For example, btnCancel is registered at 15, so
        // bindings[15] goes in the btnCancel position. Changing either side alone would cast the
        // wrong view, which throws ClassCastException or binds the wrong widget.
        super(bindingComponent, root, 0
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[15]
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[1]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[8]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[14]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[9]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[4]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[12]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[13]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag then records this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind request so the first pass goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single bit. setConfig sets no flag, so only this method schedules a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "config" variable
        if (1 == variableId) {
            setConfig((com.elvivex.partner.ui.dialog.ConfigBottomSheet) variable);
        }
        else {
            // Any other variable ID is ignored and reported as false, so the caller learns that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.elvivex.partner.ui.dialog.ConfigBottomSheet Config) {
        // Only stores the value; no flag is set and no rebind is requested.
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered with the superclass, so no field change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no view is updated from a variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor then replaces it with 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
