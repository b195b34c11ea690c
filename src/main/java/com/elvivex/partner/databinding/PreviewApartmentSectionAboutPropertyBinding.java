/*
 * Wraps the about-property preview section, exposing its LinearLayout root, a RelativeLayout
 * content view and eight FrameLayouts named plm followed by a section name. bind looks up all nine
 * children by ID in a fixed order, checking each for null. It builds the instance only when all
 * are found, and the first absent one produces a NullPointerException naming its resource. The
 * class only hands these views out and puts nothing into them.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;

public final class PreviewApartmentSectionAboutPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aPreviewApartmentRentAboutPropertyContent;

  /**
   * The eight plm fields are all FrameLayouts, each bound to the R.id of the same name; none is
   * optional.
   */
  @NonNull
  public final FrameLayout plmApplicationFiles;

  @NonNull
  public final FrameLayout plmBuildingFacilities;

  @NonNull
  public final FrameLayout plmCounters;

  @NonNull
  public final FrameLayout plmDescription;

  @NonNull
  public final FrameLayout plmHouseRules;

  @NonNull
  public final FrameLayout plmOwnerPrefs;

  @NonNull
  public final FrameLayout plmPropertyDetails;

  @NonNull
  public final FrameLayout plmPropertyFeatures;

  private PreviewApartmentSectionAboutPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aPreviewApartmentRentAboutPropertyContent,
      @NonNull FrameLayout plmApplicationFiles, @NonNull FrameLayout plmBuildingFacilities,
      @NonNull FrameLayout plmCounters, @NonNull FrameLayout plmDescription,
      @NonNull FrameLayout plmHouseRules, @NonNull FrameLayout plmOwnerPrefs,
      @NonNull FrameLayout plmPropertyDetails, @NonNull FrameLayout plmPropertyFeatures) {
    this.rootView = rootView;
    this.aPreviewApartmentRentAboutPropertyContent = aPreviewApartmentRentAboutPropertyContent;
    this.plmApplicationFiles = plmApplicationFiles;
    this.plmBuildingFacilities = plmBuildingFacilities;
    this.plmCounters = plmCounters;
    this.plmDescription = plmDescription;
    this.plmHouseRules = plmHouseRules;
    this.plmOwnerPrefs = plmOwnerPrefs;
    this.plmPropertyDetails = plmPropertyDetails;
    this.plmPropertyFeatures = plmPropertyFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentSectionAboutPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionAboutPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the section root, not the parent, so bind
    // sees the right view; attaching by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preview_apartment_section_about_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionAboutPropertyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The content view is checked first; if it is missing, none of the plm lookups run and the
      // error names this ID.
      id = R.id.a_preview_apartment_rent_about_property_content;
      RelativeLayout aPreviewApartmentRentAboutPropertyContent = rootView.findViewById(id);
      if (aPreviewApartmentRentAboutPropertyContent == null) {
        break missingId;
      }

      // The plm IDs are camel-case resource names, so a failure here reports a name of the form
      // package:id/plmApplicationFiles.
      id = R.id.plmApplicationFiles;
      FrameLayout plmApplicationFiles = rootView.findViewById(id);
      if (plmApplicationFiles == null) {
        break missingId;
      }

      id = R.id.plmBuildingFacilities;
      FrameLayout plmBuildingFacilities = rootView.findViewById(id);
      if (plmBuildingFacilities == null) {
        break missingId;
      }

      id = R.id.plmCounters;
      FrameLayout plmCounters = rootView.findViewById(id);
      if (plmCounters == null) {
        break missingId;
      }

      id = R.id.plmDescription;
      FrameLayout plmDescription = rootView.findViewById(id);
      if (plmDescription == null) {
        break missingId;
      }

      id = R.id.plmHouseRules;
      FrameLayout plmHouseRules = rootView.findViewById(id);
      if (plmHouseRules == null) {
        break missingId;
      }

      id = R.id.plmOwnerPrefs;
      FrameLayout plmOwnerPrefs = rootView.findViewById(id);
      if (plmOwnerPrefs == null) {
        break missingId;
      }

      id = R.id.plmPropertyDetails;
      FrameLayout plmPropertyDetails = rootView.findViewById(id);
      if (plmPropertyDetails == null) {
        break missingId;
      }

      // Last lookup: with everything else present but this view absent, id still holds
      // R.id.plmPropertyFeatures and the message names it.
      id = R.id.plmPropertyFeatures;
      FrameLayout plmPropertyFeatures = rootView.findViewById(id);
      if (plmPropertyFeatures == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order, since eight parameters share the FrameLayout
      // type and a swap would still compile but bind the wrong views to fields.
      return new PreviewApartmentSectionAboutPropertyBinding((LinearLayout) rootView,
          aPreviewApartmentRentAboutPropertyContent, plmApplicationFiles, plmBuildingFacilities,
          plmCounters, plmDescription, plmHouseRules, plmOwnerPrefs, plmPropertyDetails,
          plmPropertyFeatures);
    }
    // getResourceName converts the failed numeric ID back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
