/*
 * Resolves a nullable redecoration id to a constant with a translation key and an icon. It also
 * maps a plain int id straight to that icon.
 */
package com.elvivex.partner.types;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.elvivex.partner.R;

public enum TRedecoration {
    NA (-1, "", 0),
    YES (1, "Yes", R.drawable.ic_redecoration_allowed),
    NO (2, "No", R.drawable.ic_redecoration_not_allowed),
    /**
     * PARTIALLY reuses the allowed icon, so the icon alone does not tell it apart from YES; only
     * its "Negotiable" key does.
     */
    PARTIALLY (3, "Negotiable", R.drawable.ic_redecoration_allowed);

    public int id;
    public String translationKey;
    public @DrawableRes int icon;

    TRedecoration(int id, String translationKey, int icon) {
        this.id = id;
        this.translationKey = translationKey;
        this.icon = icon;
    }

    public static TRedecoration getTypeFromId(@Nullable Integer id) {
        if (id == null) {
            return NA;
        }

        if (YES.id == id) {
            return YES;
        }

        if (NO.id == id) {
            return NO;
        }

        if (PARTIALLY.id == id) {
            return PARTIALLY;
        }

        return NA;
    }

    /**
     * For any int this gives the same icon as getTypeFromId(type).icon. Unknown ids give NA's
     * icon, 0.
     */
    public static int getIconFromType(int type) {
        if (YES.id == type) {
            return YES.icon;
        }

        if (NO.id == type) {
            return NO.icon;
        }

        if (PARTIALLY.id == type) {
            return PARTIALLY.icon;
        }

        return NA.icon;
    }
}
