/*
 * Connects a login layout to an FLoginViewModel in both directions. executeBindings copies into
 * the views the email and password text, the email focus listener, the email validator status and
 * the two error messages from viewModel.loginForm. The two inverse listeners copy edited text back
 * into loginForm.fields, and a click on btnLogin calls loginClicked. Changes are recorded as bits
 * in mDirtyFlags by setViewModel, invalidateAll and onFieldChange, each under the lock on this.
 * executeBindings takes and clears those bits and refreshes only the groups of views whose masks
 * they hit.
 */
package com.elvivex.partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.generated.callback.OnClickListener;
import com.elvivex.partner.ui.fragments.FLoginViewModel;

/**
 * Implementing OnClickListener.Listener lets mCallback1 deliver button clicks to
 * _internalCallbackOnClick on this object.
 */
public class FLoginBindingImpl extends FLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views with no binding expression are listed here, at slots 6 to 9; slots 0 to 5 are
        // the root and the five bound views assigned in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.tvForgotPass, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginForm.fields.email
            //         is viewModel.loginForm.fields.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FLoginViewModel viewModel = mViewModel;
            // viewModel.loginForm != null
            boolean viewModelLoginFormJavaLangObjectNull = false;
            // viewModel.loginForm.fields != null
            boolean viewModelLoginFormFieldsJavaLangObjectNull = false;
            // viewModel.loginForm.fields
            com.elvivex.partner.ui.fragments.models.login.LoginFields viewModelLoginFormFields = null;
            // viewModel.loginForm
            com.elvivex.partner.ui.fragments.models.login.LoginForm viewModelLoginForm = null;



            // Walks viewModel, loginForm and fields in turn. If any link is null, the typed email
            // is dropped and the model is left unchanged, so an edit made while no view model is
            // set has no effect on any form.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginForm = viewModel.getLoginForm();

                viewModelLoginFormJavaLangObjectNull = (viewModelLoginForm) != (null);
                if (viewModelLoginFormJavaLangObjectNull) {


                    viewModelLoginFormFields = viewModelLoginForm.getFields();

                    viewModelLoginFormFieldsJavaLangObjectNull = (viewModelLoginFormFields) != (null);
                    if (viewModelLoginFormFieldsJavaLangObjectNull) {




                        viewModelLoginFormFields.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the email listener for etPassword: the same null walk, ending in setPassword on
     * loginForm.fields.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginForm.fields.password
            //         is viewModel.loginForm.fields.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FLoginViewModel viewModel = mViewModel;
            // viewModel.loginForm != null
            boolean viewModelLoginFormJavaLangObjectNull = false;
            // viewModel.loginForm.fields != null
            boolean viewModelLoginFormFieldsJavaLangObjectNull = false;
            // viewModel.loginForm
            com.elvivex.partner.ui.fragments.models.login.LoginForm viewModelLoginForm = null;
            // viewModel.loginForm.fields
            com.elvivex.partner.ui.fragments.models.login.LoginFields viewModelLoginFormFields = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginForm = viewModel.getLoginForm();

                viewModelLoginFormJavaLangObjectNull = (viewModelLoginForm) != (null);
                if (viewModelLoginFormJavaLangObjectNull) {


                    viewModelLoginFormFields = viewModelLoginForm.getFields();

                    viewModelLoginFormFieldsJavaLangObjectNull = (viewModelLoginFormFields) != (null);
                    if (viewModelLoginFormFieldsJavaLangObjectNull) {




                        viewModelLoginFormFields.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Created once in the constructor with source id 1 and attached to btnLogin in a full bind;
     * _internalCallbackOnClick ignores the id.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 loginForm notified field id 0, 0x2 the validator status LiveData changed, 0x4 a
     * new view model was set, 0x8 loginForm notified field id 2, 0x10 full rebind. The -1L start
     * value has every bit set and is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 to 5 are the bound views, and 6 to 9 are the views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the login form and slot 1 the validator status
        // LiveData, matching the cases of onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
                , (com.elvivex.partner.ui.customviews.MLongButton) bindings[5]
                , (com.elvivex.partner.ui.customviews.MEditText) bindings[2]
                , (com.elvivex.partner.ui.customviews.MEditText) bindings[4]
                , (com.elvivex.partner.ui.customviews.MTextInput) bindings[1]
                , (com.elvivex.partner.ui.customviews.MTextInput) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[9]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[8]
                , (com.elvivex.partner.ui.customviews.MTextView) bindings[7]
                );
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the full bind it requests has a listener to attach
        // to btnLogin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 is in every mask tested by executeBindings, so
                // it alone forces a full refresh, and it is the only bit that installs the click
                // listener and the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts and it routes to setViewModel; any other
        // id returns false without storing anything.
        if (4 == variableId) {
            setViewModel((com.elvivex.partner.ui.fragments.FLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivex.partner.ui.fragments.FLoginViewModel ViewModel) {
        // The reference is written outside the lock, and only the 0x4 bit is guarded. The form is
        // not read here; slot 0 is re-registered to the new view model's form on the next
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true result means a dirty bit was set and a rebind is wanted; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginForm((com.elvivex.partner.ui.fragments.models.login.LoginForm) object, fieldId);
            case 1 :
                return onChangeViewModelLoginFormEmailValidatorStatusLiveData((androidx.lifecycle.LiveData<com.elvivex.partner.networking.wrappers.TStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginForm(com.elvivex.partner.ui.fragments.models.login.LoginForm ViewModelLoginForm, int fieldId) {
        // Field id 0 marks the form with 0x1, which refreshes everything read from it. Field id 2
        // marks 0x8, which of the inner masks only the error messages block contains. Other ids
        // return false.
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
    private boolean onChangeViewModelLoginFormEmailValidatorStatusLiveData(androidx.lifecycle.LiveData<com.elvivex.partner.networking.wrappers.TStatus> ViewModelLoginFormEmailValidatorStatusLiveData, int fieldId) {
        // Only field id 0 is handled; it sets 0x2, which of the inner masks only the validator
        // status mask 0x17 contains.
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
            // Takes the pending bits and clears them under one lock, so a change that lands while
            // the views are being updated sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.elvivex.partner.networking.wrappers.TStatus> viewModelLoginFormEmailValidatorStatusLiveData = null;
        java.lang.String viewModelLoginFormFieldsEmail = null;
        com.elvivex.partner.networking.wrappers.TStatus viewModelLoginFormEmailValidatorStatusLiveDataGetValue = null;
        android.view.View.OnFocusChangeListener viewModelLoginFormEmailFocusChangeListener = null;
        java.lang.String viewModelLoginFormErrorsPass = null;
        java.lang.String viewModelLoginFormErrorsEmail = null;
        com.elvivex.partner.ui.fragments.models.login.LoginErrorFields viewModelLoginFormErrors = null;
        java.lang.String viewModelLoginFormFieldsPassword = null;
        com.elvivex.partner.ui.fragments.models.login.LoginForm viewModelLoginForm = null;
        com.elvivex.partner.ui.fragments.models.login.LoginFields viewModelLoginFormFields = null;
        // mViewModel is read once, so every step of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.elvivex.partner.ui.fragments.FLoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginForm
                    viewModelLoginForm = viewModel.getLoginForm();
                }
                // Re-registers slot 0 on whichever form is current, possibly null, so later
                // notifications from it reach onFieldChange case 0.
                updateRegistration(0, viewModelLoginForm);


                // 0x1d excludes 0x2. For example, a form notification with field id 2 leaves 0x8.
                // Because 0x8 & 0x1d is nonzero, the errors are re-read; because 0x8 & 0x15 and
                // 0x8 & 0x17 are zero, the typed text and the validator status are not touched.
                if ((dirtyFlags & 0x1dL) != 0) {

                        // read viewModel.loginForm.errors
                        viewModelLoginFormErrors = ((viewModelLoginForm != null) ? viewModelLoginForm.getErrors() : null);


                        if (viewModelLoginFormErrors != null) {
                            // read viewModel.loginForm.errors.email
                            viewModelLoginFormErrorsEmail = viewModelLoginFormErrors.getEmail();
                            // read viewModel.loginForm.errors.password
                            viewModelLoginFormErrorsPass = viewModelLoginFormErrors.getPassword();
                        }
                }
                // 0x15 excludes 0x2 and 0x8, so neither a validator status change nor field id 2
                // resets the text fields or the focus listener.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read viewModel.loginForm.emailFocusChangeListener
                        viewModelLoginFormEmailFocusChangeListener = ((viewModelLoginForm != null) ? viewModelLoginForm.getEmailFocusChangeListener() : null);
                        // read viewModel.loginForm.fields
                        viewModelLoginFormFields = ((viewModelLoginForm != null) ? viewModelLoginForm.getFields() : null);


                        if (viewModelLoginFormFields != null) {
                            // read viewModel.loginForm.fields.email
                            viewModelLoginFormFieldsEmail = viewModelLoginFormFields.getEmail();
                            // read viewModel.loginForm.fields.password
                            viewModelLoginFormFieldsPassword = viewModelLoginFormFields.getPassword();
                        }
                }
                // 0x17 excludes 0x8. For example, when the LiveData emits, onFieldChange sets 0x2
                // and 0x2 & 0x17 = 0x2, so only the status value is re-read and applied. A null
                // LiveData leaves the value null.
                if ((dirtyFlags & 0x17L) != 0) {


                        // read viewModel.loginForm.emailValidatorStatusLiveData
                        viewModelLoginFormEmailValidatorStatusLiveData = ((viewModelLoginForm != null) ? viewModelLoginForm.getEmailValidatorStatusLiveData() : null);
                        // Slot 1 follows the LiveData object now held by the form, so a form that
                        // swaps in a new LiveData is observed once this block runs.
                        updateLiveDataRegistration(1, viewModelLoginFormEmailValidatorStatusLiveData);


                        if (viewModelLoginFormEmailValidatorStatusLiveData != null) {
                            // read viewModel.loginForm.emailValidatorStatusLiveData.getValue()
                            viewModelLoginFormEmailValidatorStatusLiveDataGetValue = viewModelLoginFormEmailValidatorStatusLiveData.getValue();
                        }
                }
        }
        // Only a full invalidate installs the click listener and the two text watchers; other
        // changes leave them in place, and the watchers read mViewModel at edit time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // Null values from a missing form or missing fields are passed on as they are, so the text
        // fields are set to null rather than skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            com.elvivex.partner.bindingadapters.BindingAdaptersKt.bindFocusChange(this.etEmail, viewModelLoginFormEmailFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelLoginFormFieldsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelLoginFormFieldsPassword);
        }
        if ((dirtyFlags & 0x17L) != 0) {


            com.elvivex.partner.bindingadapters.BindingAdaptersKt.emailValidatorStatus(this.etEmail, viewModelLoginFormEmailValidatorStatusLiveDataGetValue);
        }
        // Both errors come from the same LoginErrorFields object; when it is null, both inputs
        // receive null.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.elvivex.partner.bindingadapters.BindingAdaptersKt.setError(this.inputEmail, viewModelLoginFormErrorsEmail);
            com.elvivex.partner.bindingadapters.BindingAdaptersKt.setError(this.inputPass, viewModelLoginFormErrorsPass);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FLoginViewModel viewModel = mViewModel;


        // The view model is read at click time, so a click while mViewModel is null is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.loginClicked();
        }
    }
}
