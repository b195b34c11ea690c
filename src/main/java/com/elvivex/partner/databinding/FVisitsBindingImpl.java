/*
 * Connects the visits screen layout to an FVisitsViewModel. The constructor maps the root and six
 * child views, marks everything dirty and schedules a rebind. setViewModel and the two LiveData
 * change handlers OR bits into mDirtyFlags. executeBindings takes those bits and clears them under
 * the lock, re-reads only the sources whose bits are set, and applies the enabled state and label
 * text to btnSubmit. mDirtyFlags is the state shared between callers, so each read or write of it
 * is done inside synchronized(this).
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FVisitsBindingImpl extends FVisitsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array. This table fills slots 2 to 6. Slot 0 is
        // the root, and slot 1, btnSubmit, is picked up through its layout tag, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vListDays, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.vListTimes, 4);
        sViewsWithIds.put(R.id.vBottomBtns, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FVisitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FVisitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, local field ids 0 and 1 in onFieldChange.
        // The casts fix which array slot feeds which superclass field, so a change to the values
        // in sViewsWithIds must be matched here.
        super(bindingComponent, root, 2
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[6]
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[1]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings relied on; invalidateAll then forces a first full bind.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but both masks 0xd and 0xe include it, so the next
                // executeBindings refreshes both button properties.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false so the caller knows nothing
        // was set.
        if (4 == variableId) {
            setViewModel((com.elvivex.partner.ui.fragments.FVisitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivex.partner.ui.fragments.FVisitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in both masks 0xd and 0xe, so a new view model causes both LiveData
            // sources to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is the enabled flag and 1 is the label text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitBtnLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitBtnEnabled, int fieldId) {
        // A LiveData change arrives with field id 0, so a change from this source sets flag 0 and
        // returns true to request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnLabelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubmitBtnLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under one lock means changes that arrive during
            // the bind set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmitBtnEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubmitBtnLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitBtnEnabled = null;
        java.lang.String viewModelSubmitBtnLabelTextGetValue = null;
        com.elvivex.partner.ui.fragments.FVisitsViewModel viewModel = mViewModel;

        // 0xf covers all four flags, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the enabled LiveData changed, the view model changed, or
            // everything was invalidated. For example, dirtyFlags of 0x2 alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitBtnEnabled()
                        viewModelIsSubmitBtnEnabled = viewModel.isSubmitBtnEnabled();
                    }
                    // Registration runs even when the source is null, so the slot 0 observer
                    // always follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsSubmitBtnEnabled);


                    // read ViewModel.isSubmitBtnEnabled().getValue()
                    viewModelIsSubmitBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitBtnEnabled != null ? viewModelIsSubmitBtnEnabled.getValue() : null);
            }
            // 0xe is flags 1, 2 and 3, the label-text counterpart of the block above; dirtyFlags
            // of 0x1 alone skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBtnLabelText()
                        viewModelSubmitBtnLabelText = viewModel.submitBtnLabelText();
                    }
                    updateLiveDataRegistration(1, viewModelSubmitBtnLabelText);


                    // read ViewModel.submitBtnLabelText().getValue()
                    viewModelSubmitBtnLabelTextGetValue = viewModelSubmitBtnLabelText != null ? viewModelSubmitBtnLabelText.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a missing view model or an unset value into false, so the button
            // stays disabled until the LiveData holds true.
            this.btnSubmit.setEnabled(viewModelIsSubmitBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its value is absent, a null label is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelSubmitBtnLabelTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isSubmitBtnEnabled()
        flag 1 (0x2L): ViewModel.submitBtnLabelText()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
