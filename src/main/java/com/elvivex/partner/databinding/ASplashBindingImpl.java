/*
 * Keeps the splash views in step with two boolean LiveData streams of ASplashViewModel. alertTitle
 * is shown only while shouldRetry is true, and ivAnimation is hidden while either shouldUpdate or
 * shouldRetry is true. setViewModel and the two LiveData observers set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags, re-reads only the values
 * those bits cover, re-registers the observers on the current streams and sets the visibilities.
 * Bits 0x1, 0x2, 0x4 and 0x8 mark a shouldRetry change, a shouldUpdate change, a new view model
 * and a full invalidation; higher bits are local branch markers.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.activities.ASplashViewModel;

public class ASplashBindingImpl extends ASplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the two views with expressions sit in slots 0 to 2 and are found without
        // ids; ivLogo takes slot 3, so mapBindings needs 4 entries.
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ASplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ASplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for shouldRetry and slot 1 for
        // shouldUpdate, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.alertTitle.setTag(null);
        this.ivAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xf, so the next pass recomputes both views.
                mDirtyFlags = 0x8L;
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
        // Variable id 4 is routed to setViewModel; any other id returns false, so the caller knows
        // it was not accepted.
        if (4 == variableId) {
            setViewModel((ASplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ASplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xf, so a new view model causes both LiveData values to be
            // re-read and the observers to be moved onto its streams.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldRetry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldUpdate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldRetry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldRetry, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData observer reports; only that marks
        // shouldRetry dirty with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldUpdate, int fieldId) {
        // Same rule for shouldUpdate, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShouldRetryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldRetry = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldUpdate = null;
        com.elvivex.partner.ui.activities.ASplashViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShouldUpdateGetValue = null;
        boolean viewModelShouldUpdateGetValueBoolean = false;
        boolean viewModelShouldRetryBoolean = false;
        boolean viewModelShouldUpdateOrShouldRetry = false;
        int viewModelShouldRetryViewVisibleViewGone = 0;
        int viewModelShouldUpdateOrShouldRetryViewGoneViewVisible = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, every bit that can change shouldRetry; a shouldUpdate change
            // alone (0x2) skips this block and leaves alertTitle untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldRetry()
                    viewModelShouldRetry = viewModel.shouldRetry();
                }
                // Moves the slot 0 observer to the current stream; with a null view model the
                // stream is null and slot 0 stops observing.
                updateLiveDataRegistration(0, viewModelShouldRetry);

                if (viewModelShouldRetry != null) {
                    // read viewModel.shouldRetry().getValue()
                    viewModelShouldRetryGetValue = viewModelShouldRetry.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldRetry().getValue())
                viewModelShouldRetryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldRetryGetValue);
                // safeUnbox has turned a null value or a null stream into false; bits 0x80 and
                // 0x40 only record the shouldRetry outcome for this pass and never reach
                // mDirtyFlags.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShouldRetryBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldRetry().getValue()) ? View.VISIBLE : View.GONE
                viewModelShouldRetryViewVisibleViewGone = ((viewModelShouldRetryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // shouldUpdate is re-read for any of the four bits because it feeds ivAnimation, which
            // every bit can affect.
            if (viewModel != null) {
                // read viewModel.shouldUpdate()
                viewModelShouldUpdate = viewModel.shouldUpdate();
            }
            updateLiveDataRegistration(1, viewModelShouldUpdate);

            if (viewModelShouldUpdate != null) {
                // read viewModel.shouldUpdate().getValue()
                viewModelShouldUpdateGetValue = viewModelShouldUpdate.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldUpdate().getValue())
            viewModelShouldUpdateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldUpdateGetValue);
            // 0x20 marks shouldUpdate true and 0x10 marks it false; the next block checks 0x10 to
            // decide whether shouldRetry still matters.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelShouldUpdateGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // shouldRetry is only needed when shouldUpdate is false
        if ((dirtyFlags & 0x10L) != 0) {

            // When only 0x2 is set, this is where shouldRetry gets read. For example, dirty 0x2
            // with shouldUpdate false and shouldRetry true gives ivAnimation GONE, while
            // alertTitle keeps its old visibility.
            if (viewModel != null) {
                // read viewModel.shouldRetry()
                viewModelShouldRetry = viewModel.shouldRetry();
            }
            updateLiveDataRegistration(0, viewModelShouldRetry);

            if (viewModelShouldRetry != null) {
                // read viewModel.shouldRetry().getValue()
                viewModelShouldRetryGetValue = viewModelShouldRetry.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldRetry().getValue())
            viewModelShouldRetryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldRetryGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if (!viewModelShouldRetryBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // read shouldUpdate().getValue() ? true : shouldRetry().getValue()
            viewModelShouldUpdateOrShouldRetry = ((viewModelShouldUpdateGetValueBoolean) ? (true) : (viewModelShouldRetryBoolean));
            // With shouldUpdate true, the combined value is true without consulting shouldRetry,
            // so shouldUpdate true and shouldRetry false still hides ivAnimation; 0x200 and 0x100
            // mark the outcome locally.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelShouldUpdateOrShouldRetry) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read (shouldUpdate || shouldRetry) ? View.GONE : View.VISIBLE
            viewModelShouldUpdateOrShouldRetryViewGoneViewVisible = ((viewModelShouldUpdateOrShouldRetry) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case after invalidateAll with a null view model: both values unbox to false, so
        // alertTitle becomes GONE and ivAnimation VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.alertTitle.setVisibility(viewModelShouldRetryViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.ivAnimation.setVisibility(viewModelShouldUpdateOrShouldRetryViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
