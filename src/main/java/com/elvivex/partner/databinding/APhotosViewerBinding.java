/*
 * Declares the data-binding view for the a_photos_viewer layout with three views, a close text, a
 * current-page text and a view pager, stored in final fields by the protected constructor. Each
 * static inflate or bind overload passes R.layout.a_photos_viewer to ViewDataBinding and fills in
 * DataBindingUtil's default component when the caller omits one. APhotosViewerBindingImpl in this
 * package is the subclass that maps the inflated views into these fields.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.MViewPager;

public abstract class APhotosViewerBinding extends ViewDataBinding {
  @NonNull
  public final MTextView activityPhotosViewerCloseBtn;

  @NonNull
  public final MTextView activityPhotosViewerCurPage;

  @NonNull
  public final MViewPager activityPhotosViewerPager;

  /**
   * Argument order here differs from the id order used by APhotosViewerBindingImpl, which passes
   * its slots 3, 2 and 1 so each view lands in the matching field.
   */
  protected APhotosViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView activityPhotosViewerCloseBtn, MTextView activityPhotosViewerCurPage,
      MViewPager activityPhotosViewerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPhotosViewerCloseBtn = activityPhotosViewerCloseBtn;
    this.activityPhotosViewerCurPage = activityPhotosViewerCurPage;
    this.activityPhotosViewerPager = activityPhotosViewerPager;
  }

  @NonNull
  public static APhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static APhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true, returning the binding cast
    // to this type.
    return ViewDataBinding.<APhotosViewerBinding>inflateInternal(inflater, R.layout.a_photos_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static APhotosViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static APhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<APhotosViewerBinding>inflateInternal(inflater, R.layout.a_photos_viewer, null, false, component);
  }

  @NonNull
  public static APhotosViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static APhotosViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout id to ViewDataBinding.bind and casts the
    // result.
    return (APhotosViewerBinding)bind(component, view, R.layout.a_photos_viewer);
  }
}
