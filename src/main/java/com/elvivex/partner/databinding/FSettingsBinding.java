/*
 * Exposes the views of the f_settings layout as typed final fields: an MTextView, an ImageView, a
 * LanguageInput, two RelativeLayouts, an MLongButton and a FrameLayout. No data is bound here. The
 * class only stores the references a subclass passes in, and supplies inflate and bind factories
 * that default the component to DataBindingUtil.getDefaultComponent() and pass R.layout.f_settings
 * to ViewDataBinding.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.LanguageInput;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class FSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MTextView aProfileSettingsAppVersion;

  @NonNull
  public final MLongButton btnSave;

  @NonNull
  public final ImageView icDeleteAccount;

  /**
   * Typed as the custom LanguageInput view, so its behaviour comes from that class and this
   * binding only holds the reference.
   */
  @NonNull
  public final LanguageInput language;

  @NonNull
  public final RelativeLayout layoutAppVersion;

  @NonNull
  public final RelativeLayout layoutDeleteAccount;

  @NonNull
  public final FrameLayout vBtnSaveContainer;

  /**
   * Each argument is stored as given, in the fields' declared order. A subclass must keep that
   * order: layoutAppVersion and layoutDeleteAccount share a type, so swapping them would still
   * compile but would mix the two rows up.
   */
  protected FSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView aProfileSettingsAppVersion, MLongButton btnSave, ImageView icDeleteAccount,
      LanguageInput language, RelativeLayout layoutAppVersion, RelativeLayout layoutDeleteAccount,
      FrameLayout vBtnSaveContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aProfileSettingsAppVersion = aProfileSettingsAppVersion;
    this.btnSave = btnSave;
    this.icDeleteAccount = icDeleteAccount;
    this.language = language;
    this.layoutAppVersion = layoutAppVersion;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.vBtnSaveContainer = vBtnSaveContainer;
  }

  @NonNull
  public static FSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSettingsBinding>inflateInternal(inflater, R.layout.f_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<FSettingsBinding>inflateInternal(inflater, R.layout.f_settings, null, false, component);
  }

  public static FSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from f_settings, because that layout id is
    // what ViewDataBinding.bind uses to choose the binding class.
    return (FSettingsBinding)bind(component, view, R.layout.f_settings);
  }
}
