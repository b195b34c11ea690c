/*
 * Abstract binding for the viewings list layout: it exposes an empty-state view, a RecyclerView
 * and a pull-to-refresh container as final fields and declares no variables. Each inflate and bind
 * factory passes R.layout.f_viewings_list to ViewDataBinding. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class FViewingsListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView vEmpty;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final SwipeRefreshLayout vPullToRefresh;

  /**
   * The generated subclass hands in the views it mapped; each field is set once here and is final.
   */
  protected FViewingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView vEmpty, RecyclerView vList, SwipeRefreshLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmpty = vEmpty;
    this.vList = vList;
    this.vPullToRefresh = vPullToRefresh;
  }

  @NonNull
  public static FViewingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FViewingsListBinding>inflateInternal(inflater, R.layout.f_viewings_list, root, attachToRoot, component);
  }

  @NonNull
  public static FViewingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FViewingsListBinding>inflateInternal(inflater, R.layout.f_viewings_list, null, false, component);
  }

  /**
   * The argument must be the root of a tree inflated from f_viewings_list, otherwise the lookup
   * throws.
   */
  public static FViewingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FViewingsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FViewingsListBinding)bind(component, view, R.layout.f_viewings_list);
  }
}
