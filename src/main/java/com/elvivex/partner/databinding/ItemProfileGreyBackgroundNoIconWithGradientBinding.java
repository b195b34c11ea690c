/*
 * Binds the item_profile_grey_background_no_icon_with_gradient layout, whose RelativeLayout root
 * holds a divider and an MTextView. It uses the same view ids and field names as the no-icon row
 * but inflates a different layout resource. Both inflate overloads inflate without attaching,
 * attach by hand if asked, then hand the root to bind. bind checks the divider first and the text
 * view second, and aliases the root as relativeLayoutGreyBackGroundNoIcon, so that field is the
 * same object getRoot returns.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemProfileGreyBackgroundNoIconWithGradientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MTextView itemNameGreyBackgroundNoIcon;

  @NonNull
  public final RelativeLayout relativeLayoutGreyBackGroundNoIcon;

  private ItemProfileGreyBackgroundNoIconWithGradientBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull MTextView itemNameGreyBackgroundNoIcon,
      @NonNull RelativeLayout relativeLayoutGreyBackGroundNoIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemNameGreyBackgroundNoIcon = itemNameGreyBackgroundNoIcon;
    this.relativeLayoutGreyBackGroundNoIcon = relativeLayoutGreyBackGroundNoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGreyBackgroundNoIconWithGradientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGreyBackgroundNoIconWithGradientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the inflated layout root and not the
    // parent; this is the view bind expects.
    View root = inflater.inflate(R.layout.item_profile_grey_background_no_icon_with_gradient, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGreyBackgroundNoIconWithGradientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_name_grey_background_no_icon;
      MTextView itemNameGreyBackgroundNoIcon = rootView.findViewById(id);
      if (itemNameGreyBackgroundNoIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeLayoutGreyBackGroundNoIcon = (RelativeLayout) rootView;

      return new ItemProfileGreyBackgroundNoIconWithGradientBinding((RelativeLayout) rootView,
          divider, itemNameGreyBackgroundNoIcon, relativeLayoutGreyBackGroundNoIcon);
    }
    // Only the first missing view is reported: if both children are absent, id still holds
    // R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
