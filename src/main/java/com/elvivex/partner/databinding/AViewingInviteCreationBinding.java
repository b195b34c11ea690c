/*
 * Declares the binding for the viewing invitation layout. It holds sixteen final view references
 * of several types: text inputs, edit fields, a pattern edit field, a currency input, frame
 * layouts, an image, text views and a button. The constructor sets each reference once. No
 * variables are declared, so the class has no view model accessors. The static inflate and bind
 * methods all target the same layout; the forms without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding to build the concrete subclass.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.CurrencyInput;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MEditTextWithPattern;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextInput;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class AViewingInviteCreationBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnSave;

  @NonNull
  public final MEditText etAddress;

  @NonNull
  public final MEditText etDate;

  @NonNull
  public final MEditText etFirstName;

  @NonNull
  public final MEditTextWithPattern etPhone;

  @NonNull
  public final MTextView etTime;

  @NonNull
  public final MTextInput inPhone;

  @NonNull
  public final MTextInput inputAddress;

  @NonNull
  public final MTextInput inputDate;

  @NonNull
  public final MTextInput inputFirstName;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final MTextView tvPrefix;

  @NonNull
  public final FrameLayout vAddressOverlay;

  @NonNull
  public final CurrencyInput vAddressPicker;

  @NonNull
  public final FrameLayout vCountry;

  @NonNull
  public final View vDateOverlay;

  /**
   * Parameters are in alphabetical order of field name, not layout order. The subclass must pass
   * its slots in exactly this order, and with four MTextInput parameters in a row a swap would
   * still compile.
   */
  protected AViewingInviteCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MLongButton btnSave, MEditText etAddress, MEditText etDate,
      MEditText etFirstName, MEditTextWithPattern etPhone, MTextView etTime, MTextInput inPhone,
      MTextInput inputAddress, MTextInput inputDate, MTextInput inputFirstName, ImageView ivFlag,
      MTextView tvPrefix, FrameLayout vAddressOverlay, CurrencyInput vAddressPicker,
      FrameLayout vCountry, View vDateOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etDate = etDate;
    this.etFirstName = etFirstName;
    this.etPhone = etPhone;
    this.etTime = etTime;
    this.inPhone = inPhone;
    this.inputAddress = inputAddress;
    this.inputDate = inputDate;
    this.inputFirstName = inputFirstName;
    this.ivFlag = ivFlag;
    this.tvPrefix = tvPrefix;
    this.vAddressOverlay = vAddressOverlay;
    this.vAddressPicker = vAddressPicker;
    this.vCountry = vCountry;
    this.vDateOverlay = vDateOverlay;
  }

  @NonNull
  public static AViewingInviteCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, the view is inflated with root's layout params
    // but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AViewingInviteCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AViewingInviteCreationBinding>inflateInternal(inflater, R.layout.a_viewing_invite_creation, root, attachToRoot, component);
  }

  @NonNull
  public static AViewingInviteCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AViewingInviteCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument inflate with a null parent and false.
    return ViewDataBinding.<AViewingInviteCreationBinding>inflateInternal(inflater, R.layout.a_viewing_invite_creation, null, false, component);
  }

  public static AViewingInviteCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AViewingInviteCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for view.
    return (AViewingInviteCreationBinding)bind(component, view, R.layout.a_viewing_invite_creation);
  }
}
