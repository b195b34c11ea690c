/*
 * Holds references to an MLongButton and an MTextView from the f_payment_settings layout and
 * exposes static inflate and bind methods. The variants without a component forward
 * DataBindingUtil's default component to the ones that call ViewDataBinding with this layout.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class FPaymentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnAddBankAccount;

  @NonNull
  public final MTextView tvBankAccount;

  /**
   * Both views are final and set only here, so they stay the same for the binding's lifetime.
   */
  protected FPaymentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnAddBankAccount, MTextView tvBankAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBankAccount = btnAddBankAccount;
    this.tvBankAccount = tvBankAccount;
  }

  @NonNull
  public static FPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FPaymentSettingsBinding>inflateInternal(inflater, R.layout.f_payment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<FPaymentSettingsBinding>inflateInternal(inflater, R.layout.f_payment_settings, null, false, component);
  }

  public static FPaymentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPaymentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (FPaymentSettingsBinding)bind(component, view, R.layout.f_payment_settings);
  }
}
