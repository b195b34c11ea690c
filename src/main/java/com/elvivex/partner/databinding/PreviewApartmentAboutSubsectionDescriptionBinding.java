/*
 * Binds the preview_apartment_about_subsection_description layout: a LinearLayout root with an
 * alert ImageView, alert title, edit button and text MTextViews, a gradient View, a scrollable
 * RelativeLayout container and a load-more MTextView. Both inflate overloads build the view tree
 * and delegate to bind, the single place where children are resolved and checked. bind looks up
 * all seven ids in field order and either returns a binding with every field final and non-null or
 * throws naming the first absent id.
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
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentAboutSubsectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aPreviewApartmentAboutSubsectionDescriptionAlertBtn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionDescriptionAlertTitle;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionDescriptionEditBtn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionDescriptionText;

  /**
   * The gradient, scrollable-container and load-more ids are the same ones the building facilities
   * binding resolves.
   */
  @NonNull
  public final View aPreviewApartmentAboutSubsectionGradient;

  /**
   * Declared as RelativeLayout; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer;

  @NonNull
  public final MTextView descriptionLoadMore;

  private PreviewApartmentAboutSubsectionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aPreviewApartmentAboutSubsectionDescriptionAlertBtn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionDescriptionAlertTitle,
      @NonNull MTextView aPreviewApartmentAboutSubsectionDescriptionEditBtn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionDescriptionText,
      @NonNull View aPreviewApartmentAboutSubsectionGradient,
      @NonNull RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer,
      @NonNull MTextView descriptionLoadMore) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionDescriptionAlertBtn = aPreviewApartmentAboutSubsectionDescriptionAlertBtn;
    this.aPreviewApartmentAboutSubsectionDescriptionAlertTitle = aPreviewApartmentAboutSubsectionDescriptionAlertTitle;
    this.aPreviewApartmentAboutSubsectionDescriptionEditBtn = aPreviewApartmentAboutSubsectionDescriptionEditBtn;
    this.aPreviewApartmentAboutSubsectionDescriptionText = aPreviewApartmentAboutSubsectionDescriptionText;
    this.aPreviewApartmentAboutSubsectionGradient = aPreviewApartmentAboutSubsectionGradient;
    this.aPreviewApartmentAboutSubsectionScrollableContainer = aPreviewApartmentAboutSubsectionScrollableContainer;
    this.descriptionLoadMore = descriptionLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so its layout params apply, but attach stays false; addView below attaches
    // only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionDescriptionBinding bind(@NonNull View rootView) {
    // id is assigned only on a failed lookup; every break has an assignment before it, which
    // satisfies definite assignment for the code after the block.
    int id;
    missingId: {
      // findViewById checks rootView and then its descendants, returning null when no view carries
      // the id.
      ImageView aPreviewApartmentAboutSubsectionDescriptionAlertBtn = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_alert_btn);
      if (aPreviewApartmentAboutSubsectionDescriptionAlertBtn == null) {
        id = R.id.a_preview_apartment_about_subsection_description_alert_btn;
        break missingId;
      }

      MTextView aPreviewApartmentAboutSubsectionDescriptionAlertTitle = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_alert_title);
      if (aPreviewApartmentAboutSubsectionDescriptionAlertTitle == null) {
        id = R.id.a_preview_apartment_about_subsection_description_alert_title;
        break missingId;
      }

      MTextView aPreviewApartmentAboutSubsectionDescriptionEditBtn = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_edit_btn);
      if (aPreviewApartmentAboutSubsectionDescriptionEditBtn == null) {
        id = R.id.a_preview_apartment_about_subsection_description_edit_btn;
        break missingId;
      }

      // A missing text view with every earlier view present sets id to the description_text id, so
      // the exception message names that resource.
      MTextView aPreviewApartmentAboutSubsectionDescriptionText = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_text);
      if (aPreviewApartmentAboutSubsectionDescriptionText == null) {
        id = R.id.a_preview_apartment_about_subsection_description_text;
        break missingId;
      }

      View aPreviewApartmentAboutSubsectionGradient = rootView.findViewById(R.id.a_preview_apartment_about_subsection_gradient);
      if (aPreviewApartmentAboutSubsectionGradient == null) {
        id = R.id.a_preview_apartment_about_subsection_gradient;
        break missingId;
      }

      RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer = rootView.findViewById(R.id.a_preview_apartment_about_subsection_scrollable_container);
      if (aPreviewApartmentAboutSubsectionScrollableContainer == null) {
        id = R.id.a_preview_apartment_about_subsection_scrollable_container;
        break missingId;
      }

      // As the last lookup, a missing load-more view is reported only when all six earlier ids
      // resolved.
      MTextView descriptionLoadMore = rootView.findViewById(R.id.description_load_more);
      if (descriptionLoadMore == null) {
        id = R.id.description_load_more;
        break missingId;
      }

      // The root cast happens only after all seven lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new PreviewApartmentAboutSubsectionDescriptionBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionDescriptionAlertBtn,
          aPreviewApartmentAboutSubsectionDescriptionAlertTitle,
          aPreviewApartmentAboutSubsectionDescriptionEditBtn,
          aPreviewApartmentAboutSubsectionDescriptionText,
          aPreviewApartmentAboutSubsectionGradient,
          aPreviewApartmentAboutSubsectionScrollableContainer, descriptionLoadMore);
    }
    // Only a break reaches here; the resource name has the package:type/entry form and is
    // concatenated to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
