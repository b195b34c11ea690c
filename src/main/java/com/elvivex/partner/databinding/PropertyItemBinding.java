/*
 * Holds typed references to the views of the property_item layout, whose root is a PropertyItem.
 * Callers either inflate the layout through an inflate overload, which hands the result to bind,
 * or call bind on a root that is already inflated. bind looks up each required child by ID and
 * throws an exception naming the first one it cannot find. The constructor is private, so every
 * instance has passed bind's checks.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.PropertyItem;

public final class PropertyItemBinding implements ViewBinding {
  @NonNull
  private final PropertyItem rootView;

  @NonNull
  public final ImageView propertyItemIcon;

  @NonNull
  public final MTextView propertyItemLabel;

  @NonNull
  public final MTextView propertyItemValue;

  @NonNull
  public final LinearLayout propertyItemVerticContainer;

  private PropertyItemBinding(@NonNull PropertyItem rootView,
      @NonNull ImageView propertyItemIcon, @NonNull MTextView propertyItemLabel,
      @NonNull MTextView propertyItemValue,
      @NonNull LinearLayout propertyItemVerticContainer) {
    this.rootView = rootView;
    this.propertyItemIcon = propertyItemIcon;
    this.propertyItemLabel = propertyItemLabel;
    this.propertyItemValue = propertyItemValue;
    this.propertyItemVerticContainer = propertyItemVerticContainer;
  }

  @Override
  @NonNull
  public PropertyItem getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachment even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately below, so bind always receives the inflated
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.property_item, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null, since this call needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // to resolve, and the exception can name it.
    int id;
    // Each failed lookup breaks out of this block, and the return inside runs only when all four
    // views are found. Example: if the label is absent, id is property_item_label at the break,
    // and the exception names that resource.
    missingId: {
      id = R.id.property_item_icon;
      ImageView propertyItemIcon = (ImageView) rootView.findViewById(id);
      if (propertyItemIcon == null) {
        break missingId;
      }

      id = R.id.property_item_label;
      MTextView propertyItemLabel = (MTextView) rootView.findViewById(id);
      if (propertyItemLabel == null) {
        break missingId;
      }

      id = R.id.property_item_value;
      MTextView propertyItemValue = (MTextView) rootView.findViewById(id);
      if (propertyItemValue == null) {
        break missingId;
      }

      id = R.id.property_item_vertic_container;
      LinearLayout propertyItemVerticContainer = (LinearLayout) rootView.findViewById(id);
      if (propertyItemVerticContainer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a PropertyItem; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PropertyItemBinding((PropertyItem) rootView, propertyItemIcon, propertyItemLabel,
          propertyItemValue, propertyItemVerticContainer);
    }
    // Only a break reaches this line; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
