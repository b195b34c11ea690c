/*
 * Gives typed access to the picture gallery preview section. inflate creates
 * R.layout.preview_apartment_section_pic_gallery and hands the result to bind, which can also wrap
 * a view inflated elsewhere. bind finds the alert button, alert title, content card and edit
 * button in that order and builds the binding only when all four exist. The root itself must be a
 * LinearLayout.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentSectionPicGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aPreviewApartmentPicGalleryAlertBtn;

  @NonNull
  public final MTextView aPreviewApartmentPicGalleryAlertTitle;

  /**
   * Found by id and checked for null, so it is a separate CardView rather than the root.
   */
  @NonNull
  public final CardView aPreviewApartmentPicGalleryContent;

  @NonNull
  public final MTextView aPreviewApartmentPicGalleryEditBtn;

  private PreviewApartmentSectionPicGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aPreviewApartmentPicGalleryAlertBtn,
      @NonNull MTextView aPreviewApartmentPicGalleryAlertTitle,
      @NonNull CardView aPreviewApartmentPicGalleryContent,
      @NonNull MTextView aPreviewApartmentPicGalleryEditBtn) {
    this.rootView = rootView;
    this.aPreviewApartmentPicGalleryAlertBtn = aPreviewApartmentPicGalleryAlertBtn;
    this.aPreviewApartmentPicGalleryAlertTitle = aPreviewApartmentPicGalleryAlertTitle;
    this.aPreviewApartmentPicGalleryContent = aPreviewApartmentPicGalleryContent;
    this.aPreviewApartmentPicGalleryEditBtn = aPreviewApartmentPicGalleryEditBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentSectionPicGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root's layout params
    // are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionPicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.preview_apartment_section_pic_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionPicGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // On a failed lookup, control jumps past the return to the throw, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.a_preview_apartment_pic_gallery_alert_btn;
      ImageView aPreviewApartmentPicGalleryAlertBtn = rootView.findViewById(id);
      if (aPreviewApartmentPicGalleryAlertBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_pic_gallery_alert_title;
      MTextView aPreviewApartmentPicGalleryAlertTitle = rootView.findViewById(id);
      if (aPreviewApartmentPicGalleryAlertTitle == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_pic_gallery_content;
      CardView aPreviewApartmentPicGalleryContent = rootView.findViewById(id);
      if (aPreviewApartmentPicGalleryContent == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_pic_gallery_edit_btn;
      MTextView aPreviewApartmentPicGalleryEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentPicGalleryEditBtn == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the bound view is not a LinearLayout, even after
      // every child was found.
      return new PreviewApartmentSectionPicGalleryBinding((LinearLayout) rootView,
          aPreviewApartmentPicGalleryAlertBtn, aPreviewApartmentPicGalleryAlertTitle,
          aPreviewApartmentPicGalleryContent, aPreviewApartmentPicGalleryEditBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, taken from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
