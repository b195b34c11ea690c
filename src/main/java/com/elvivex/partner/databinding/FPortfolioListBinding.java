/*
 * Holds typed references to the three views of the f_portfolio_list layout: an EmptyListView, a
 * RecyclerView and a SwipeRefreshLayout. Static factories either inflate that layout or bind a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which hand
 * R.layout.f_portfolio_list to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FPortfolioListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView vEmpty;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final SwipeRefreshLayout vPullToRefresh;

  /**
   * Subclasses pass the views found in the inflated tree, and each one is stored once in a final
   * field, so the references cannot change for the life of the binding.
   */
  protected FPortfolioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView vEmpty, RecyclerView vList, SwipeRefreshLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmpty = vEmpty;
    this.vList = vList;
    this.vPullToRefresh = vPullToRefresh;
  }

  @NonNull
  public static FPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPortfolioListBinding>inflateInternal(inflater, R.layout.f_portfolio_list, root, attachToRoot, component);
  }

  @NonNull
  public static FPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FPortfolioListBinding>inflateInternal(inflater, R.layout.f_portfolio_list, null, false, component);
  }

  public static FPortfolioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPortfolioListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FPortfolioListBinding)bind(component, view, R.layout.f_portfolio_list);
  }
}
