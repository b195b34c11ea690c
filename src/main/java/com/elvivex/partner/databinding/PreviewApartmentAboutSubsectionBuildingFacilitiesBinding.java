/*
 * Binds the preview_apartment_about_subsection_building_facilities layout: a LinearLayout root
 * plus seven child views, namely a content RelativeLayout, edit and empty-state MTextViews, a
 * gradient View, an items LinearLayout, a scrollable RelativeLayout container and a load-more
 * MTextView. Both inflate methods create the tree and hand it to bind, which resolves each child
 * by id in field order and builds the instance only when all seven are present. The gradient,
 * scrollable container and load-more ids are the same ones the description binding resolves, so
 * both layouts reuse those ids.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentAboutSubsectionBuildingFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aPreviewApartmentAboutSubsectionBuildingFacilitiesContent;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View aPreviewApartmentAboutSubsectionGradient;

  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionItemsList;

  @NonNull
  public final RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer;

  @NonNull
  public final MTextView descriptionLoadMore;

  private PreviewApartmentAboutSubsectionBuildingFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aPreviewApartmentAboutSubsectionBuildingFacilitiesContent,
      @NonNull MTextView aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView,
      @NonNull View aPreviewApartmentAboutSubsectionGradient,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionItemsList,
      @NonNull RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer,
      @NonNull MTextView descriptionLoadMore) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionBuildingFacilitiesContent = aPreviewApartmentAboutSubsectionBuildingFacilitiesContent;
    this.aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn = aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn;
    this.aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView = aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView;
    this.aPreviewApartmentAboutSubsectionGradient = aPreviewApartmentAboutSubsectionGradient;
    this.aPreviewApartmentAboutSubsectionItemsList = aPreviewApartmentAboutSubsectionItemsList;
    this.aPreviewApartmentAboutSubsectionScrollableContainer = aPreviewApartmentAboutSubsectionScrollableContainer;
    this.descriptionLoadMore = descriptionLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionBuildingFacilitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionBuildingFacilitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater does not attach; the view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_building_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionBuildingFacilitiesBinding bind(@NonNull View rootView) {
    // id is left unassigned until a lookup fails; Java's definite-assignment rule accepts this
    // because every break is preceded by an assignment.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if both the content and the
      // gradient ids are absent, only the content id is reported.
      RelativeLayout aPreviewApartmentAboutSubsectionBuildingFacilitiesContent = rootView.findViewById(R.id.a_preview_apartment_about_subsection_building_facilities_content);
      if (aPreviewApartmentAboutSubsectionBuildingFacilitiesContent == null) {
        id = R.id.a_preview_apartment_about_subsection_building_facilities_content;
        break missingId;
      }

      MTextView aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn = rootView.findViewById(R.id.a_preview_apartment_about_subsection_building_facilities_edit_btn);
      if (aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn == null) {
        id = R.id.a_preview_apartment_about_subsection_building_facilities_edit_btn;
        break missingId;
      }

      MTextView aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView = rootView.findViewById(R.id.a_preview_apartment_about_subsection_building_facilities_empty_view);
      if (aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView == null) {
        id = R.id.a_preview_apartment_about_subsection_building_facilities_empty_view;
        break missingId;
      }

      View aPreviewApartmentAboutSubsectionGradient = rootView.findViewById(R.id.a_preview_apartment_about_subsection_gradient);
      if (aPreviewApartmentAboutSubsectionGradient == null) {
        id = R.id.a_preview_apartment_about_subsection_gradient;
        break missingId;
      }

      LinearLayout aPreviewApartmentAboutSubsectionItemsList = rootView.findViewById(R.id.a_preview_apartment_about_subsection_items_list);
      if (aPreviewApartmentAboutSubsectionItemsList == null) {
        id = R.id.a_preview_apartment_about_subsection_items_list;
        break missingId;
      }

      RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer = rootView.findViewById(R.id.a_preview_apartment_about_subsection_scrollable_container);
      if (aPreviewApartmentAboutSubsectionScrollableContainer == null) {
        id = R.id.a_preview_apartment_about_subsection_scrollable_container;
        break missingId;
      }

      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so if the id appears more than once only that first view is bound.
      MTextView descriptionLoadMore = rootView.findViewById(R.id.description_load_more);
      if (descriptionLoadMore == null) {
        id = R.id.description_load_more;
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException here, after all
      // seven lookups succeed.
      return new PreviewApartmentAboutSubsectionBuildingFacilitiesBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionBuildingFacilitiesContent,
          aPreviewApartmentAboutSubsectionBuildingFacilitiesEditBtn,
          aPreviewApartmentAboutSubsectionBuildingFacilitiesEmptyView,
          aPreviewApartmentAboutSubsectionGradient, aPreviewApartmentAboutSubsectionItemsList,
          aPreviewApartmentAboutSubsectionScrollableContainer, descriptionLoadMore);
    }
    // Only a break reaches this point; the name from getResourceName has the package:type/entry
    // form and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
