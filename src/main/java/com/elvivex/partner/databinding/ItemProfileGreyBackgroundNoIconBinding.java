/*
 * Binds the views of the item_profile_grey_background_no_icon layout, a RelativeLayout root
 * holding a divider and an item-name MTextView, to final fields. Both inflate overloads end in
 * bind, which looks up the two children by id and then either builds the binding or throws, naming
 * the first id it could not find. relativeLayoutGreyBackGroundNoIcon needs no lookup because it is
 * the root itself, so that field and getRoot return the same view.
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

public final class ItemProfileGreyBackgroundNoIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MTextView itemNameGreyBackgroundNoIcon;

  @NonNull
  public final RelativeLayout relativeLayoutGreyBackGroundNoIcon;

  private ItemProfileGreyBackgroundNoIconBinding(@NonNull RelativeLayout rootView,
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
  public static ItemProfileGreyBackgroundNoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGreyBackgroundNoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view rather than parent, which bind needs;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_profile_grey_background_no_icon, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGreyBackgroundNoIconBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException, not the missing-id error, if the root is not a RelativeLayout.
      RelativeLayout relativeLayoutGreyBackGroundNoIcon = (RelativeLayout) rootView;

      return new ItemProfileGreyBackgroundNoIconBinding((RelativeLayout) rootView, divider,
          itemNameGreyBackgroundNoIcon, relativeLayoutGreyBackGroundNoIcon);
    }
    // Example: the divider is found but the name view is absent, so id still holds
    // R.id.item_name_grey_background_no_icon and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
