/*
 * Sets up a rent-conditions panel of four rows, each with a label and an icon: cancellation
 * policy, payments and penalties, draft contract and income proof. initialize binds the rows,
 * gives each a translated label with its value disabled plus an icon, attaches tap listeners, and
 * then decides which rows stay visible. The income proof row and its separator are always hidden.
 * The penalties row and its separator appear only when the listing has an author who is a manager.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.app.Activity;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.RentApplicationSelectValue;

public class HPreviewApartmentRentConditions {

    // view holders
    private RentApplicationSelectValue cancelPolicy;
    private RentApplicationSelectValue penalties;
    private View vSeparatorPenalties;
    private RentApplicationSelectValue draft;
    private RentApplicationSelectValue incomeProof;
    private View vSeparatorIncomeProof;
    private Activity activity;

    /**
     * CTOR
     */
    public HPreviewApartmentRentConditions() {

    }

    /**
     * Initialize section
     */
    public void initialize(final Activity a, final PropertyDetails propertyDetails, View main_container, boolean shouldDisplay) {
        // Hide if not displayed
        if(!shouldDisplay)
            main_container.setVisibility(View.GONE);

        // setup view holders
        this.activity = a;
        // Rows are bound and configured even when shouldDisplay has hidden the container, so only
        // the container's visibility differs.
        this.cancelPolicy = (RentApplicationSelectValue) main_container.findViewById(R.id.rent_conditions_cancel_policy);
        this.penalties = (RentApplicationSelectValue) main_container.findViewById(R.id.rent_conditions_penalties);
        this.vSeparatorPenalties = main_container.findViewById(R.id.vSeparatorPenalties);
        this.draft = (RentApplicationSelectValue) main_container.findViewById(R.id.rent_conditions_contract_draft);
        this.incomeProof = (RentApplicationSelectValue) main_container.findViewById(R.id.rent_conditions_income_proof);
        this.vSeparatorIncomeProof = main_container.findViewById(R.id.vSeparatorIncomeProof);

        // Setup labels and icons + disable values
        cancelPolicy.setLabel(TranslationsSSOT.INSTANCE.getValueForKey("RentOfferCancellation")).disableValue();
        // Labels come from TranslationsSSOT keys. Because the call is chained, disableValue
        // applies to whatever setLabel returns.
        penalties.setLabel(TranslationsSSOT.INSTANCE.getValueForKey("PaymentsAndPenalties")).disableValue();
        draft.setLabel(TranslationsSSOT.INSTANCE.getValueForKey("DraftContract")).disableValue();
        incomeProof.setLabel(TranslationsSSOT.INSTANCE.getValueForKey("IncomeProof")).disableValue();

        // Setup icons
        cancelPolicy.setIcon(R.drawable.ic_close_deal_canceled_orange);
        penalties.setIcon(R.drawable.ic_advance_payment);
        draft.setIcon(R.drawable.ic_document);
        incomeProof.setIcon(R.drawable.ic_document);

        // Set click listeners
        cancelPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isElvivexApt = propertyDetails.author != null && UserSSOT.INSTANCE.getUser() != null && propertyDetails.author.getId() != UserSSOT.INSTANCE.getUser().getId();

                isElvivexApt = (propertyDetails.author != null) && propertyDetails.author.isManager();

                String type = isElvivexApt ? "Elvivex" : "General";
                String key = "RentOfferCancellationInstructions" + type;
            }
        });

        penalties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isElvivexApt = (propertyDetails.author != null) && propertyDetails.author.isManager();
            }
        });

        incomeProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Remove min requirements
        this.vSeparatorIncomeProof.setVisibility(View.GONE);
        // Income proof and its separator are hidden for every listing.
        this.incomeProof.setVisibility(View.GONE);

        // Penalties are shown only for manager listings
        boolean isElvivexApt = (propertyDetails.author != null) && propertyDetails.author.isManager();
        // A null author counts as not a manager, which hides penalties. Both branches set
        // visibility explicitly, so the result does not depend on the layout's default.
        if(!isElvivexApt) {
            this.penalties.setVisibility(View.GONE);
            this.vSeparatorPenalties.setVisibility(View.GONE);
        }
        else {
            this.penalties.setVisibility(View.VISIBLE);
            this.vSeparatorPenalties.setVisibility(View.VISIBLE);
        }
    }
}
