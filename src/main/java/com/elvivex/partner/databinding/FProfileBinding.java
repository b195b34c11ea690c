/*
 * Exposes the list and the included header of the f_profile layout as typed fields. It offers the
 * same inflate and bind factories as the other layout classes here: overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the overloads that pass
 * R.layout.f_profile to ViewDataBinding.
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

import com.elvivex.partner.R;

public abstract class FProfileBinding extends ViewDataBinding {
  /**
   * Holds a LayoutProfileHeaderBinding rather than a view, so views inside the header are reached
   * through this nested object, not through fields of this class.
   */
  @NonNull
  public final LayoutProfileHeaderBinding vIncludeTop;

  @NonNull
  public final RecyclerView vList;

  protected FProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProfileHeaderBinding vIncludeTop, RecyclerView vList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIncludeTop = vIncludeTop;
    this.vList = vList;
  }

  @NonNull
  public static FProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FProfileBinding>inflateInternal(inflater, R.layout.f_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FProfileBinding>inflateInternal(inflater, R.layout.f_profile, null, false, component);
  }

  public static FProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FProfileBinding)bind(component, view, R.layout.f_profile);
  }
}
