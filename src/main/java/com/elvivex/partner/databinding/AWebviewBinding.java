/*
 * Data-binding base for the a_webview layout. It exposes seven views as public final fields, which
 * the constructor fills once, and offers static factories that inflate or bind the layout. Every
 * factory ends in the library's inflateInternal or bind with R.layout.a_webview. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

import im.delight.android.webview.AdvancedWebView;

public abstract class AWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final AdvancedWebView containerWebview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final RelativeLayout mainActivityParent;

  @NonNull
  public final View separator;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Receives views the subclass has already located and only stores them. The component, root and
   * field count go unchanged to ViewDataBinding.
   */
  protected AWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerTitle, AdvancedWebView containerWebview, ImageView ivBack,
      ImageView ivDummy, RelativeLayout mainActivityParent, View separator, MTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTitle = containerTitle;
    this.containerWebview = containerWebview;
    this.ivBack = ivBack;
    this.ivDummy = ivDummy;
    this.mainActivityParent = mainActivityParent;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to the library. The type argument makes the result come back as
    // AWebviewBinding, and the cast fails at runtime if the id maps to another binding class.
    return ViewDataBinding.<AWebviewBinding>inflateInternal(inflater, R.layout.a_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<AWebviewBinding>inflateInternal(inflater, R.layout.a_webview, null, false, component);
  }

  public static AWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the view and layout id. The cast assumes
    // it is this layout's binding.
    return (AWebviewBinding)bind(component, view, R.layout.a_webview);
  }
}
