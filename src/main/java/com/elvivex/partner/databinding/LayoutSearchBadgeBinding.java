/*
 * Binds a search badge layout, a RelativeLayout holding an icon image and a tag text. inflate
 * builds the tree, attaches it to parent only on request, and passes the root to bind, which
 * requires both children and throws with the name of the first missing ID.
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

public final class LayoutSearchBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBadgeIcon;

  @NonNull
  public final MTextView searchBadgeTag;

  private LayoutSearchBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBadgeIcon, @NonNull MTextView searchBadgeTag) {
    this.rootView = rootView;
    this.icBadgeIcon = icBadgeIcon;
    this.searchBadgeTag = searchBadgeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_search_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is checked before the tag, so when both are absent the message names
      // ic_badge_icon.
      id = R.id.ic_badge_icon;
      ImageView icBadgeIcon = rootView.findViewById(id);
      if (icBadgeIcon == null) {
        break missingId;
      }

      id = R.id.search_badge_tag;
      MTextView searchBadgeTag = rootView.findViewById(id);
      if (searchBadgeTag == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a root that is not a RelativeLayout but
      // has both children throws ClassCastException here.
      return new LayoutSearchBadgeBinding((RelativeLayout) rootView, icBadgeIcon, searchBadgeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
