/*
 * Fills the APhotosViewerBinding fields by mapping the root and three views with ids into a
 * four-slot array, then tracks one dirty bit that construction and invalidateAll set and
 * executeBindings clears. It declares no variables or observed fields, so a rebind does nothing
 * beyond clearing that bit.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class APhotosViewerBindingImpl extends APhotosViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvivex.partner.R.id.activity_photos_viewer_pager, 1);
        sViewsWithIds.put(com.elvivex.partner.R.id.activity_photos_viewer_cur_page, 2);
        sViewsWithIds.put(com.elvivex.partner.R.id.activity_photos_viewer_close_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public APhotosViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APhotosViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[2]
            , (com.elvivex.partner.ui.customviews.MViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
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
        // Clears the dirty bits under the same lock that invalidateAll and hasPendingBindings use,
        // with nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
