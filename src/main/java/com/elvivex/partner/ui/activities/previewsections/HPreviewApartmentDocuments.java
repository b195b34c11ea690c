package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.listings.Document;
import com.elvivex.partner.types.TListingDocument;
import com.elvivex.partner.types.TListingSectionError;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.ListItemClickCallback;

/**
 * Preview section for listing documents. Only the listing author, or anyone when the listing has
 * no author, sees the utility bill card. Other users get nothing.
 */
public class HPreviewApartmentDocuments {

    // view holders
    private MTextView      house_plan;
    private MTextView      contract;
    private MTextView      representative;

    private MTextView      title;
    private View           alert_btn;

    private View           content;

    private boolean        mShowMinimalInfo = false;
    /**
     * Receives the tapped Document when the utility bill card is clicked.
     */
    private ListItemClickCallback.OnListItemClickListener<Document> mClickCallback;

    /**
     * CTOR
     */
    public HPreviewApartmentDocuments() {

    }

    /**
     * Initialize section
     */
    public void initialize(Context ctx, PropertyDetails propertyDetails, View main_container, boolean showMinimalInfo, ListItemClickCallback.OnListItemClickListener<Document> clickCallback) {
        // setup view holders
        this.content  = main_container;
        // Every view is looked up inside main_container, which is also the view this section shows
        // or hides as a whole.
        this.house_plan = (MTextView) content.findViewById(R.id.a_preview_apartment_doc_house_plan);
        this.contract = (MTextView) content.findViewById(R.id.a_preview_apartment_doc_contract);
        this.representative = (MTextView) content.findViewById(R.id.a_preview_apartment_doc_representative);
        this.title = (MTextView) content.findViewById(R.id.a_preview_apartment_documents_alert_title);
        this.alert_btn = content.findViewById(R.id.a_preview_apartment_documents_alert_btn);

        // store parameters
        mShowMinimalInfo = showMinimalInfo;
        mClickCallback   = clickCallback;

        // update displayed values
        update(ctx, propertyDetails);
    }

    /**
     * Update displayed values
     */
    public void update(Context ctx, PropertyDetails propertyDetails) {
        // No author, or the current user is the author
        boolean isListingAuthorOrAdmin = propertyDetails.author == null || (UserSSOT.INSTANCE.getUser() != null && propertyDetails.author.getId() == UserSSOT.INSTANCE.getUser().getId());

        // The "contract" card shows the utility bill document. It becomes clickable only when that
        // document exists and the viewer is the author. The click reports position -1 because it
        // does not come from a list.
        Document contractDoc = propertyDetails.getDocumentByType(TListingDocument.UTILITY_BILL);
        if(contractDoc != null && isListingAuthorOrAdmin) {
            // Set clickable for the utility bill
            this.contract.setOnClickListener(new ListItemClickCallback<Document>(mClickCallback, contractDoc, -1));
        }

        // Show documents if not in minimal mode and the validation method allows it
        if(!mShowMinimalInfo && isListingAuthorOrAdmin && (propertyDetails.finalValidationMethod == null || (propertyDetails.finalValidationMethod != null && propertyDetails.finalValidationMethod.intValue() == 1))) {
            // Populate with utility bill
            populateView(TListingDocument.UTILITY_BILL, propertyDetails, this.contract);

            // Hide rep card and show section
            this.representative.setVisibility(View.GONE);
            // Visibility is set again here because an earlier update call may have hidden the
            // whole section in the else branch.
            this.content.setVisibility(View.VISIBLE);
        }
        else {
            // Alternatively, hide contract and show rep card
            this.contract.setVisibility(View.GONE);
            // Non-authors also reach this branch, but the section is hidden just below. So only
            // authors see the rep card, and only in minimal mode or when the validation method is
            // set and not 1.
            this.representative.setVisibility(View.VISIBLE);

            // Show the section for the author, hide it if the current user is not the author
            this.content.setVisibility(isListingAuthorOrAdmin ? View.VISIBLE : View.GONE);
        }

        // Check for errors
        HPreviewApartmentSectionErrors.checkAndMarkSectionError(ctx, title, alert_btn, propertyDetails, TListingSectionError.SECTION_DOCUMENTS, false);
    }


    /**
     * Populate view with data and flow the section
     */
    private void populateView(TListingDocument doctype, PropertyDetails propertyDetails, MTextView layout) {
        // Use view type to get document
        Document doc = propertyDetails.getDocumentByType(doctype);

        // Update layout visibility
        layout.setVisibility(doc != null ? View.VISIBLE : View.GONE);
    }
}
