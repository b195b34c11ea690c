/*
 * Declares the splash screen binding: the three views it exposes, a view model slot that
 * subclasses fill through setViewModel, and static factories that inflate or bind the splash
 * layout. Each inflate and bind variant without a component argument passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls ViewDataBinding to create the
 * concrete binding for the layout.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.activities.ASplashViewModel;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class ASplashBinding extends ViewDataBinding {
  @NonNull
  public final MTextView alertTitle;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Set only through the subclass's setViewModel, so the change also schedules a rebind;
   * getViewModel returns whatever was last set, possibly null.
   */
  @Bindable
  protected ASplashViewModel mViewModel;

  protected ASplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView alertTitle, LottieAnimationView ivAnimation, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.ivAnimation = ivAnimation;
    this.ivLogo = ivLogo;
  }

  public abstract void setViewModel(@Nullable ASplashViewModel viewModel);

  @Nullable
  public ASplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASplashBinding>inflateInternal(inflater, R.layout.a_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ASplashBinding>inflateInternal(inflater, R.layout.a_splash, null, false, component);
  }

  public static ASplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here tells the library which binding class to build for view, and the
    // result is cast to this type.
    return (ASplashBinding)bind(component, view, R.layout.a_splash);
  }
}
