/*
 * Gives typed access to the views of the documents preview section. The binding is built either by
 * inflating R.layout.preview_apartment_section_documents or by wrapping a view that is already
 * inflated. Both inflate overloads end in bind, which finds every child by id and calls the
 * private constructor only once all of them are present. The root must be a LinearLayout, and it
 * doubles as aPreviewApartmentDocumentsContent, so that field and getRoot() return the same
 * object.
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

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.MTextView;

public final class PreviewApartmentSectionDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView aPreviewApartmentDocContract;

  @NonNull
  public final MTextView aPreviewApartmentDocHousePlan;

  @NonNull
  public final MTextView aPreviewApartmentDocRepresentative;

  @NonNull
  public final ImageView aPreviewApartmentDocumentsAlertBtn;

  @NonNull
  public final MTextView aPreviewApartmentDocumentsAlertTitle;

  /**
   * Assigned from the root itself in bind rather than found by id, so it is never checked for
   * null.
   */
  @NonNull
  public final LinearLayout aPreviewApartmentDocumentsContent;

  @NonNull
  public final MTextView aPreviewApartmentDocumentsEditBtn;

  private PreviewApartmentSectionDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView aPreviewApartmentDocContract,
      @NonNull MTextView aPreviewApartmentDocHousePlan,
      @NonNull MTextView aPreviewApartmentDocRepresentative,
      @NonNull ImageView aPreviewApartmentDocumentsAlertBtn,
      @NonNull MTextView aPreviewApartmentDocumentsAlertTitle,
      @NonNull LinearLayout aPreviewApartmentDocumentsContent,
      @NonNull MTextView aPreviewApartmentDocumentsEditBtn) {
    this.rootView = rootView;
    this.aPreviewApartmentDocContract = aPreviewApartmentDocContract;
    this.aPreviewApartmentDocHousePlan = aPreviewApartmentDocHousePlan;
    this.aPreviewApartmentDocRepresentative = aPreviewApartmentDocRepresentative;
    this.aPreviewApartmentDocumentsAlertBtn = aPreviewApartmentDocumentsAlertBtn;
    this.aPreviewApartmentDocumentsAlertTitle = aPreviewApartmentDocumentsAlertTitle;
    this.aPreviewApartmentDocumentsContent = aPreviewApartmentDocumentsContent;
    this.aPreviewApartmentDocumentsEditBtn = aPreviewApartmentDocumentsEditBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * hierarchy, and the root gets no layout params from a parent.
   */
  @NonNull
  public static PreviewApartmentSectionDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView attaches
    // by hand. Passing attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.preview_apartment_section_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw. For example, if
    // both the house plan and edit button views are absent, only the house plan id is reported,
    // because it is checked first.
    missingId: {
      id = R.id.a_preview_apartment_doc_contract;
      // The assignment casts findViewById's result, so a view with this id that is not an
      // MTextView fails with a ClassCastException instead of the missing-view error.
      MTextView aPreviewApartmentDocContract = rootView.findViewById(id);
      if (aPreviewApartmentDocContract == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_doc_house_plan;
      MTextView aPreviewApartmentDocHousePlan = rootView.findViewById(id);
      if (aPreviewApartmentDocHousePlan == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_doc_representative;
      MTextView aPreviewApartmentDocRepresentative = rootView.findViewById(id);
      if (aPreviewApartmentDocRepresentative == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_documents_alert_btn;
      ImageView aPreviewApartmentDocumentsAlertBtn = rootView.findViewById(id);
      if (aPreviewApartmentDocumentsAlertBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_documents_alert_title;
      MTextView aPreviewApartmentDocumentsAlertTitle = rootView.findViewById(id);
      if (aPreviewApartmentDocumentsAlertTitle == null) {
        break missingId;
      }

      LinearLayout aPreviewApartmentDocumentsContent = (LinearLayout) rootView;

      id = R.id.a_preview_apartment_documents_edit_btn;
      MTextView aPreviewApartmentDocumentsEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentDocumentsEditBtn == null) {
        break missingId;
      }

      return new PreviewApartmentSectionDocumentsBinding((LinearLayout) rootView,
          aPreviewApartmentDocContract, aPreviewApartmentDocHousePlan,
          aPreviewApartmentDocRepresentative, aPreviewApartmentDocumentsAlertBtn,
          aPreviewApartmentDocumentsAlertTitle, aPreviewApartmentDocumentsContent,
          aPreviewApartmentDocumentsEditBtn);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
