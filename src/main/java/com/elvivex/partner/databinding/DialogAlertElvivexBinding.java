/*
 * Data-binding base for dialog_alert_elvivex: five final view fields that the constructor fills
 * once, plus a ConfigDialog held in mConfig. setConfig is abstract, so how a value gets stored is
 * up to the concrete subclass, while getConfig only reads the field back. The static inflate and
 * bind overloads route to the library with R.layout.dialog_alert_elvivex. They supply
 * DataBindingUtil's default component when none is given.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.dialog.ConfigDialog;

/**
 * Data binding base for dialog_alert_elvivex. Unlike the other bindings, it carries a ConfigDialog
 * variable for the layout alongside its five views.
 */
public abstract class DialogAlertElvivexBinding extends ViewDataBinding {
  @NonNull
  public final MTextView alertDescription;

  @NonNull
  public final MTextView alertNegativeButton;

  @NonNull
  public final MTextView alertPositiveButton;

  @NonNull
  public final MTextView alertTitle;

  @NonNull
  public final ImageView icAlertDialogIcon;

  @Bindable
  protected ConfigDialog mConfig;

  /**
   * The view arguments go straight into the final fields; mConfig is not set here.
   */
  protected DialogAlertElvivexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView alertDescription, MTextView alertNegativeButton, MTextView alertPositiveButton,
      MTextView alertTitle, ImageView icAlertDialogIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDescription = alertDescription;
    this.alertNegativeButton = alertNegativeButton;
    this.alertPositiveButton = alertPositiveButton;
    this.alertTitle = alertTitle;
    this.icAlertDialogIcon = icAlertDialogIcon;
  }

  /**
   * Has no body here. getConfig sees a value only after the subclass's implementation has written
   * mConfig.
   */
  public abstract void setConfig(@Nullable ConfigDialog config);

  @Nullable
  public ConfigDialog getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogAlertElvivexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertElvivexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Four-argument form: parent supplies layout params, and attachToRoot decides whether the
    // dialog root is added to it.
    return ViewDataBinding.<DialogAlertElvivexBinding>inflateInternal(inflater, R.layout.dialog_alert_elvivex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertElvivexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertElvivexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<DialogAlertElvivexBinding>inflateInternal(inflater, R.layout.dialog_alert_elvivex, null, false, component);
  }

  public static DialogAlertElvivexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertElvivexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for dialog_alert_elvivex to this type.
    return (DialogAlertElvivexBinding)bind(component, view, R.layout.dialog_alert_elvivex);
  }
}
