package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextInput;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.dialog.ConfigDialog;

/**
 * Data binding base for R.layout.dialog_password. It covers a title, two password fields with
 * their input wrappers, a bottom container with two buttons, and a ConfigDialog variable.
 */
public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MTextView alertTitle;

  @NonNull
  public final MLongButton btnNegative;

  @NonNull
  public final MLongButton btnPositive;

  @NonNull
  public final MEditText etNewPass;

  @NonNull
  public final MEditText etRepeatPass;

  @NonNull
  public final MTextInput inputNewPass;

  @NonNull
  public final MTextInput inputRepeatPass;

  @NonNull
  public final ConstraintLayout vBottomContainer;

  /**
   * Written only through the subclass's setConfig. getConfig returns null until that has been
   * called.
   */
  @Bindable
  protected ConfigDialog mConfig;

  /**
   * The implementation passes these views by position from its bindings array, not by id. The
   * parameter order must match the slots it reads.
   */
  protected DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView alertTitle, MLongButton btnNegative, MLongButton btnPositive, MEditText etNewPass,
      MEditText etRepeatPass, MTextInput inputNewPass, MTextInput inputRepeatPass,
      ConstraintLayout vBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etNewPass = etNewPass;
    this.etRepeatPass = etRepeatPass;
    this.inputNewPass = inputNewPass;
    this.inputRepeatPass = inputRepeatPass;
    this.vBottomContainer = vBottomContainer;
  }

  /**
   * Implemented by the generated subclass. It is also reached through setVariable with the config
   * variable's id.
   */
  public abstract void setConfig(@Nullable ConfigDialog Config);

  @Nullable
  public ConfigDialog getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding must be the class generated for dialog_password.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned unattached.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, component);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @Deprecated
  public static DialogPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_password layout. Otherwise the cast fails.
    return (DialogPasswordBinding)bind(component, view, R.layout.dialog_password);
  }
}
