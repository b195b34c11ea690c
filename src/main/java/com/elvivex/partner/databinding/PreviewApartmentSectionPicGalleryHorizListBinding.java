/*
 * Binds the horizontal picture gallery list section, whose only referenced child is a header
 * wrapped in a nested LayoutListingHeaderCustomViewBinding. inflate creates
 * R.layout.preview_apartment_section_pic_gallery_horiz_list and calls bind. bind finds the header
 * by id, wraps it, and returns the binding over a LinearLayout root.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class PreviewApartmentSectionPicGalleryHorizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the header view in bind, not the view itself.
   */
  @NonNull
  public final LayoutListingHeaderCustomViewBinding aPreviewApartmentPicGalleryHorizListHeader;

  private PreviewApartmentSectionPicGalleryHorizListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListingHeaderCustomViewBinding aPreviewApartmentPicGalleryHorizListHeader) {
    this.rootView = rootView;
    this.aPreviewApartmentPicGalleryHorizListHeader = aPreviewApartmentPicGalleryHorizListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentSectionPicGalleryHorizListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionPicGalleryHorizListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_apartment_section_pic_gallery_horiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionPicGalleryHorizListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.a_preview_apartment_pic_gallery_horiz_list_header;
      // Typed as a plain View because it is only handed to
      // LayoutListingHeaderCustomViewBinding.bind, which takes a View.
      View aPreviewApartmentPicGalleryHorizListHeader = rootView.findViewById(id);
      if (aPreviewApartmentPicGalleryHorizListHeader == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null header.
      LayoutListingHeaderCustomViewBinding binding_aPreviewApartmentPicGalleryHorizListHeader = LayoutListingHeaderCustomViewBinding.bind(aPreviewApartmentPicGalleryHorizListHeader);

      return new PreviewApartmentSectionPicGalleryHorizListBinding((LinearLayout) rootView,
          binding_aPreviewApartmentPicGalleryHorizListHeader);
    }
    // Only reached through break, so id then names the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
