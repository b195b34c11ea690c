/*
 * Holds typed references to the eleven views of the f_partnership layout and offers static inflate
 * and bind entry points that create or attach such a binding. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with this layout. The view fields are final and set
 * once in the constructor, so a binding keeps the same views for its lifetime.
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
import com.elvivex.partner.ui.customviews.EmptyListView;
import com.elvivex.partner.ui.customviews.MTextView;

public abstract class FPartnershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivInitialFee;

  @NonNull
  public final ImageView ivMonthlyFee;

  @NonNull
  public final MTextView tvExclusiveTitle;

  @NonNull
  public final MTextView tvExclusiveValue;

  @NonNull
  public final MTextView tvInitialFeeTitle;

  @NonNull
  public final MTextView tvInitialFeeValue;

  @NonNull
  public final MTextView tvMembership;

  @NonNull
  public final MTextView tvMonthlyFeeTitle;

  @NonNull
  public final MTextView tvMonthlyFeeValue;

  @NonNull
  public final EmptyListView vEmpty;

  /**
   * Subclasses pass the number of observable slots they use and the views already found in the
   * inflated tree; FPartnershipBindingImpl passes 0 slots.
   */
  protected FPartnershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExclusive, ImageView ivInitialFee, ImageView ivMonthlyFee, MTextView tvExclusiveTitle,
      MTextView tvExclusiveValue, MTextView tvInitialFeeTitle, MTextView tvInitialFeeValue,
      MTextView tvMembership, MTextView tvMonthlyFeeTitle, MTextView tvMonthlyFeeValue,
      EmptyListView vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExclusive = ivExclusive;
    this.ivInitialFee = ivInitialFee;
    this.ivMonthlyFee = ivMonthlyFee;
    this.tvExclusiveTitle = tvExclusiveTitle;
    this.tvExclusiveValue = tvExclusiveValue;
    this.tvInitialFeeTitle = tvInitialFeeTitle;
    this.tvInitialFeeValue = tvInitialFeeValue;
    this.tvMembership = tvMembership;
    this.tvMonthlyFeeTitle = tvMonthlyFeeTitle;
    this.tvMonthlyFeeValue = tvMonthlyFeeValue;
    this.vEmpty = vEmpty;
  }

  @NonNull
  public static FPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FPartnershipBinding>inflateInternal(inflater, R.layout.f_partnership, root, attachToRoot, component);
  }

  @NonNull
  public static FPartnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FPartnershipBinding>inflateInternal(inflater, R.layout.f_partnership, null, false, component);
  }

  public static FPartnershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPartnershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, which is the layout passed here.
    return (FPartnershipBinding)bind(component, view, R.layout.f_partnership);
  }
}
