/*
 * Abstract binding for the visits layout: it exposes two buttons, a subtitle, a bottom button
 * container and two RecyclerViews as final fields, plus an optional view model for the subclass to
 * store. The inflate and bind factories all pass R.layout.f_visits to ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.fragments.FVisitsViewModel;

public abstract class FVisitsBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnCancel;

  @NonNull
  public final MLongButton btnSubmit;

  @NonNull
  public final MTextView tvSubtitle;

  @NonNull
  public final ConstraintLayout vBottomBtns;

  @NonNull
  public final RecyclerView vListDays;

  @NonNull
  public final RecyclerView vListTimes;

  @Bindable
  protected FVisitsViewModel mViewModel;

  /**
   * The subclass passes the mapped views in this parameter order; the int is the number of
   * observed fields the superclass tracks.
   */
  protected FVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnCancel, MLongButton btnSubmit, MTextView tvSubtitle,
      ConstraintLayout vBottomBtns, RecyclerView vListDays, RecyclerView vListTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvSubtitle = tvSubtitle;
    this.vBottomBtns = vBottomBtns;
    this.vListDays = vListDays;
    this.vListTimes = vListTimes;
  }

  /**
   * Each subclass decides how the value is stored and whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable FVisitsViewModel viewModel);

  @Nullable
  public FVisitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FVisitsBinding>inflateInternal(inflater, R.layout.f_visits, root, attachToRoot, component);
  }

  @NonNull
  public static FVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FVisitsBinding>inflateInternal(inflater, R.layout.f_visits, null, false, component);
  }

  /**
   * Only the root of a tree inflated from f_visits can be bound; any other view makes the lookup
   * throw.
   */
  public static FVisitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FVisitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FVisitsBinding)bind(component, view, R.layout.f_visits);
  }
}
