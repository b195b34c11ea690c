/*
 * Binds the two image views of the item_property_gallery layout, a gallery image and a play icon,
 * to a holder whose root is a RelativeLayout. inflate inflates the layout and passes its root to
 * bind, which looks up both ids and returns the holder, or throws if either is absent.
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

public final class ItemPropertyGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ImageView ivPlay;

  private ItemPropertyGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView galleryImage, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is deferred to the step below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_property_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run gallery_image first, then ivPlay. The first null breaks out with id still set to
    // that lookup, so only the first missing view is reported; if both are absent, the message
    // names gallery_image.
    missingId: {
      id = R.id.gallery_image;
      ImageView galleryImage = (ImageView) rootView.findViewById(id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemPropertyGalleryBinding((RelativeLayout) rootView, galleryImage, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
