/*
 * Gives typed access to the f_income_list layout's EmptyListView, RecyclerView and
 * SwipeRefreshLayout, with static ways to inflate or bind it. It declares no bindable variable, so
 * callers work with the three views directly after creating the binding.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.EmptyListView;

public abstract class FIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView vEmpty;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final SwipeRefreshLayout vPullToRefresh;

  /**
   * All three views arrive already located in the inflated tree; the count is passed to the base
   * class unchanged.
   */
  protected FIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView vEmpty, RecyclerView vList, SwipeRefreshLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmpty = vEmpty;
    this.vList = vList;
    this.vPullToRefresh = vPullToRefresh;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the caller attaches the root.
   */
  @NonNull
  public static FIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FIncomeListBinding>inflateInternal(inflater, R.layout.f_income_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FIncomeListBinding>inflateInternal(inflater, R.layout.f_income_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_income_list instead of inflating a new one.
   */
  public static FIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FIncomeListBinding)bind(component, view, R.layout.f_income_list);
  }
}
