/*
 * Holds references to the three views of the f_payment_history_list layout, an EmptyListView, a
 * RecyclerView and a SwipeRefreshLayout, and exposes static inflate and bind methods. The
 * overloads without a component argument forward DataBindingUtil's default component to the ones
 * that take one. Those ask ViewDataBinding to inflate or bind this layout and return the typed
 * binding.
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

public abstract class FPaymentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView vEmpty;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final SwipeRefreshLayout vPullToRefresh;

  /**
   * Subclasses supply the observable slot count and the three views already found in the inflated
   * tree; the fields are final and never reassigned.
   */
  protected FPaymentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView vEmpty, RecyclerView vList, SwipeRefreshLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmpty = vEmpty;
    this.vList = vList;
    this.vPullToRefresh = vPullToRefresh;
  }

  @NonNull
  public static FPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FPaymentHistoryListBinding>inflateInternal(inflater, R.layout.f_payment_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<FPaymentHistoryListBinding>inflateInternal(inflater, R.layout.f_payment_history_list, null, false, component);
  }

  public static FPaymentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPaymentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FPaymentHistoryListBinding)bind(component, view, R.layout.f_payment_history_list);
  }
}
