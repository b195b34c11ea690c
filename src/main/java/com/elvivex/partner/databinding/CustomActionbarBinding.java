/*
 * Data-binding base for the custom_actionbar layout, exposing ivLeft, ivRight and the
 * MAutoResizeTextView vTitle as final fields. The static inflate and bind methods all route to the
 * library's inflateInternal or bind for R.layout.custom_actionbar. Those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MAutoResizeTextView;

public abstract class CustomActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MAutoResizeTextView vTitle;

  /**
   * Stores the three views as given; ViewDataBinding receives the component, root and field count.
   */
  protected CustomActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, MAutoResizeTextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.vTitle = vTitle;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. If the id maps to another binding class, the
    // cast fails at runtime.
    return ViewDataBinding.<CustomActionbarBinding>inflateInternal(inflater, R.layout.custom_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching the LayoutInflater-only overload above.
    return ViewDataBinding.<CustomActionbarBinding>inflateInternal(inflater, R.layout.custom_actionbar, null, false, component);
  }

  public static CustomActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (CustomActionbarBinding)bind(component, view, R.layout.custom_actionbar);
  }
}
