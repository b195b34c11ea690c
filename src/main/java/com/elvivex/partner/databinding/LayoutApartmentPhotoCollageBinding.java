/*
 * Binds the layout_apartment_photo_collage layout, a LinearLayout holding three image views, to
 * typed fields. inflate creates it and calls bind. bind can also take a view inflated elsewhere.
 * Unlike the image views, the container field is not looked up; it is the root itself.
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

public final class LayoutApartmentPhotoCollageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the root view.
   */
  @NonNull
  public final LinearLayout layoutPropertyPicturesMainContainer;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView picture2;

  @NonNull
  public final ImageView picture3;

  private LayoutApartmentPhotoCollageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPropertyPicturesMainContainer, @NonNull ImageView picture1,
      @NonNull ImageView picture2, @NonNull ImageView picture3) {
    this.rootView = rootView;
    this.layoutPropertyPicturesMainContainer = layoutPropertyPicturesMainContainer;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApartmentPhotoCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout parameters, then adds the root to parent when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutApartmentPhotoCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apartment_photo_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApartmentPhotoCollageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is taken from the root, so it can never be reported missing. A root that is
    // not a LinearLayout throws a ClassCastException here before any picture is searched.
    missingId: {
      LinearLayout layoutPropertyPicturesMainContainer = (LinearLayout) rootView;

      // The pictures are searched in the order picture1, picture2, picture3. Because id is set
      // before each search, a break leaves the first missing one in id.
      id = R.id.picture1;
      ImageView picture1 = rootView.findViewById(id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture2;
      ImageView picture2 = rootView.findViewById(id);
      if (picture2 == null) {
        break missingId;
      }

      id = R.id.picture3;
      ImageView picture3 = rootView.findViewById(id);
      if (picture3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so getRoot() and
      // layoutPropertyPicturesMainContainer return the same view.
      return new LayoutApartmentPhotoCollageBinding((LinearLayout) rootView,
          layoutPropertyPicturesMainContainer, picture1, picture2, picture3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
