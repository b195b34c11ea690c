/*
 * Binds the views of the item_profile_switch layout so callers reach them through typed fields
 * instead of repeated lookups. A caller either uses an inflate overload, which inflates the layout
 * and hands its root to bind, or calls bind on a root it already has. bind checks each required id
 * in turn and then either builds the holder or throws, naming the first id it could not find.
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

public final class ItemProfileSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconListRowSwitch;

  @NonNull
  public final ImageView iconSwitch;

  @NonNull
  public final MTextView itemNameSwitch;

  @NonNull
  public final RelativeLayout relativeLayoutSwitch;

  @NonNull
  public final MTextView rightTextSwitch;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemProfileSwitchBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView iconListRowSwitch, @NonNull ImageView iconSwitch,
      @NonNull MTextView itemNameSwitch, @NonNull RelativeLayout relativeLayoutSwitch,
      @NonNull MTextView rightTextSwitch) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconListRowSwitch = iconListRowSwitch;
    this.iconSwitch = iconSwitch;
    this.itemNameSwitch = itemNameSwitch;
    this.relativeLayoutSwitch = relativeLayoutSwitch;
    this.rightTextSwitch = rightTextSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the inflater give the root the
    // parent's layout params. The attach happens below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried.
    // For example, if icon_switch is absent, checking stops there and the message names
    // icon_switch, even if right_text_switch is missing too.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_list_row_switch;
      ImageView iconListRowSwitch = (ImageView) rootView.findViewById(id);
      if (iconListRowSwitch == null) {
        break missingId;
      }

      id = R.id.icon_switch;
      ImageView iconSwitch = (ImageView) rootView.findViewById(id);
      if (iconSwitch == null) {
        break missingId;
      }

      id = R.id.item_name_switch;
      MTextView itemNameSwitch = (MTextView) rootView.findViewById(id);
      if (itemNameSwitch == null) {
        break missingId;
      }

      // relativeLayoutSwitch is the root view itself, cast rather than looked up, so it needs no
      // id check. The root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout relativeLayoutSwitch = (RelativeLayout) rootView;

      id = R.id.right_text_switch;
      MTextView rightTextSwitch = (MTextView) rootView.findViewById(id);
      if (rightTextSwitch == null) {
        break missingId;
      }

      return new ItemProfileSwitchBinding((RelativeLayout) rootView, divider, iconListRowSwitch,
          iconSwitch, itemNameSwitch, relativeLayoutSwitch, rightTextSwitch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
