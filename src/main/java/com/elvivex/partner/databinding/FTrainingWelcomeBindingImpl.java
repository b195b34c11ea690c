/*
 * Concrete binding for the training welcome layout: mapBindings fills a thirteen-slot array, with
 * the root at slot 0 and each view at its slot from sViewsWithIds. The view model can be set
 * through setViewModel or through setVariable with its id, but neither path marks a dirty bit or
 * requests a rebind. executeBindings evaluates no expressions and only clears mDirtyFlags.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

public class FTrainingWelcomeBindingImpl extends FTrainingWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.vDateAndTime, 5);
        sViewsWithIds.put(R.id.tvCalendarTitle, 6);
        sViewsWithIds.put(R.id.ivEdit, 7);
        sViewsWithIds.put(R.id.vDateAndTimeinner, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvCallNumber, 11);
        sViewsWithIds.put(R.id.btnSchedule, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FTrainingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FTrainingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnSchedule comes from
        // slot 12 and ivEdit from slot 7. Adding a view therefore means updating the map and this
        // list together.
        super(bindingComponent, root, 0
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[6]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[11]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[4]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[9]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[3]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[10]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root tag and then calling setRootTag records this binding on the root view
        // once mapBindings no longer needs the tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it;
                // requestRebind schedules that run.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.elvivex.partner.ui.fragments.FTrainingWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvivex.partner.ui.fragments.FTrainingWelcomeViewModel ViewModel) {
        // Only stores the reference; mDirtyFlags is left untouched and no rebind is requested.
        this.mViewModel = ViewModel;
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
