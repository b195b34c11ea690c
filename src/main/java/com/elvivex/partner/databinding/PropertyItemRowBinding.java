/*
 * Binds the property_item_row layout, a PropertyItemRow that holds two nested property_item
 * layouts, one on the left and one on the right. bind finds each nested root by ID and passes it
 * to PropertyItemBinding.bind, so the row exposes two complete child bindings. A missing nested
 * root raises the missing-view exception here. A missing view inside a nested item raises it from
 * PropertyItemBinding.bind.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.PropertyItemRow;

public final class PropertyItemRowBinding implements ViewBinding {
  @NonNull
  private final PropertyItemRow rootView;

  @NonNull
  public final PropertyItemBinding propertyItemRowLeft;

  @NonNull
  public final PropertyItemBinding propertyItemRowRight;

  private PropertyItemRowBinding(@NonNull PropertyItemRow rootView,
      @NonNull PropertyItemBinding propertyItemRowLeft,
      @NonNull PropertyItemBinding propertyItemRowRight) {
    this.rootView = rootView;
    this.propertyItemRowLeft = propertyItemRowLeft;
    this.propertyItemRowRight = propertyItemRowRight;
  }

  @Override
  @NonNull
  public PropertyItemRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately so bind gets the
    // row root.
    View root = inflater.inflate(R.layout.property_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.property_item_row_left;
      View propertyItemRowLeft = rootView.findViewById(id);
      if (propertyItemRowLeft == null) {
        break missingId;
      }
      // The left item is fully bound before the right root is looked up. A broken left item
      // therefore fails first, even if the right root is also missing.
      PropertyItemBinding binding_propertyItemRowLeft = PropertyItemBinding.bind(propertyItemRowLeft);

      id = R.id.property_item_row_right;
      View propertyItemRowRight = rootView.findViewById(id);
      if (propertyItemRowRight == null) {
        break missingId;
      }
      PropertyItemBinding binding_propertyItemRowRight = PropertyItemBinding.bind(propertyItemRowRight);

      // Both nested bindings have been validated before the row binding is built. A root that is
      // not a PropertyItemRow fails at the cast.
      return new PropertyItemRowBinding((PropertyItemRow) rootView, binding_propertyItemRowLeft,
          binding_propertyItemRowRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
