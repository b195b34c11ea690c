/*
 * Binds the preview_apartment_about_subsection_application_files layout, whose root must be a
 * LinearLayout, to an edit-button MTextView, an empty-view MTextView and a LinearLayout list. The
 * root itself doubles as aPreviewApartmentAboutSubsectionApplicationFiles, so that field and
 * getRoot return the same object. inflate builds the view tree and always passes it to bind, which
 * resolves the three children in order and throws on the first one missing.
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

public final class PreviewApartmentAboutSubsectionApplicationFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root cast rather than from a lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionApplicationFiles;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionApplicationFilesEditBtn;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionApplicationFilesEmptyView;

  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionApplicationFilesList;

  private PreviewApartmentAboutSubsectionApplicationFilesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionApplicationFiles,
      @NonNull MTextView aPreviewApartmentAboutSubsectionApplicationFilesEditBtn,
      @NonNull MTextView aPreviewApartmentAboutSubsectionApplicationFilesEmptyView,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionApplicationFilesList) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionApplicationFiles = aPreviewApartmentAboutSubsectionApplicationFiles;
    this.aPreviewApartmentAboutSubsectionApplicationFilesEditBtn = aPreviewApartmentAboutSubsectionApplicationFilesEditBtn;
    this.aPreviewApartmentAboutSubsectionApplicationFilesEmptyView = aPreviewApartmentAboutSubsectionApplicationFilesEmptyView;
    this.aPreviewApartmentAboutSubsectionApplicationFilesList = aPreviewApartmentAboutSubsectionApplicationFilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionApplicationFilesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionApplicationFilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attach stays false; the real attach happens
    // below only if requested, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_application_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionApplicationFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById here: the root view is the layout's own LinearLayout, so a root of another
      // type throws ClassCastException before any child is checked.
      LinearLayout aPreviewApartmentAboutSubsectionApplicationFiles = (LinearLayout) rootView;

      // Here id is assigned before each lookup, so on a break it already holds the id that failed;
      // for example, if the edit button exists but the empty view does not, id ends as the
      // empty_view id and the message names it.
      id = R.id.a_preview_apartment_about_subsection_application_files_edit_btn;
      MTextView aPreviewApartmentAboutSubsectionApplicationFilesEditBtn = rootView.findViewById(R.id.a_preview_apartment_about_subsection_application_files_edit_btn);
      if (aPreviewApartmentAboutSubsectionApplicationFilesEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_application_files_empty_view;
      MTextView aPreviewApartmentAboutSubsectionApplicationFilesEmptyView = rootView.findViewById(R.id.a_preview_apartment_about_subsection_application_files_empty_view);
      if (aPreviewApartmentAboutSubsectionApplicationFilesEmptyView == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_application_files_list;
      LinearLayout aPreviewApartmentAboutSubsectionApplicationFilesList = rootView.findViewById(R.id.a_preview_apartment_about_subsection_application_files_list);
      if (aPreviewApartmentAboutSubsectionApplicationFilesList == null) {
        break missingId;
      }

      return new PreviewApartmentAboutSubsectionApplicationFilesBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionApplicationFiles, aPreviewApartmentAboutSubsectionApplicationFilesEditBtn,
          aPreviewApartmentAboutSubsectionApplicationFilesEmptyView,
          aPreviewApartmentAboutSubsectionApplicationFilesList);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so the
    // message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
