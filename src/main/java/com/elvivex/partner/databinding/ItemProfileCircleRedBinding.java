/*
 * Wraps a profile row that has a divider, an arrow icon, a row icon, a name text and a right-hand
 * text. inflate inflates the row layout and passes it to bind. bind looks up five children by id
 * in a fixed order and takes the root itself as the row's layout. The first child that cannot be
 * found ends the lookup, and its resource name is put into a NullPointerException.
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

public final class ItemProfileCircleRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconListRowRedCircle;

  @NonNull
  public final MTextView itemNameRedCircle;

  @NonNull
  public final RelativeLayout relativeLayoutCircleRed;

  @NonNull
  public final MTextView rightTextRedCircle;

  private ItemProfileCircleRedBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView iconArrow, @NonNull ImageView iconListRowRedCircle,
      @NonNull MTextView itemNameRedCircle, @NonNull RelativeLayout relativeLayoutCircleRed,
      @NonNull MTextView rightTextRedCircle) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.iconListRowRedCircle = iconListRowRedCircle;
    this.itemNameRedCircle = itemNameRedCircle;
    this.relativeLayoutCircleRed = relativeLayoutCircleRed;
    this.rightTextRedCircle = rightTextRedCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent by hand,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.item_profile_circle_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCircleRedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, icon_arrow, icon_list_row_red_circle,
    // item_name_red_circle, right_text_red_circle. For example, if the first three are found but
    // item_name_red_circle is not, id holds that id when the block is left.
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

      id = R.id.icon_list_row_red_circle;
      ImageView iconListRowRedCircle = rootView.findViewById(id);
      if (iconListRowRedCircle == null) {
        break missingId;
      }

      id = R.id.item_name_red_circle;
      MTextView itemNameRedCircle = rootView.findViewById(id);
      if (itemNameRedCircle == null) {
        break missingId;
      }

      // There is no lookup here, so this step never breaks out. The row's layout is the root,
      // which must be a RelativeLayout.
      RelativeLayout relativeLayoutCircleRed = (RelativeLayout) rootView;

      id = R.id.right_text_red_circle;
      MTextView rightTextRedCircle = rootView.findViewById(id);
      if (rightTextRedCircle == null) {
        break missingId;
      }

      // relativeLayoutCircleRed and the root are the same view, passed through two parameters.
      return new ItemProfileCircleRedBinding((RelativeLayout) rootView, divider, iconArrow,
          iconListRowRedCircle, itemNameRedCircle, relativeLayoutCircleRed, rightTextRedCircle);
    }
    // getResourceName turns the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
