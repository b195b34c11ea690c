/*
 * Wraps the property-details preview layout, exposing its LinearLayout root plus eight typed
 * views, one of which, the description content, is the root itself. inflate builds the tree, and
 * bind resolves the other seven by ID in a fixed order. bind constructs the instance only after
 * every lookup succeeds; the first absent view turns into a NullPointerException carrying its
 * resource name. Several IDs here are also used by the property-features binding, which works
 * because each lookup starts from this binding's own root.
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

public final class PreviewApartmentAboutSubsectionPropDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionDescriptionContent;

  /**
   * Typed as plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View aPreviewApartmentAboutSubsectionGradient;

  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionItemsList;

  @NonNull
  public final ImageView aPreviewApartmentAboutSubsectionPropDetailsAlertBtn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionPropDetailsAlertTitle;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionPropDetailsEditBtn;

  @NonNull
  public final RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer;

  @NonNull
  public final MTextView descriptionLoadMore;

  private PreviewApartmentAboutSubsectionPropDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionDescriptionContent,
      @NonNull View aPreviewApartmentAboutSubsectionGradient,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionItemsList,
      @NonNull ImageView aPreviewApartmentAboutSubsectionPropDetailsAlertBtn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionPropDetailsAlertTitle,
      @NonNull MTextView aPreviewApartmentAboutSubsectionPropDetailsEditBtn,
      @NonNull RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer,
      @NonNull MTextView descriptionLoadMore) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionDescriptionContent = aPreviewApartmentAboutSubsectionDescriptionContent;
    this.aPreviewApartmentAboutSubsectionGradient = aPreviewApartmentAboutSubsectionGradient;
    this.aPreviewApartmentAboutSubsectionItemsList = aPreviewApartmentAboutSubsectionItemsList;
    this.aPreviewApartmentAboutSubsectionPropDetailsAlertBtn = aPreviewApartmentAboutSubsectionPropDetailsAlertBtn;
    this.aPreviewApartmentAboutSubsectionPropDetailsAlertTitle = aPreviewApartmentAboutSubsectionPropDetailsAlertTitle;
    this.aPreviewApartmentAboutSubsectionPropDetailsEditBtn = aPreviewApartmentAboutSubsectionPropDetailsEditBtn;
    this.aPreviewApartmentAboutSubsectionScrollableContainer = aPreviewApartmentAboutSubsectionScrollableContainer;
    this.descriptionLoadMore = descriptionLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionPropDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionPropDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater hands back the layout root, not the parent; the manual
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_prop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionPropDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any ID lookup and outside the break path, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout aPreviewApartmentAboutSubsectionDescriptionContent = (LinearLayout) rootView;

      // id is overwritten before each lookup, so at a break it still holds the ID that failed; if
      // the gradient exists but the items list does not, the message names the items list.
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

      id = R.id.a_preview_apartment_about_subsection_prop_details_alert_btn;
      ImageView aPreviewApartmentAboutSubsectionPropDetailsAlertBtn = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionPropDetailsAlertBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_prop_details_alert_title;
      MTextView aPreviewApartmentAboutSubsectionPropDetailsAlertTitle = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionPropDetailsAlertTitle == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_prop_details_edit_btn;
      MTextView aPreviewApartmentAboutSubsectionPropDetailsEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionPropDetailsEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_scrollable_container;
      RelativeLayout aPreviewApartmentAboutSubsectionScrollableContainer = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionScrollableContainer == null) {
        break missingId;
      }

      // findViewById matches the root and any descendant, so this text view may sit at any depth
      // below the root and still be found.
      id = R.id.description_load_more;
      MTextView descriptionLoadMore = rootView.findViewById(id);
      if (descriptionLoadMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every @NonNull field of
      // the new binding is filled.
      return new PreviewApartmentAboutSubsectionPropDetailsBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionDescriptionContent, aPreviewApartmentAboutSubsectionGradient,
          aPreviewApartmentAboutSubsectionItemsList, aPreviewApartmentAboutSubsectionPropDetailsAlertBtn,
          aPreviewApartmentAboutSubsectionPropDetailsAlertTitle, aPreviewApartmentAboutSubsectionPropDetailsEditBtn,
          aPreviewApartmentAboutSubsectionScrollableContainer, descriptionLoadMore);
    }
    // Runs only after a break; getResourceName turns the numeric ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
