/*
 * Wraps the house-rules preview layout so callers get its LinearLayout root, an MTextView edit
 * button and a LinearLayout list as typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by ID and calls the private constructor only once
 * both are present; otherwise it throws a NullPointerException naming the missing resource.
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

public final class PreviewApartmentAboutSubsectionHouseRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView aPreviewApartmentAboutSubsectionHouseRulesEditBtn;

  @NonNull
  public final LinearLayout aPreviewApartmentAboutSubsectionHouseRulesList;

  private PreviewApartmentAboutSubsectionHouseRulesBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView aPreviewApartmentAboutSubsectionHouseRulesEditBtn,
      @NonNull LinearLayout aPreviewApartmentAboutSubsectionHouseRulesList) {
    this.rootView = rootView;
    this.aPreviewApartmentAboutSubsectionHouseRulesEditBtn = aPreviewApartmentAboutSubsectionHouseRulesEditBtn;
    this.aPreviewApartmentAboutSubsectionHouseRulesList = aPreviewApartmentAboutSubsectionHouseRulesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionHouseRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionHouseRulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root instead of the
    // parent, so bind gets the layout's own root. The parent is still passed so layout params are
    // built for it. Attaching happens by hand on the next lines, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.preview_apartment_about_subsection_house_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewApartmentAboutSubsectionHouseRulesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failed ID in it for the message; with
      // the edit button absent, getResourceName yields a name of the form
      // package:id/a_preview_apartment_about_subsection_house_rules_edit_btn.
      id = R.id.a_preview_apartment_about_subsection_house_rules_edit_btn;
      MTextView aPreviewApartmentAboutSubsectionHouseRulesEditBtn = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionHouseRulesEditBtn == null) {
        break missingId;
      }

      id = R.id.a_preview_apartment_about_subsection_house_rules_list;
      LinearLayout aPreviewApartmentAboutSubsectionHouseRulesList = rootView.findViewById(id);
      if (aPreviewApartmentAboutSubsectionHouseRulesList == null) {
        break missingId;
      }

      return new PreviewApartmentAboutSubsectionHouseRulesBinding((LinearLayout) rootView,
          aPreviewApartmentAboutSubsectionHouseRulesEditBtn, aPreviewApartmentAboutSubsectionHouseRulesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
