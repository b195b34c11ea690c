/*
 * Binds the f_search layout. It exposes the empty-state view, the list and the pull-to-refresh
 * container as final fields, and carries an FSearchViewModel reference marked @Bindable. The view
 * model is written only through the abstract setViewModel, which FSearchBindingImpl implements,
 * and is read back through getViewModel. The inflate and bind factories work as in the other
 * layout classes: they default the component to DataBindingUtil.getDefaultComponent() and pass
 * R.layout.f_search.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.EmptyListView;
import com.elvivex.partner.ui.fragments.FSearchViewModel;

public abstract class FSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView vEmpty;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final SwipeRefreshLayout vPullToRefresh;

  /**
   * Protected so the subclass can assign it. It stays null until setViewModel, or setVariable with
   * the view-model id, supplies a value.
   */
  @Bindable
  protected FSearchViewModel mViewModel;

  protected FSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView vEmpty, RecyclerView vList, SwipeRefreshLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmpty = vEmpty;
    this.vList = vList;
    this.vPullToRefresh = vPullToRefresh;
  }

  /**
   * Null is accepted and clears the stored model.
   */
  public abstract void setViewModel(@Nullable FSearchViewModel viewModel);

  @Nullable
  public FSearchViewModel getViewModel() {
    // Returns the last value stored, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result's root is already part of root's hierarchy; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FSearchBinding>inflateInternal(inflater, R.layout.f_search, root, attachToRoot, component);
  }

  @NonNull
  public static FSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FSearchBinding>inflateInternal(inflater, R.layout.f_search, null, false, component);
  }

  public static FSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FSearchBinding)bind(component, view, R.layout.f_search);
  }
}
