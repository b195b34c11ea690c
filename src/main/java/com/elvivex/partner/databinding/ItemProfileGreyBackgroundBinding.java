/*
 * Wraps a grey-background profile row with a divider, a row icon and a name text. inflate inflates
 * the row layout and passes it to bind. bind looks up the three children by id in order and reuses
 * the root as the row's own layout field. The first child not found ends the lookup with a
 * NullPointerException that gives its resource name.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemProfileGreyBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconListRowGreyBackground;

  @NonNull
  public final MTextView itemNameGreyBackground;

  @NonNull
  public final RelativeLayout relativeLayoutGreyBackground;

  private ItemProfileGreyBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView iconListRowGreyBackground,
      @NonNull MTextView itemNameGreyBackground,
      @NonNull RelativeLayout relativeLayoutGreyBackground) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconListRowGreyBackground = iconListRowGreyBackground;
    this.itemNameGreyBackground = itemNameGreyBackground;
    this.relativeLayoutGreyBackground = relativeLayoutGreyBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGreyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGreyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The root is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_grey_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGreyBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider, icon_list_row_grey_background, item_name_grey_background. If the icon
    // is missing, id holds its id and the name text is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_list_row_grey_background;
      ImageView iconListRowGreyBackground = rootView.findViewById(id);
      if (iconListRowGreyBackground == null) {
        break missingId;
      }

      id = R.id.item_name_grey_background;
      MTextView itemNameGreyBackground = rootView.findViewById(id);
      if (itemNameGreyBackground == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out. It requires the root to be a
      // RelativeLayout.
      RelativeLayout relativeLayoutGreyBackground = (RelativeLayout) rootView;

      // relativeLayoutGreyBackground and rootView refer to the same view.
      return new ItemProfileGreyBackgroundBinding((RelativeLayout) rootView, divider,
          iconListRowGreyBackground, itemNameGreyBackground, relativeLayoutGreyBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
