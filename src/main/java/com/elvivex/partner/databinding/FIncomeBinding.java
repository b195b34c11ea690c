/*
 * Gives typed access to the ViewPager2 and MTabLayout of the f_income layout, with static ways to
 * inflate or bind it. It declares no bindable variable, so there is no view model to set, and
 * callers work with vPager and vTabs directly.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTabLayout;

public abstract class FIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vPager;

  @NonNull
  public final MTabLayout vTabs;

  /**
   * Both views arrive already located by the library; the count is passed up unchanged.
   */
  protected FIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vPager, MTabLayout vTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPager = vPager;
    this.vTabs = vTabs;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FIncomeBinding>inflateInternal(inflater, R.layout.f_income, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static FIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FIncomeBinding>inflateInternal(inflater, R.layout.f_income, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_income.
   */
  public static FIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FIncomeBinding)bind(component, view, R.layout.f_income);
  }
}
