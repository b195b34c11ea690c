/*
 * Binds a layout that is inflated straight into a caller-supplied parent rather than under a root
 * of its own. inflate adds the layout's views to parent and then binds against parent itself. As a
 * result, getRoot returns that parent, and every lookup searches the parent's whole subtree. bind
 * throws NullPointerException naming the first of its seven ids it does not find, and it never
 * casts the root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

import java.util.Objects;

public final class LayoutGooglePlacesCategBinding implements ViewBinding {
  /**
   * Whatever View bind received. After inflate this is the caller's parent, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout containerIconDummy;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final MTextView tvDistance;

  @NonNull
  public final MTextView tvLabel;

  private LayoutGooglePlacesCategBinding(@NonNull View rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout containerIconDummy,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull View separator,
      @NonNull MTextView tvDistance, @NonNull MTextView tvLabel) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.containerIconDummy = containerIconDummy;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.tvDistance = tvDistance;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. A parent is required because the layout's views are added directly
   * to it.
   */
  @NonNull
  public static LayoutGooglePlacesCategBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with NullPointerException carrying the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.layout_google_places_categ, parent);
    // Lookups cover all of parent's children. If this layout is inflated twice into the same
    // parent, findViewById returns the first match found, which can belong to the earlier copy.
    return bind(parent);
  }

  @NonNull
  public static LayoutGooglePlacesCategBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. The
    // checks stop at the first miss.
    missingId: {
      id = R.id.containerIcon;
      FrameLayout containerIcon = rootView.findViewById(id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.containerIconDummy;
      FrameLayout containerIconDummy = rootView.findViewById(id);
      if (containerIconDummy == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      // Kept as a plain View, so any view type with this id satisfies the lookup.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      MTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is stored uncast, so a root of any View type is accepted.
      return new LayoutGooglePlacesCategBinding(rootView, containerIcon, containerIconDummy,
          ivArrow, ivIcon, separator, tvDistance, tvLabel);
    }
    // Example: with containerIcon found and containerIconDummy absent, id is
    // R.id.containerIconDummy, and the message ends with its package:id/containerIconDummy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
