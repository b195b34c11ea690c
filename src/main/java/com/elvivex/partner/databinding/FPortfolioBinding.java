/*
 * Holds references to the ViewPager2 and MTabLayout of the f_portfolio layout and exposes static
 * inflate and bind methods. The variants without a component forward DataBindingUtil's default
 * component to the ones that call ViewDataBinding with this layout.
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

public abstract class FPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vPager;

  @NonNull
  public final MTabLayout vTabs;

  /**
   * The pager and tabs arrive already found in the inflated tree and are never reassigned.
   */
  protected FPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vPager, MTabLayout vTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPager = vPager;
    this.vTabs = vTabs;
  }

  @NonNull
  public static FPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FPortfolioBinding>inflateInternal(inflater, R.layout.f_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree, since no parent is passed.
    return ViewDataBinding.<FPortfolioBinding>inflateInternal(inflater, R.layout.f_portfolio, null, false, component);
  }

  public static FPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FPortfolioBinding)bind(component, view, R.layout.f_portfolio);
  }
}
