/*
 * Declares the data-binding type for the review_bottom_sheet layout, with sixteen view fields and
 * one bindable variable, config, of type ConfigBottomSheet. The class is abstract. Its inflate and
 * bind factories go through ViewDataBinding and DataBindingUtil, which create the concrete
 * implementation and return it as this type. The protected constructor only stores view references
 * that the subclass has already resolved from the view hierarchy.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.dialog.ConfigBottomSheet;

public abstract class ReviewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnCancel;

  @NonNull
  public final MLongButton btnSubmit;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MTextView lastVisit;

  @NonNull
  public final MTextView neighborhood;

  @NonNull
  public final MTextView question;

  @NonNull
  public final MTextView street;

  @NonNull
  public final MTextView tvUserName;

  @NonNull
  public final MTextView tvUserRating;

  @NonNull
  public final RelativeLayout vAddress;

  @NonNull
  public final RelativeLayout vTime;

  @NonNull
  public final RelativeLayout vUser;

  @NonNull
  public final MTextView visitDate;

  @NonNull
  public final MTextView visitTime;

  /**
   * Holds the value last passed to setConfig. getConfig returns it unchanged, and it stays null
   * until a value is set.
   */
  @Bindable
  protected ConfigBottomSheet mConfig;

  protected ReviewBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnCancel, MLongButton btnSubmit, ImageView calendarIcon, ImageView image,
      ImageView ivAvatar, MTextView lastVisit, MTextView neighborhood, MTextView question,
      MTextView street, MTextView tvUserName, MTextView tvUserRating, RelativeLayout vAddress,
      RelativeLayout vTime, RelativeLayout vUser, MTextView visitDate, MTextView visitTime) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.calendarIcon = calendarIcon;
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.lastVisit = lastVisit;
    this.neighborhood = neighborhood;
    this.question = question;
    this.street = street;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.vAddress = vAddress;
    this.vTime = vTime;
    this.vUser = vUser;
    this.visitDate = visitDate;
    this.visitTime = visitTime;
  }

  /**
   * The generated subclass supplies the body; this base type only declares the setter so callers
   * can use it through this type.
   */
  public abstract void setConfig(@Nullable ConfigBottomSheet config);

  @Nullable
  public ConfigBottomSheet getConfig() {
    return mConfig;
  }

  @NonNull
  public static ReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.review_bottom_sheet and binds it. When attachToRoot is
    // true, it also adds the new view to root.
    return ViewDataBinding.<ReviewBottomSheetBinding>inflateInternal(inflater, R.layout.review_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the inflated view gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ReviewBottomSheetBinding>inflateInternal(inflater, R.layout.review_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ReviewBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind uses the layout ID to choose the binding for this layout. It returns
    // the general type, so the result must be cast.
    return (ReviewBottomSheetBinding)bind(component, view, R.layout.review_bottom_sheet);
  }
}
