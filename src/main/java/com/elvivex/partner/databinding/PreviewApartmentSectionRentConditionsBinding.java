/*
 * Binds the rent conditions preview section: an alert title, four RentApplicationSelectValue rows
 * and two separator views. They sit inside a LinearLayout root that also serves as
 * aPreviewApartmentRentConditionsContent, so getRoot() and the content field return the same
 * object. inflate creates R.layout.preview_apartment_section_rent_conditions and calls bind. bind
 * resolves the children in field order, stops at the first absent id, and only then runs the
 * private constructor.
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
import com.elvivex.partner.ui.customviews.RentApplicationSelectValue;

public final class PreviewApartmentSectionRentConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView aPreviewApartmentLocationDetailsAlertTitle;

  @NonNull
  public final LinearLayout aPreviewApartmentRentConditionsContent;

  @NonNull
  public final RentApplicationSelectValue rentConditionsCancelPolicy;

  @NonNull
  public final RentApplicationSelectValue rentConditionsContractDraft;

  @NonNull
  public final RentApplicationSelectValue rentConditionsIncomeProof;

  @NonNull
  public final RentApplicationSelectValue rentConditionsPenalties;

  /**
   * Separators are bound as plain Views, so only their existence is checked, not their class.
   */
  @NonNull
  public final View vSeparatorIncomeProof;

  @NonNull
  public final View vSeparatorPenalties;

  private PreviewApartmentSectionRentConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView aPreviewApartmentLocationDetailsAlertTitle,
      @NonNull LinearLayout aPreviewApartmentRentConditionsContent,
      @NonNull RentApplicationSelectValue rentConditionsCancelPolicy,
      @NonNull RentApplicationSelectValue rentConditionsContractDraft,
      @NonNull RentApplicationSelectValue rentConditionsIncomeProof,
      @NonNull RentApplicationSelectValue rentConditionsPenalties,
      @NonNull View vSeparatorIncomeProof, @NonNull View vSeparatorPenalties) {
    this.rootView = rootView;
    this.aPreviewApartmentLocationDetailsAlertTitle = aPreviewApartmentLocationDetailsAlertTitle;
    this.aPreviewApartmentRentConditionsContent = aPreviewApartmentRentConditionsContent;
    this.rentConditionsCancelPolicy = rentConditionsCancelPolicy;
    this.rentConditionsContractDraft = rentConditionsContractDraft;
    this.rentConditionsIncomeProof = rentConditionsIncomeProof;
    this.rentConditionsPenalties = rentConditionsPenalties;
    this.vSeparatorIncomeProof = vSeparatorIncomeProof;
    this.vSeparatorPenalties = vSeparatorPenalties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentSectionRentConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot(), and the root's layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentSectionRentConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching stays under this method's control. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.preview_apartment_section_rent_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentSectionRentConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // A break from this block ends up at the throw below. For example, with the penalties and
    // separator views both absent, the error names rent_conditions_penalties, because it is tried
    // before vSeparatorIncomeProof.
    missingId: {
      id = R.id.a_preview_apartment_location_details_alert_title;
      MTextView aPreviewApartmentLocationDetailsAlertTitle = rootView.findViewById(id);
      if (aPreviewApartmentLocationDetailsAlertTitle == null) {
        break missingId;
      }

      // The content field is the root cast, not a lookup, so it needs no null check but throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout aPreviewApartmentRentConditionsContent = (LinearLayout) rootView;

      id = R.id.rent_conditions_cancel_policy;
      // The assignment casts the result to RentApplicationSelectValue, so a differently typed view
      // under this id throws ClassCastException.
      RentApplicationSelectValue rentConditionsCancelPolicy = rootView.findViewById(id);
      if (rentConditionsCancelPolicy == null) {
        break missingId;
      }

      id = R.id.rent_conditions_contract_draft;
      RentApplicationSelectValue rentConditionsContractDraft = rootView.findViewById(id);
      if (rentConditionsContractDraft == null) {
        break missingId;
      }

      id = R.id.rent_conditions_income_proof;
      RentApplicationSelectValue rentConditionsIncomeProof = rootView.findViewById(id);
      if (rentConditionsIncomeProof == null) {
        break missingId;
      }

      id = R.id.rent_conditions_penalties;
      RentApplicationSelectValue rentConditionsPenalties = rootView.findViewById(id);
      if (rentConditionsPenalties == null) {
        break missingId;
      }

      id = R.id.vSeparatorIncomeProof;
      View vSeparatorIncomeProof = rootView.findViewById(id);
      if (vSeparatorIncomeProof == null) {
        break missingId;
      }

      id = R.id.vSeparatorPenalties;
      View vSeparatorPenalties = rootView.findViewById(id);
      if (vSeparatorPenalties == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new PreviewApartmentSectionRentConditionsBinding((LinearLayout) rootView,
          aPreviewApartmentLocationDetailsAlertTitle, aPreviewApartmentRentConditionsContent,
          rentConditionsCancelPolicy, rentConditionsContractDraft, rentConditionsIncomeProof,
          rentConditionsPenalties, vSeparatorIncomeProof, vSeparatorPenalties);
    }
    // id is the last one assigned before the break, so the name matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
