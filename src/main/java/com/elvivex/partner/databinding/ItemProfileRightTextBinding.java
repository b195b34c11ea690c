/*
 * Binds the item_profile_right_text row, a RelativeLayout root with a divider, two ImageViews, two
 * MTextViews and a counter. The counter is a SquareTextView from the Google Maps Android utility
 * library. inflate resolves to bind, which checks six child ids in turn and aliases the root as
 * relativeLayoutRightText. It throws, naming the first missing id, if any check fails. Field order
 * in the constructor matches the alphabetical order of the field names, so callers passing
 * arguments positionally must keep that order.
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
import com.google.maps.android.ui.SquareTextView;

public final class ItemProfileRightTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconListRowRightText;

  @NonNull
  public final MTextView itemNameRightText;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRightText;

  @NonNull
  public final MTextView rightText;

  /**
   * Its id is spelled tvCounter in camel case, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final SquareTextView tvCounter;

  private ItemProfileRightTextBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView iconArrow, @NonNull ImageView iconListRowRightText,
      @NonNull MTextView itemNameRightText, @NonNull RelativeLayout relativeLayoutRightText,
      @NonNull MTextView rightText, @NonNull SquareTextView tvCounter) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.iconListRowRightText = iconListRowRightText;
    this.itemNameRightText = itemNameRightText;
    this.relativeLayoutRightText = relativeLayoutRightText;
    this.rightText = rightText;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs; parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.item_profile_right_text, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRightTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_list_row_right_text;
      ImageView iconListRowRightText = rootView.findViewById(id);
      if (iconListRowRightText == null) {
        break missingId;
      }

      id = R.id.item_name_right_text;
      MTextView itemNameRightText = rootView.findViewById(id);
      if (itemNameRightText == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id; if it fails, ClassCastException is
      // thrown instead of the missing-id error, even though the later children have not been
      // checked yet.
      RelativeLayout relativeLayoutRightText = (RelativeLayout) rootView;

      id = R.id.right_text;
      MTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Example: all other views present but no counter, so id ends as R.id.tvCounter and the
      // message names that resource.
      id = R.id.tvCounter;
      SquareTextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      // rootView and relativeLayoutRightText are the same object, passed twice.
      return new ItemProfileRightTextBinding((RelativeLayout) rootView, divider, iconArrow,
          iconListRowRightText, itemNameRightText, relativeLayoutRightText, rightText, tvCounter);
    }
    // Reports only the first absent id in lookup order, not every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
