/*
 * Abstract binding for the training welcome layout: it exposes twelve of the layout's views as
 * final fields and carries an optional view model that the generated subclass stores. The static
 * inflate and bind factories all pass R.layout.f_training_welcome to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.fragments.FTrainingWelcomeViewModel;

public abstract class FTrainingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnSchedule;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MTextView tvCalendarTitle;

  @NonNull
  public final MTextView tvCallNumber;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvSubtitle;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final CardView vDateAndTime;

  @NonNull
  public final ConstraintLayout vDateAndTimeinner;

  @Bindable
  protected FTrainingWelcomeViewModel mViewModel;

  /**
   * The subclass passes views it has already located and cast; the int is the count of observed
   * fields that the superclass tracks.
   */
  protected FTrainingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnSchedule, ImageView ivEdit, ImageView ivHeader, MTextView tvCalendarTitle,
      MTextView tvCallNumber, MTextView tvContent, MTextView tvDate, MTextView tvSubtitle,
      MTextView tvTime, MTextView tvTitle, CardView vDateAndTime,
      ConstraintLayout vDateAndTimeinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSchedule = btnSchedule;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvCallNumber = tvCallNumber;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDateAndTime = vDateAndTime;
    this.vDateAndTimeinner = vDateAndTimeinner;
  }

  /**
   * The subclass only assigns the argument to mViewModel, so getViewModel returns whatever was
   * last passed here, including null.
   */
  public abstract void setViewModel(@Nullable FTrainingWelcomeViewModel viewModel);

  @Nullable
  public FTrainingWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FTrainingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTrainingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FTrainingWelcomeBinding>inflateInternal(inflater, R.layout.f_training_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FTrainingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTrainingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FTrainingWelcomeBinding>inflateInternal(inflater, R.layout.f_training_welcome, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from f_training_welcome; a view from another
   * layout makes the lookup throw.
   */
  public static FTrainingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTrainingWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FTrainingWelcomeBinding)bind(component, view, R.layout.f_training_welcome);
  }
}
