/*
 * Wraps a neighbourhood row made of a check box and a title. inflate inflates the row layout and
 * passes the result to bind. bind looks up both views by id in order and builds the binding around
 * the root. If either view is absent, the first missing one is reported in a NullPointerException.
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
import com.elvivex.partner.ui.customviews.MCheckBox;
import com.elvivex.partner.ui.customviews.MTextView;

public final class ItemNeighbourhoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MCheckBox checkBox;

  @NonNull
  public final MTextView title;

  private ItemNeighbourhoodBinding(@NonNull RelativeLayout rootView, @NonNull MCheckBox checkBox,
      @NonNull MTextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_neighbourhood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighbourhoodBinding bind(@NonNull View rootView) {
    int id;
    // check_box is checked before title. If both are missing, only check_box is named in the
    // error.
    missingId: {
      id = R.id.check_box;
      MCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title;
      MTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemNeighbourhoodBinding((RelativeLayout) rootView, checkBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
