/*
 * Abstract binding for the bank-account dialog layout, holding a title, two long buttons, an edit
 * field, its input wrapper, a bottom container and a bindable ConfigDialog. Each static inflate
 * and bind method ends up on R.layout.dialog_bank_account; the deprecated overloads take an
 * explicit binding component and the others pass DataBindingUtil's default one. The concrete
 * subclass decides what setConfig does with the config.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.dialog.ConfigDialog;

public abstract class DialogBankAccountBinding extends ViewDataBinding {

    /**
     * Read back by getConfig; only the subclass's setConfig writes it.
     */
    @Bindable
    protected ConfigDialog mConfig;

    /**
     * The subclass passes the views already cast from its bindings array, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected DialogBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.elvivex.partner.ui.customviews.MTextView alertTitle
            , com.elvivex.partner.ui.customviews.MLongButton btnNegative
            , com.elvivex.partner.ui.customviews.MLongButton btnPositive
            , com.elvivex.partner.ui.customviews.MEditText etBankAccount
            , com.elvivex.partner.ui.customviews.MTextInput inputBankAccount
            , androidx.constraintlayout.widget.ConstraintLayout vBottomContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitle = alertTitle;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.etBankAccount = etBankAccount;
        this.inputBankAccount = inputBankAccount;
        this.vBottomContainer = vBottomContainer;
    }
    public final com.elvivex.partner.ui.customviews.MTextView alertTitle;
    public final com.elvivex.partner.ui.customviews.MLongButton btnNegative;
    public final com.elvivex.partner.ui.customviews.MLongButton btnPositive;
    public final com.elvivex.partner.ui.customviews.MEditText etBankAccount;
    public final com.elvivex.partner.ui.customviews.MTextInput inputBankAccount;
    public final androidx.constraintlayout.widget.ConstraintLayout vBottomContainer;

    /**
     * Implemented in the subclass, which may or may not trigger a rebind.
     */
    public abstract void setConfig(@Nullable ConfigDialog config);
    @Nullable
    public ConfigDialog getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding, cast here to this
        // type.
        return (DialogBankAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bank_account, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent nothing is attached and the parent's layout params cannot be applied
        // to the root view.
        return (DialogBankAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bank_account, null, false, component);
    }
    public static DialogBankAccountBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for the given view.
        return (DialogBankAccountBinding)bind(component, view, R.layout.dialog_bank_account);
    }
}
