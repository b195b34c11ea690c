/*
 * Holds typed references to the owner's property picture card: three picture slots, a corner
 * ribbon, a draft overlay and the containers around them. bind looks up six IDs in order, takes
 * the root itself as topPortion, and only then constructs the binding. All fields are therefore
 * non-null, and topPortion is the same object that getRoot returns. A missing view ends binding
 * with a NullPointerException that names the first absent ID.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.CornerRibbon;

public final class LayoutPropertyPicturesOwnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPropertyPicturesMainContainer;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView picture2;

  @NonNull
  public final ImageView picture3;

  @NonNull
  public final CornerRibbon ribbon;

  /**
   * Same object as rootView; this name does not refer to a separate view.
   */
  @NonNull
  public final RelativeLayout topPortion;

  @NonNull
  public final LinearLayout vDraftOverlay;

  private LayoutPropertyPicturesOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPropertyPicturesMainContainer, @NonNull ImageView picture1,
      @NonNull ImageView picture2, @NonNull ImageView picture3, @NonNull CornerRibbon ribbon,
      @NonNull RelativeLayout topPortion, @NonNull LinearLayout vDraftOverlay) {
    this.rootView = rootView;
    this.layoutPropertyPicturesMainContainer = layoutPropertyPicturesMainContainer;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.ribbon = ribbon;
    this.topPortion = topPortion;
    this.vDraftOverlay = vDraftOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyPicturesOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyPicturesOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_property_pictures_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyPicturesOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_property_pictures_main_container;
      LinearLayout layoutPropertyPicturesMainContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutPropertyPicturesMainContainer == null) {
        break missingId;
      }

      id = R.id.picture1;
      ImageView picture1 = (ImageView) rootView.findViewById(id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture2;
      ImageView picture2 = (ImageView) rootView.findViewById(id);
      if (picture2 == null) {
        break missingId;
      }

      id = R.id.picture3;
      ImageView picture3 = (ImageView) rootView.findViewById(id);
      if (picture3 == null) {
        break missingId;
      }

      id = R.id.ribbon;
      CornerRibbon ribbon = (CornerRibbon) rootView.findViewById(id);
      if (ribbon == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be missing; the cast throws a
      // ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout topPortion = (RelativeLayout) rootView;

      id = R.id.vDraftOverlay;
      LinearLayout vDraftOverlay = (LinearLayout) rootView.findViewById(id);
      if (vDraftOverlay == null) {
        break missingId;
      }

      return new LayoutPropertyPicturesOwnerBinding((RelativeLayout) rootView,
          layoutPropertyPicturesMainContainer, picture1, picture2, picture3, ribbon, topPortion,
          vDraftOverlay);
    }
    // id still holds the last ID tried. For example, when picture1 exists and picture2 does not,
    // the message names picture2, and picture3, ribbon and vDraftOverlay are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
