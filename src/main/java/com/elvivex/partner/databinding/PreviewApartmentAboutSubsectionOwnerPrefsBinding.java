/*
 * Wraps the owner-preferences preview layout, exposing its LinearLayout root, an MTextView edit
 * button, a LinearLayout list and a main container as typed fields. The inflate overloads create
 * the views and pass the root to bind. bind looks up the two children by ID and builds the
 * instance only when both exist; otherwise it throws a NullPointerException with the missing
 * resource's name. The main container is not looked up at all, because it is the root itself.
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
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentAboutSubsectionOwnerPrefsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn;

  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionOwnerPrefsList;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionOwnerPrefsMainContainer;

  private PreviewApartmentAboutSubsectionOwnerPrefsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionOwnerPrefsList,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionOwnerPrefsMainContainer) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn = aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn;
    this.aPreviewApartmentAboutSubsectionOwnerPrefsList = aPreviewApartmentAboutSubsectionOwnerPrefsList;
    this.aPreviewApartmentAboutSubsectionOwnerPrefsMainContainer = aPreviewApartmentAboutSubsectionOwnerPrefsMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionOwnerPrefsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionOwnerPrefsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than the parent, then
    // added to the parent by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_owner_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionOwnerPrefsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.a_preview_apartment_about_subsection_owner_prefs_edit_btn;
      MTextView aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_owner_prefs_list;
      LinearLayout aPreviewApartmentAboutSubsectionOwnerPrefsList = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionOwnerPrefsList == null) {
        break missingId;
      }

      // The root is reused as the main container, so this step has no ID check and cannot break
      // out; it only requires the root to be a LinearLayout, or the cast throws
      // ClassCastException.
      LinearLayout aPreviewApartmentAboutSubsectionOwnerPrefsMainContainer = (LinearLayout) rootView;

      return new PreviewApartmentAboutSubsectionOwnerPrefsBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionOwnerPrefsEditBtn, aPreviewApartmentAboutSubsectionOwnerPrefsList,
          aPreviewApartmentAboutSubsectionOwnerPrefsMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
