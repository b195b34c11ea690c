package com.elvivex.partner.helpers;

import android.view.View;

import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.types.TCornerRibbon;
import com.elvivex.partner.ui.customviews.CornerRibbon;

/**
 * Shows a corner ribbon matching a listing's status, or hides it when the status has no ribbon.
 */
public class HRibbonHelper {
    /**
     * Shows the expired ribbon by default.
     */
    public static void setupRibbon(CornerRibbon cornerRibbon, Listing listing) {
        setupRibbon(cornerRibbon, listing, true);
    }

    public static void setupRibbon(CornerRibbon cornerRibbon, Listing listing, boolean showExpired) {
        // A null ribbon or listing returns at once, leaving the ribbon's visibility as it was.
        if (cornerRibbon == null) {
            return;
        }

        if (listing == null) {
            return;
        }

        // Made visible first so each ribbon case only sets its type; the cases that show nothing
        // hide it again.
        cornerRibbon.setVisibility(View.VISIBLE);

        switch (listing.getStatusAsType()) {
            // UNDEFINED shows no ribbon.
            case UNDEFINED:
                cornerRibbon.setVisibility(View.GONE);
                break;
            case EXPIRED:
                // With `showExpired` false an expired listing shows no ribbon at all.
                if (showExpired) {
                    cornerRibbon.setupItem(TCornerRibbon.EXPIRED);
                } else {
                    cornerRibbon.setVisibility(View.GONE);
                }
                break;
            case BANNED:
                cornerRibbon.setupItem(TCornerRibbon.BANNED);
                break;
            case RENTED:
                cornerRibbon.setupItem(TCornerRibbon.RENTED);
                break;
            case SUSPENDED:
                cornerRibbon.setupItem(TCornerRibbon.SUSPENDED);
                break;
            case REVIEW_REQUIRED:
                cornerRibbon.setupItem(TCornerRibbon.UNDER_REVIEW);
                break;
            case REJECTED:
                cornerRibbon.setupItem(TCornerRibbon.REJECTED);
                break;
            // Pending listings share the under-review ribbon with REVIEW_REQUIRED.
            case PENDING:
                cornerRibbon.setupItem(TCornerRibbon.UNDER_REVIEW);
                break;
            // Any status without its own case hides the ribbon.
            default:
                cornerRibbon.setVisibility(View.GONE);
        }
    }


}
