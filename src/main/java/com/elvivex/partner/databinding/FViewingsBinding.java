/*
 * Abstract binding for the viewings layout: it exposes an add-invite button, a ViewPager2 and a
 * tab layout as final fields and declares no variables. Every inflate and bind factory names
 * R.layout.f_viewings, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTabLayout;

public abstract class FViewingsBinding extends ViewDataBinding {
  @NonNull
  public final MLongButton btnAddInvite;

  @NonNull
  public final ViewPager2 vPager;

  @NonNull
  public final MTabLayout vTabs;

  /**
   * The views come from the generated subclass after it has mapped the layout; the fields never
   * change afterwards.
   */
  protected FViewingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLongButton btnAddInvite, ViewPager2 vPager, MTabLayout vTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInvite = btnAddInvite;
    this.vPager = vPager;
    this.vTabs = vTabs;
  }

  @NonNull
  public static FViewingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FViewingsBinding>inflateInternal(inflater, R.layout.f_viewings, root, attachToRoot, component);
  }

  @NonNull
  public static FViewingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FViewingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FViewingsBinding>inflateInternal(inflater, R.layout.f_viewings, null, false, component);
  }

  /**
   * Works only on the root of a tree inflated from f_viewings; any other view makes the lookup
   * throw.
   */
  public static FViewingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FViewingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FViewingsBinding)bind(component, view, R.layout.f_viewings);
  }
}
