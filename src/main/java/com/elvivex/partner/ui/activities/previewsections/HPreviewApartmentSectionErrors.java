/*
 * Marks a preview section title and alert icon as being in error, or clears that mark, based on
 * the listing's section error data.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.types.TListingSectionError;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.UViews;

public class HPreviewApartmentSectionErrors {

    /**
     * Marks section as error and returns true if it is an error
     */
    public static boolean checkAndMarkSectionError(final Context ctx, MTextView sectionTitle, View alertIcon, final PropertyDetails propertyDetails, final TListingSectionError type, boolean isSubsection) {
        // Both views are required; if either is null, nothing changes and false is returned.
        if(alertIcon != null && sectionTitle != null) {
            // check if it is a section error
            if (propertyDetails != null && propertyDetails.hasSectionErrors() && propertyDetails.isSectionWithErrors(type)) {
                // Show alert
                alertIcon.setVisibility(View.VISIBLE);
                sectionTitle.setTextColor(UViews.getColor(ctx, R.color.ribbon_red));

                // Setup alert
                propertyDetails.getSectionErrorContentForType(type);
                alertIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // This is the only path that returns true.
                return true;
            }
            else {
                // Reset clicks and colors
                alertIcon.setOnClickListener(null);
                sectionTitle.setTextColor(UViews.getColor(ctx, R.color.black));
                alertIcon.setVisibility(View.GONE);
            }
        }

        return false;
    }
}
