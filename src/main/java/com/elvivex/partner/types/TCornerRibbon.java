/*
 * Pairs each ribbon kind with a text key and an R.color resource id. Several kinds share a color,
 * such as the three red ones for expired, rejected and banned.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.R;

public enum TCornerRibbon {
    RENTED("Rented", R.color.ribbon_purple),
    SUSPENDED("Suspended", R.color.ribbon_grey),
    UNDER_REVIEW("UnderReview", R.color.ribbon_yellow),
    UNDER_REVIEW_WITH_ERRORS("PleaseReview", R.color.ribbon_yellow),
    EXPIRED("Expired", R.color.ribbon_red),
    REJECTED("Rejected", R.color.ribbon_red),
    BANNED("ListingBanned", R.color.ribbon_red);

    public String textKey;
    public int color;

    TCornerRibbon(String newTextKey, int newColor) {
        textKey = newTextKey;
        color = newColor;
    }
}
