/*
 * Binds the preview_apartment_about_subsection_counters layout, a LinearLayout root holding three
 * description alert and edit views, four ImageViews and four SquareTextViews. inflate creates the
 * tree and passes it to bind, which resolves all eleven children in field order and throws on the
 * first absent id. The root is stored twice, as rootView and as vCountersContainer, so both refer
 * to one LinearLayout.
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

import com.google.maps.android.ui.SquareTextView;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentAboutSubsectionCountersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the alert_btnn id, a different R.id constant from the alert_btn id looked up by
   * the description binding.
   */
  @NonNull
  public final ImageView aPreviewApartmentAboutSubsectionDescriptionAlertBtnn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionDescriptionAlertTitlee;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionDescriptionEditBtnn;

  @NonNull
  public final ImageView ivRentRequests;

  @NonNull
  public final ImageView ivTenants;

  @NonNull
  public final ImageView ivViewingsHistory;

  @NonNull
  public final ImageView ivViewingsRequests;

  /**
   * SquareTextView comes from the Google Maps Android utility library; bind checks only that the
   * id exists, and a view of another class under this id throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final SquareTextView tvRentRequests;

  @NonNull
  public final SquareTextView tvTenants;

  @NonNull
  public final SquareTextView tvViewingsHistory;

  @NonNull
  public final SquareTextView tvViewingsRequests;

  /**
   * Never looked up: bind assigns the root cast itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout vCountersContainer;

  private PreviewApartmentAboutSubsectionCountersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aPreviewApartmentAboutSubsectionDescriptionAlertBtnn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionDescriptionAlertTitlee,
      @NonNull MTextView aPreviewApartmentAboutSubsectionDescriptionEditBtnn,
      @NonNull ImageView ivRentRequests, @NonNull ImageView ivTenants,
      @NonNull ImageView ivViewingsHistory, @NonNull ImageView ivViewingsRequests,
      @NonNull SquareTextView tvRentRequests, @NonNull SquareTextView tvTenants,
      @NonNull SquareTextView tvViewingsHistory, @NonNull SquareTextView tvViewingsRequests,
      @NonNull LinearLayout vCountersContainer) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionDescriptionAlertBtnn = aPreviewApartmentAboutSubsectionDescriptionAlertBtnn;
    this.aPreviewApartmentAboutSubsectionDescriptionAlertTitlee = aPreviewApartmentAboutSubsectionDescriptionAlertTitlee;
    this.aPreviewApartmentAboutSubsectionDescriptionEditBtnn = aPreviewApartmentAboutSubsectionDescriptionEditBtnn;
    this.ivRentRequests = ivRentRequests;
    this.ivTenants = ivTenants;
    this.ivViewingsHistory = ivViewingsHistory;
    this.ivViewingsRequests = ivViewingsRequests;
    this.tvRentRequests = tvRentRequests;
    this.tvTenants = tvTenants;
    this.tvViewingsHistory = tvViewingsHistory;
    this.tvViewingsRequests = tvViewingsRequests;
    this.vCountersContainer = vCountersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionCountersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionCountersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with the parent but attach false, then attach manually below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_counters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionCountersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id only on failure and the first null wins, so with ivTenants and
      // tvTenants both absent the message names only ivTenants.
      ImageView aPreviewApartmentAboutSubsectionDescriptionAlertBtnn = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_alert_btnn);
      if (aPreviewApartmentAboutSubsectionDescriptionAlertBtnn == null) {
        id = R.id.a_preview_apartment_about_subsection_description_alert_btnn;
        break missingId;
      }

      MTextView aPreviewApartmentAboutSubsectionDescriptionAlertTitlee = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_alert_titlee);
      if (aPreviewApartmentAboutSubsectionDescriptionAlertTitlee == null) {
        id = R.id.a_preview_apartment_about_subsection_description_alert_titlee;
        break missingId;
      }

      MTextView aPreviewApartmentAboutSubsectionDescriptionEditBtnn = rootView.findViewById(R.id.a_preview_apartment_about_subsection_description_edit_btnn);
      if (aPreviewApartmentAboutSubsectionDescriptionEditBtnn == null) {
        id = R.id.a_preview_apartment_about_subsection_description_edit_btnn;
        break missingId;
      }

      // The four ImageViews are fetched before the four SquareTextViews, so this order, not the
      // order in the layout, decides which missing id is reported.
      ImageView ivRentRequests = rootView.findViewById(R.id.ivRentRequests);
      if (ivRentRequests == null) {
        id = R.id.ivRentRequests;
        break missingId;
      }

      ImageView ivTenants = rootView.findViewById(R.id.ivTenants);
      if (ivTenants == null) {
        id = R.id.ivTenants;
        break missingId;
      }

      ImageView ivViewingsHistory = rootView.findViewById(R.id.ivViewingsHistory);
      if (ivViewingsHistory == null) {
        id = R.id.ivViewingsHistory;
        break missingId;
      }

      ImageView ivViewingsRequests = rootView.findViewById(R.id.ivViewingsRequests);
      if (ivViewingsRequests == null) {
        id = R.id.ivViewingsRequests;
        break missingId;
      }

      SquareTextView tvRentRequests = rootView.findViewById(R.id.tvRentRequests);
      if (tvRentRequests == null) {
        id = R.id.tvRentRequests;
        break missingId;
      }

      SquareTextView tvTenants = rootView.findViewById(R.id.tvTenants);
      if (tvTenants == null) {
        id = R.id.tvTenants;
        break missingId;
      }

      SquareTextView tvViewingsHistory = rootView.findViewById(R.id.tvViewingsHistory);
      if (tvViewingsHistory == null) {
        id = R.id.tvViewingsHistory;
        break missingId;
      }

      SquareTextView tvViewingsRequests = rootView.findViewById(R.id.tvViewingsRequests);
      if (tvViewingsRequests == null) {
        id = R.id.tvViewingsRequests;
        break missingId;
      }

      // Placed after all lookups, this cast and the one below are where a non-LinearLayout root
      // fails, with ClassCastException rather than the missing-view exception.
      LinearLayout vCountersContainer = (LinearLayout) rootView;

      // Hands the eleven resolved children and the root twice to the private constructor, which is
      // reachable only through bind.
      return new PreviewApartmentAboutSubsectionCountersBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionDescriptionAlertBtnn,
          aPreviewApartmentAboutSubsectionDescriptionAlertTitlee,
          aPreviewApartmentAboutSubsectionDescriptionEditBtnn, ivRentRequests, ivTenants,
          ivViewingsHistory, ivViewingsRequests, tvRentRequests, tvTenants, tvViewingsHistory,
          tvViewingsRequests, vCountersContainer);
    }
    // Only a break arrives here; getResourceName turns the saved int into the package:type/entry
    // name, which concat appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
