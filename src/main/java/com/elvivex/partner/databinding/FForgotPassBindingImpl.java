/*
 * Keeps the forgot-password screen and its view model in step in both directions. Setting the view
 * model, a change on the reset form, or a new value from the form's email validator LiveData each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the flags and
 * re-reads only the values those bits affect before pushing them into the email field, its input
 * wrapper and the button. Typing in the email field flows back through etEmailTextAttrChanged into
 * the form's fields. A button click reaches resetPassClicked on the view model.
 */
package com.elvivex.partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

@SuppressWarnings("unchecked")
public class FForgotPassBindingImpl extends FForgotPassBinding implements com.elvivex.partner.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds gives slots 4 to 6 to the header image and the
     * two titles, views found by id that executeBindings never writes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
    }
    /**
     * The layout's root ConstraintLayout, held in slot 0 of the mapped bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * One click listener for btnLogin, created in the constructor and attached only on a full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each email text change: it reads the field's current text and walks viewModel,
        // resetPassForm and fields, writing fields.email only if every link is non-null; a null
        // link drops the edit silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.resetPassForm.fields.email
            // Existing variables
            java.lang.Boolean localFieldsEmpty2 = null;
            // Reads mViewModel once so every null check and the final write use the same instance.
            com.elvivex.partner.ui.fragments.FForgotPassViewModel viewModel = mViewModel;
            com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassFields localFieldsEmpty1 = null;
            java.lang.String completedFieldEmail = null;
            com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassForm viewModelResetPassForm = null;

            // Evaluate variables
            completedFieldEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);

            // Null checks for variables
            localFieldsEmpty2 = (viewModel) != (null);
            if (localFieldsEmpty2) {

                viewModelResetPassForm = viewModel.getResetPassForm();
            }

            // localFieldsEmpty2 is reused as a null flag for each link in turn.
            localFieldsEmpty2 = (viewModelResetPassForm) != (null);
            if (localFieldsEmpty2) {

                localFieldsEmpty1 = viewModelResetPassForm.getFields();
            }

            localFieldsEmpty2 = (localFieldsEmpty1) != (null);
            if (localFieldsEmpty2) {

                localFieldsEmpty1.setEmail(completedFieldEmail);
            }
        }
    };

    // Field Dirty Flag ID, for Binding Class usage,
    // it marks the Observable variable has changed,
    // in order to trigger binding UI update
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated tree into seven slots: 0 root, 1 inputEmail, 2 etEmail, 3 btnLogin, and 4
     * to 6 from sViewsWithIds.
     */
    public FForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers the two watched values, slot 0 for the reset form and slot 1 for
        // the validator LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elvivex.partner.ui.customviews.MLongButton) bindings[3]
            , (com.elvivex.partner.ui.customviews.MEditText) bindings[2]
            , (com.elvivex.partner.ui.customviews.MTextInput) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[6]
            , (com.elvivex.partner.ui.customviews.MTextView) bindings[5]
            );
        // Clears the tags that marked these views for lookup once they have been mapped.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.inputEmail.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elvivex.partner.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass, the only kind that attaches the click listener and text
        // watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it; every mask in executeBindings includes 0x10, so a full
     * pass covers any bits this overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means pending work, including right after construction, when the constructor has
     * set 0x10.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 is the viewModel; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: viewModel
        if (4 == variableId) {
            setViewModel((com.elvivex.partner.ui.fragments.FForgotPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read the whole chain from the new model, while the listener
     * setup under 0x10 is skipped; notifyPropertyChanged(4) tells observers of this binding that
     * viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.elvivex.partner.ui.fragments.FForgotPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0) or updateLiveDataRegistration (1);
     * returning true marks a rebind as due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetPassForm((com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassForm) object, fieldId);
            case 1 :
                return onChangeViewModelResetPassFormEmailValidatorStatusLiveData((androidx.lifecycle.LiveData<com.elvivex.partner.networking.wrappers.TStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which re-reads everything under the form; id 2 sets 0x8, which only
     * mask 0x1d contains, so only the email error is refreshed; other ids return false.
     */
    private boolean onChangeViewModelResetPassForm(com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassForm ViewModelResetPassForm, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A value change arrives as field id 0 and sets 0x2, which only mask 0x17 contains among the
     * per-view masks, so only the validator status is pushed to etEmail.
     */
    private boolean onChangeViewModelResetPassFormEmailValidatorStatusLiveData(androidx.lifecycle.LiveData<com.elvivex.partner.networking.wrappers.TStatus> ViewModelResetPassFormEmailValidatorStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines 0x10 (full) and 0x4 (view model) with the bits of the values it reads:
     * 0x15 adds 0x1, 0x1d adds 0x1 and 0x8, and 0x17 adds 0x1 and 0x2. For example, a LiveData
     * emit gives 0x2, so 0x1f and 0x17 match, but 0x15 and 0x1d do not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Declarations
        com.elvivex.partner.networking.wrappers.TStatus emailValidatorStatus = null;
        com.elvivex.partner.ui.fragments.FForgotPassViewModel viewModel = mViewModel;
        java.lang.String emailError = null;
        java.lang.Boolean localFieldsEmpty2 = null;
        androidx.lifecycle.LiveData<com.elvivex.partner.networking.wrappers.TStatus> viewModelResetPassFormEmailValidatorStatusLiveData = null;
        com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassForm viewModelResetPassForm = null;
        com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassFields localFieldsEmpty1 = null;
        java.lang.String email = null;
        com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassFields errors = null;
        android.view.View.OnFocusChangeListener emailFocusChangeListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.resetPassForm
                    viewModelResetPassForm = viewModel.getResetPassForm();
                }
            // Re-subscribes slot 0 on every pass so a replaced form or view model is watched in
            // place of the old one; a null form leaves the slot unwatched.
            updateRegistration(0, viewModelResetPassForm);
            localFieldsEmpty2 = ((viewModelResetPassForm) != (null));
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null form, email and the focus listener stay null and are still passed to
                // the adapters below.
                if (localFieldsEmpty2) {
                    // read viewModel.resetPassForm.fields
                    localFieldsEmpty1 = viewModelResetPassForm.getFields();
                    // read viewModel.resetPassForm.emailFocusChangeListener
                    emailFocusChangeListener = viewModelResetPassForm.getEmailFocusChangeListener();
                }


                if (localFieldsEmpty1 != null) {
                    // read viewModel.resetPassForm.fields.email
                    email = localFieldsEmpty1.getEmail();
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (localFieldsEmpty2) {
                    // read viewModel.resetPassForm.errors
                    errors = viewModelResetPassForm.getErrors();
                }


                if (errors != null) {
                    // read viewModel.resetPassForm.errors.email
                    emailError = errors.getEmail();
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (localFieldsEmpty2) {
                    // read viewModel.resetPassForm.emailValidatorStatusLiveData
                    viewModelResetPassFormEmailValidatorStatusLiveData = viewModelResetPassForm.getEmailValidatorStatusLiveData();
                }
                // Keeps slot 1 on the current form's LiveData; getValue returns its latest value,
                // and a null LiveData leaves the status null.
                updateLiveDataRegistration(1, viewModelResetPassFormEmailValidatorStatusLiveData);


                if (viewModelResetPassFormEmailValidatorStatusLiveData != null) {
                    // read viewModel.resetPassForm.emailValidatorStatusLiveData.getValue()
                    emailValidatorStatus = viewModelResetPassFormEmailValidatorStatusLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Neither listener depends on the view model, so they are set only on a full pass and
            // stay in place afterwards.
            this.btnLogin.setOnClickListener(mCallback2);
            // Only the after-change hook is given, and it is the inverse listener that copies
            // edits into fields.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both values come from the same form read, so they refresh together under mask 0x15.
            com.elvivex.partner.bindingadapters.BindingAdaptersKt.bindFocusChange(this.etEmail, emailFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, email);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.elvivex.partner.bindingadapters.BindingAdaptersKt.emailValidatorStatus(this.etEmail, emailValidatorStatus);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The email error goes on the MTextInput wrapper, not on the edit text inside it.
            com.elvivex.partner.bindingadapters.BindingAdaptersKt.setError(this.inputEmail, emailError);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elvivex.partner.ui.fragments.FForgotPassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing, and any sourceId reaches resetPassClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetPassClicked();
        }
    }
}
