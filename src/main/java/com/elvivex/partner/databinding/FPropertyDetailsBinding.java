/*
 * Gives typed, non-null access to the views of the f_property_details layout: MEditText fields,
 * the ImageView icons and arrows next to them, MTextView labels, the RelativeLayout rows that hold
 * them, a ScrollView, and an MLongButton inside a FrameLayout. No bindable variables are declared,
 * so nothing here pushes data into the views, and callers read and write them directly. The static
 * inflate and bind methods resolve a component, DataBindingUtil.getDefaultComponent() by default,
 * and hand R.layout.f_property_details to ViewDataBinding, which returns an instance typed as this
 * class.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class FPropertyDetailsBinding extends ViewDataBinding {
  /**
   * This field has the same name as its type. In FPropertyDetailsBindingImpl it is the view with
   * id MTextView, held in binding slot 9.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextViewPass;

  @NonNull
  public final MLongButton btnSave;

  @NonNull
  public final RelativeLayout email;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MEditText etFirstName;

  @NonNull
  public final MEditText etLastName;

  @NonNull
  public final MEditText etPhone;

  @NonNull
  public final RelativeLayout firstName;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icFirstName;

  @NonNull
  public final ImageView icImageProfile;

  @NonNull
  public final ImageView icName;

  @NonNull
  public final ImageView icPass;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icPhoto;

  /**
   * iconArrow1 and iconArrow11 are different views. The Impl constructor passes bindings[5] (id
   * icon_arrow1) as the first and bindings[10] (id icon_arrow_1) as the second.
   */
  @NonNull
  public final ImageView iconArrow1;

  @NonNull
  public final ImageView iconArrow11;

  /**
   * iconArrow2, iconArrow4 and iconArrow6 come from ids with an underscore before the digit, while
   * iconArrow5 comes from icon_arrow5. There is no iconArrow3.
   */
  @NonNull
  public final ImageView iconArrow2;

  @NonNull
  public final ImageView iconArrow4;

  @NonNull
  public final ImageView iconArrow5;

  @NonNull
  public final ImageView iconArrow6;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout lastName;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout password;

  @NonNull
  public final RelativeLayout picture;

  @NonNull
  public final MTextView tvAddPicture;

  @NonNull
  public final MTextView tvFirstName;

  @NonNull
  public final MTextView tvPassword;

  @NonNull
  public final MTextView tvPhoneLabel;

  @NonNull
  public final MTextView tvPrefix;

  @NonNull
  public final FrameLayout vBottomBtn;

  @NonNull
  public final ScrollView vScrollView;

  /**
   * This field is typed only as View, so anything beyond View methods needs a cast. In the Impl it
   * is the view with id view4, in slot 23.
   */
  @NonNull
  public final View view4;

  /**
   * The parameters follow the fields' declared order, not the order of the views in the layout.
   * Many of them share a type, so a subclass that swaps two arguments of the same type still
   * compiles but assigns the views to the wrong fields.
   */
  protected FPropertyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView MTextView, MTextView MTextView2, MTextView MTextViewPass, MLongButton btnSave,
      RelativeLayout email, MEditText etEmail, MEditText etFirstName, MEditText etLastName,
      MEditText etPhone, RelativeLayout firstName, ImageView icEmail, ImageView icFirstName,
      ImageView icImageProfile, ImageView icName, ImageView icPass, ImageView icPhone,
      ImageView icPhoto, ImageView iconArrow1, ImageView iconArrow11, ImageView iconArrow2,
      ImageView iconArrow4, ImageView iconArrow5, ImageView iconArrow6, ImageView ivFlag,
      RelativeLayout lastName, RelativeLayout layoutPhone, RelativeLayout password,
      RelativeLayout picture, MTextView tvAddPicture, MTextView tvFirstName, MTextView tvPassword,
      MTextView tvPhoneLabel, MTextView tvPrefix, FrameLayout vBottomBtn, ScrollView vScrollView,
      View view4) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FPropertyDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextViewPass = MTextViewPass;
    this.btnSave = btnSave;
    this.email = email;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.firstName = firstName;
    this.icEmail = icEmail;
    this.icFirstName = icFirstName;
    this.icImageProfile = icImageProfile;
    this.icName = icName;
    this.icPass = icPass;
    this.icPhone = icPhone;
    this.icPhoto = icPhoto;
    this.iconArrow1 = iconArrow1;
    this.iconArrow11 = iconArrow11;
    this.iconArrow2 = iconArrow2;
    this.iconArrow4 = iconArrow4;
    this.iconArrow5 = iconArrow5;
    this.iconArrow6 = iconArrow6;
    this.ivFlag = ivFlag;
    this.lastName = lastName;
    this.layoutPhone = layoutPhone;
    this.password = password;
    this.picture = picture;
    this.tvAddPicture = tvAddPicture;
    this.tvFirstName = tvFirstName;
    this.tvPassword = tvPassword;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPrefix = tvPrefix;
    this.vBottomBtn = vBottomBtn;
    this.vScrollView = vScrollView;
    this.view4 = view4;
  }

  @NonNull
  public static FPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPropertyDetailsBinding>inflateInternal(inflater, R.layout.f_property_details, root, attachToRoot, component);
  }

  @NonNull
  public static FPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FPropertyDetailsBinding>inflateInternal(inflater, R.layout.f_property_details, null, false, component);
  }

  public static FPropertyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPropertyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FPropertyDetailsBinding)bind(component, view, R.layout.f_property_details);
  }
}
