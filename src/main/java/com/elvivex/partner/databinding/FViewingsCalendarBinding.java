/*
 * Abstract binding for the viewings calendar layout: it exposes a NestedScrollView, a FrameLayout
 * container and a RecyclerView as final fields, with no bound variables. The inflate and bind
 * factories all resolve R.layout.f_viewings_calendar through ViewDataBinding. The overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;

public abstract class FViewingsCalendarBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout vCalendarContainer;

  @NonNull
  public final RecyclerView vList;

  /**
   * The subclass supplies the views it located in the layout; each final field keeps that view for
   * as long as the binding exists.
   */
  protected FViewingsCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, FrameLayout vCalendarContainer, RecyclerView vList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.vCalendarContainer = vCalendarContainer;
    this.vList = vList;
  }

  @NonNull
  public static FViewingsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FViewingsCalendarBinding>inflateInternal(inflater, R.layout.f_viewings_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FViewingsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FViewingsCalendarBinding>inflateInternal(inflater, R.layout.f_viewings_calendar, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from f_viewings_calendar; a view from another layout makes
   * the lookup throw.
   */
  public static FViewingsCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FViewingsCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FViewingsCalendarBinding)bind(component, view, R.layout.f_viewings_calendar);
  }
}
