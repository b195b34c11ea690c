/*
 * Abstract binding for the viewing invitations layout: it exposes the layout's empty-state view,
 * list and pull-to-refresh container as final fields and declares no variables. The inflate and
 * bind factories pass R.layout.f_viewing_invitations to ViewDataBinding. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class FViewingInvitationsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView vEmpty;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final SwipeRefreshLayout vPullToRefresh;

  /**
   * The subclass passes the views it found in the layout; each field is assigned once and holds
   * the same view for the binding's lifetime.
   */
  protected FViewingInvitationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView vEmpty, RecyclerView vList, SwipeRefreshLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmpty = vEmpty;
    this.vList = vList;
    this.vPullToRefresh = vPullToRefresh;
  }

  @NonNull
  public static FViewingInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FViewingInvitationsBinding>inflateInternal(inflater, R.layout.f_viewing_invitations, root, attachToRoot, component);
  }

  @NonNull
  public static FViewingInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FViewingInvitationsBinding>inflateInternal(inflater, R.layout.f_viewing_invitations, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from f_viewing_invitations, otherwise the lookup
   * throws.
   */
  public static FViewingInvitationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FViewingInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FViewingInvitationsBinding)bind(component, view, R.layout.f_viewing_invitations);
  }
}
