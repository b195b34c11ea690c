/*
 * Wraps an inflated a_pdf_viewer tree in a typed binding. The public constructor gathers the root
 * and six id-tagged views into one array. The private constructor casts each slot into the
 * superclass fields, then schedules a first pass. mDirtyFlags is the only state, and it is touched
 * under the instance lock: invalidateAll sets it, executeBindings zeroes it and hasPendingBindings
 * tests it.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

/**
 * Has no variables or expressions. It only resolves the views of the a_pdf_viewer layout
 * and clears its single dirty bit.
 */
public class APdfViewerBindingImpl extends APdfViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root gets slot 1-6 by id. Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDummy, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
        sViewsWithIds.put(R.id.layoutScreenName, 4);
        sViewsWithIds.put(R.id.screenName, 5);
        sViewsWithIds.put(R.id.vPdfViewer, 6);
    }

    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public APdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 plus the six ids, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private APdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This passes 0 observed local fields, and a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.elvivex.partner.ui.customviews.MAutoResizeTextView) bindings[5]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
                );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to it.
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
        // Ignores both arguments and reports success for any id.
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
            // There is nothing to write into views, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
