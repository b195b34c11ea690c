/*
 * Binds the item_profile_square_blue row: a RelativeLayout root holding a divider, an arrow icon,
 * a row icon, an item-name MTextView and a right-hand MTextView. Both inflate overloads funnel
 * into bind, which looks up five children by id in a fixed order and aliases the root as
 * relativeLayoutSquareBlue. If every lookup succeeds, bind builds the binding. Otherwise it throws
 * a NullPointerException naming the first missing id. The divider and icon_arrow ids also appear
 * in the right-text row, so both layouts declare views under those ids.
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

public final class ItemProfileSquareBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconListRowSquareBlue;

  @NonNull
  public final MTextView itemNameSquareBlue;

  /**
   * Not a separate child: bind stores the cast root here, so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSquareBlue;

  @NonNull
  public final MTextView rightTextSquareBlue;

  private ItemProfileSquareBlueBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView iconArrow, @NonNull ImageView iconListRowSquareBlue,
      @NonNull MTextView itemNameSquareBlue, @NonNull RelativeLayout relativeLayoutSquareBlue,
      @NonNull MTextView rightTextSquareBlue) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.iconListRowSquareBlue = iconListRowSquareBlue;
    this.itemNameSquareBlue = itemNameSquareBlue;
    this.relativeLayoutSquareBlue = relativeLayoutSquareBlue;
    this.rightTextSquareBlue = rightTextSquareBlue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSquareBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSquareBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so root is the layout's own root; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_profile_square_blue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSquareBlueBinding bind(@NonNull View rootView) {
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

      id = R.id.icon_list_row_square_blue;
      ImageView iconListRowSquareBlue = rootView.findViewById(id);
      if (iconListRowSquareBlue == null) {
        break missingId;
      }

      id = R.id.item_name_square_blue;
      MTextView itemNameSquareBlue = rootView.findViewById(id);
      if (itemNameSquareBlue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after four lookups
      // have passed and before right_text_square_blue is checked.
      RelativeLayout relativeLayoutSquareBlue = (RelativeLayout) rootView;

      // Example: if every earlier view exists and this one does not, id is
      // R.id.right_text_square_blue when the error is built.
      id = R.id.right_text_square_blue;
      MTextView rightTextSquareBlue = rootView.findViewById(id);
      if (rightTextSquareBlue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the relativeLayoutSquareBlue alias.
      return new ItemProfileSquareBlueBinding((RelativeLayout) rootView, divider, iconArrow,
          iconListRowSquareBlue, itemNameSquareBlue, relativeLayoutSquareBlue, rightTextSquareBlue);
    }
    // getResourceName expands the saved id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
