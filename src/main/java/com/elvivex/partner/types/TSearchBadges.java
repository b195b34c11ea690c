/*
 * Lists the badge kinds, each bundling a text key with an icon and a background drawable. It has
 * no id and no lookup method.
 */
package com.elvivex.partner.types;

import androidx.annotation.DrawableRes;

import com.elvivex.partner.R;

public enum TSearchBadges {
    VERIFIED("Verified", R.drawable.ic_badge_verified, R.drawable.drawable_badge_background_green),
    HOT("Hot", R.drawable.ic_badge_hot, R.drawable.drawable_badge_background_red),
    FRESH("Fresh", R.drawable.ic_badge_fresh, R.drawable.drawable_badge_background_blue);

    /**
     * The "" initializer is always replaced by the constructor argument.
     */
    public String textKey = "";
    public@DrawableRes int icon;
    public @DrawableRes int background;

    TSearchBadges(String textKey, int icon, int background) {
        this.textKey = textKey;
        this.icon = icon;
        this.background = background;
    }
}
