package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;

/**
 * Data binding base for R.layout.dialog_loader. It exposes no views and no variables, and the
 * generated subclass holds the dirty state.
 */
public abstract class DialogLoaderBinding extends ViewDataBinding {
  protected DialogLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding must be the class generated for dialog_loader, or the generic result
    // does not match this type.
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, R.layout.dialog_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned unattached.
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, R.layout.dialog_loader, null, false, component);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   * These methods should only be invoked from within the Data Binding Library.
   */
  @Deprecated
  public static DialogLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_loader layout. Otherwise the cast to
    // DialogLoaderBinding fails.
    return (DialogLoaderBinding)bind(component, view, R.layout.dialog_loader);
  }
}
