/*
 * Binds the renting settings preview section: a header, an edit button, a content card and a list
 * layout. They sit under a LinearLayout root that is also exposed as
 * aPreviewApartmentRentSettingsMainContainer. inflate creates
 * R.layout.preview_apartment_section_renting_settings and calls bind, which finds the four
 * children by id in order and builds the binding only if none is missing.
 */
package com.elvivex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentSectionRentingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aPreviewApartmentRentSettingsContent;

  @NonNull
  public final MTextView aPreviewApartmentRentSettingsEditBtn;

  @NonNull
  public final RelativeLayout aPreviewApartmentRentSettingsHeader;

  @NonNull
  public final LinearLayout aPreviewApartmentRentSettingsList;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentRentSettingsMainContainer;

  private PreviewApartmentSectionRentingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView aPreviewApartmentRentSettingsContent,
      @NonNull MTextView aPreviewApartmentRentSettingsEditBtn,
      @NonNull RelativeLayout aPreviewApartmentRentSettingsHeader,
      @NonNull LinearLayout aPreviewApartmentRentSettingsList,
      @NonNull LinearLayout aPreviewApartmentRentSettingsMainContainer) {
    this.rootView = rootView;
    this.aPreviewApartmentRentSettingsContent = aPreviewApartmentRentSettingsContent;
    this.aPreviewApartmentRentSettingsEditBtn = aPreviewApartmentRentSettingsEditBtn;
    this.aPreviewApartmentRentSettingsHeader = aPreviewApartmentRentSettingsHeader;
    this.aPreviewApartmentRentSettingsList = aPreviewApartmentRentSettingsList;
    this.aPreviewApartmentRentSettingsMainContainer = aPreviewApartmentRentSettingsMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentSectionRentingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); nothing is attached, so the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionRentingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false stops it
    // attaching. Attachment, if asked for, happens in the addView call and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.preview_apartment_section_renting_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionRentingSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // For example, if the header and list are both absent, the error names the header id, which is
    // checked third, not the list id, which is checked fourth.
    missingId: {
      id = R.id.a_preview_apartment_rent_settings_content;
      // The assignment casts to CardView, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      CardView aPreviewApartmentRentSettingsContent = rootView.findViewById(id);
      if (aPreviewApartmentRentSettingsContent == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_rent_settings_edit_btn;
      MTextView aPreviewApartmentRentSettingsEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentRentSettingsEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_rent_settings_header;
      RelativeLayout aPreviewApartmentRentSettingsHeader = rootView.findViewById(id);
      if (aPreviewApartmentRentSettingsHeader == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_rent_settings_list;
      LinearLayout aPreviewApartmentRentSettingsList = rootView.findViewById(id);
      if (aPreviewApartmentRentSettingsList == null) {
        break missingId;
      }

      // Set after all four lookups succeed, so a root that is not a LinearLayout fails here with
      // ClassCastException and never with the missing-view error.
      LinearLayout aPreviewApartmentRentSettingsMainContainer = (LinearLayout) rootView;

      return new PreviewApartmentSectionRentingSettingsBinding((LinearLayout) rootView,
          aPreviewApartmentRentSettingsContent, aPreviewApartmentRentSettingsEditBtn,
          aPreviewApartmentRentSettingsHeader, aPreviewApartmentRentSettingsList,
          aPreviewApartmentRentSettingsMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
