/*
 * Binds the item_profile_square_purple row, built like the square-blue row: a RelativeLayout root
 * with a divider, an arrow, a row icon, an item-name MTextView and a right-hand MTextView. inflate
 * creates the tree without attaching it, attaches it if asked, and hands the root to bind. bind
 * resolves five ids in order, keeping the current id for the error, and reuses the root as
 * relativeLayoutSquarePurple. The name field and its id are spelled itemNameSquarepurple and
 * item_name_squarepurple, so code referring to them must use that spelling.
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

public final class ItemProfileSquarePurpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconListRowSquarePurple;

  @NonNull
  public final MTextView itemNameSquarepurple;

  /**
   * Holds the root itself, not a looked-up child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSquarePurple;

  @NonNull
  public final MTextView rightTextSquarePurple;

  private ItemProfileSquarePurpleBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView iconArrow, @NonNull ImageView iconListRowSquarePurple,
      @NonNull MTextView itemNameSquarepurple, @NonNull RelativeLayout relativeLayoutSquarePurple,
      @NonNull MTextView rightTextSquarePurple) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.iconListRowSquarePurple = iconListRowSquarePurple;
    this.itemNameSquarepurple = itemNameSquarepurple;
    this.relativeLayoutSquarePurple = relativeLayoutSquarePurple;
    this.rightTextSquarePurple = rightTextSquarePurple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSquarePurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSquarePurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent; parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.item_profile_square_purple, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSquarePurpleBinding bind(@NonNull View rootView) {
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

      id = R.id.icon_list_row_square_purple;
      ImageView iconListRowSquarePurple = rootView.findViewById(id);
      if (iconListRowSquarePurple == null) {
        break missingId;
      }

      // The id is item_name_squarepurple in lower case, unlike right_text_square_purple below.
      id = R.id.item_name_squarepurple;
      MTextView itemNameSquarepurple = rootView.findViewById(id);
      if (itemNameSquarepurple == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a non-RelativeLayout root, before
      // right_text_square_purple is checked and without the missing-id message.
      RelativeLayout relativeLayoutSquarePurple = (RelativeLayout) rootView;

      id = R.id.right_text_square_purple;
      MTextView rightTextSquarePurple = rootView.findViewById(id);
      if (rightTextSquarePurple == null) {
        break missingId;
      }

      // The root appears twice in this call: as rootView and as the relativeLayoutSquarePurple
      // alias.
      return new ItemProfileSquarePurpleBinding((RelativeLayout) rootView, divider, iconArrow,
          iconListRowSquarePurple, itemNameSquarepurple, relativeLayoutSquarePurple,
          rightTextSquarePurple);
    }
    // Example: if only the row icon is missing, the break leaves id at
    // R.id.icon_list_row_square_purple and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
