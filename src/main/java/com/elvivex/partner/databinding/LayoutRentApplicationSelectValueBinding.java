/*
 * Binds a RelativeLayout-rooted layout holding a label, a value and an icon inside a frame, and
 * keeps each as a final field. inflate builds the view tree and passes its root to bind, which
 * checks each required child in a fixed order and throws on the first one it cannot find. The
 * container field and rootView end up as the same object, because container is the root cast
 * rather than a child lookup.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class LayoutRentApplicationSelectValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MTextView itemLabel;

  @NonNull
  public final MTextView itemValue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout vIcon;

  private LayoutRentApplicationSelectValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MTextView itemLabel,
      @NonNull MTextView itemValue, @NonNull ImageView ivIcon, @NonNull FrameLayout vIcon) {
    this.rootView = rootView;
    this.container = container;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
    this.ivIcon = ivIcon;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentApplicationSelectValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentApplicationSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_rent_application_select_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentApplicationSelectValueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as container, so this cast runs before any lookup, and a root of
      // another type throws ClassCastException before any missing child is reported.
      RelativeLayout container = (RelativeLayout) rootView;

      // findViewById searches the root and its descendants; the lookup order is label, value,
      // ivIcon, vIcon, so if both item_label and vIcon are missing the message names item_label.
      id = R.id.item_label;
      MTextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_value;
      MTextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.vIcon;
      FrameLayout vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      return new LayoutRentApplicationSelectValueBinding((RelativeLayout) rootView, container,
          itemLabel, itemValue, ivIcon, vIcon);
    }
    // Here id holds the ID of the failed lookup, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
