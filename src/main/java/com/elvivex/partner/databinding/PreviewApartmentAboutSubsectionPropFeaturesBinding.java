/*
 * Wraps the property-features preview layout, exposing its LinearLayout root and seven typed
 * children. These are a gradient view, an items list, a content container, an edit button, an
 * empty view, a scrollable container and a load-more text. inflate creates the view tree, and bind
 * looks up all seven by ID in declaration order. bind builds the instance only when every one is
 * found; otherwise it throws a NullPointerException with the missing resource's name. Unlike the
 * property-details binding, no field here aliases the root.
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

public final class PreviewApartmentAboutSubsectionPropFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aPreviewApartmentAboutSubsectionGradient;

  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionItemsList;

  /**
   * A RelativeLayout distinct from the scrollable container below; bind finds each under its own
   * ID.
   */
  @NonNull
  public final RelativeLayout aPreviewApartmentAboutSubsectionPropFeaturesContent;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionPropFeaturesEditBtn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionPropFeaturesEmptyView;

  @NonNull
  public final RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer;

  @NonNull
  public final MTextView descriptionLoadMore;

  private PreviewApartmentAboutSubsectionPropFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull View aPreviewApartmentAboutSubsectionGradient,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionItemsList,
      @NonNull RelativeLayout aPreviewApartmentAboutSubsectionPropFeaturesContent,
      @NonNull MTextView aPreviewApartmentAboutSubsectionPropFeaturesEditBtn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionPropFeaturesEmptyView,
      @NonNull RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer,
      @NonNull MTextView descriptionLoadMore) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionGradient = aPreviewApartmentAboutSubsectionGradient;
    this.aPreviewApartmentAboutSubsectionItemsList = aPreviewApartmentAboutSubsectionItemsList;
    this.aPreviewApartmentAboutSubsectionPropFeaturesContent = aPreviewApartmentAboutSubsectionPropFeaturesContent;
    this.aPreviewApartmentAboutSubsectionPropFeaturesEditBtn = aPreviewApartmentAboutSubsectionPropFeaturesEditBtn;
    this.aPreviewApartmentAboutSubsectionPropFeaturesEmptyView = aPreviewApartmentAboutSubsectionPropFeaturesEmptyView;
    this.aPreviewApartmentAboutSubsectionScrollableContainer = aPreviewApartmentAboutSubsectionScrollableContainer;
    this.descriptionLoadMore = descriptionLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionPropFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionPropFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root rather than the parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_prop_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionPropFeaturesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id tracks the lookup in progress; if the gradient is missing, the block is left here with
      // id still set to the gradient's ID, and no later view is searched.
      id = R.id.a_preview_apartment_about_subsection_gradient;
      View aPreviewApartmentAboutSubsectionGradient = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionGradient == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_items_list;
      LinearLayout aPreviewApartmentAboutSubsectionItemsList = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionItemsList == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_prop_features_content;
      RelativeLayout aPreviewApartmentAboutSubsectionPropFeaturesContent = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionPropFeaturesContent == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_prop_features_edit_btn;
      MTextView aPreviewApartmentAboutSubsectionPropFeaturesEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionPropFeaturesEditBtn == null) {
        break missingId;
      }

      // The empty view is required like the others, so a layout without it cannot be bound at all.
      id = R.id.a_preview_apartment_about_subsection_prop_features_empty_view;
      MTextView aPreviewApartmentAboutSubsectionPropFeaturesEmptyView = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionPropFeaturesEmptyView == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_scrollable_container;
      RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionScrollableContainer == null) {
        break missingId;
      }

      // The gradient, items list, scrollable container and load-more IDs are shared with the
      // property-details layout; because the search starts at this root, each binding resolves the
      // views under its own tree.
      id = R.id.description_load_more;
      MTextView descriptionLoadMore = rootView.findViewById(id);
      if (descriptionLoadMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another type passes all ID checks and then fails with ClassCastException.
      return new PreviewApartmentAboutSubsectionPropFeaturesBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionGradient, aPreviewApartmentAboutSubsectionItemsList,
          aPreviewApartmentAboutSubsectionPropFeaturesContent,
          aPreviewApartmentAboutSubsectionPropFeaturesEditBtn,
          aPreviewApartmentAboutSubsectionPropFeaturesEmptyView,
          aPreviewApartmentAboutSubsectionScrollableContainer, descriptionLoadMore);
    }
    // Only reached through a break; the message joins a fixed prefix with the package:type/name
    // string of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
