/*
 * Resolves a nullable pets id to a constant with a translation key and an icon. It also offers two
 * other key mappings per constant.
 */
package com.elvivex.partner.types;

import androidx.annotation.DrawableRes;

import com.elvivex.partner.R;

public enum TPets {
    NA(-1, "", 0),
    YES(1, "Yes", R.drawable.ic_pets_allowed),
    NO(2, "No", R.drawable.ic_pets_not_allowed),
    SMALL(3, "SmallPets", R.drawable.ic_pets_small);

    public int id;
    public String translationKey;
    public @DrawableRes int icon;

    TPets(int id, String translationKey, int icon) {
        this.id = id;
        this.translationKey = translationKey;
        this.icon = icon;
    }

    public static TPets getTypeFromId(Integer id) {
        if (id == null) {
            return TPets.NA;
        }

        if (id == YES.id) {
            return TPets.YES;
        }

        if (id == NO.id) {
            return NO;
        }

        if (id == SMALL.id) {
            return SMALL;
        }

        return NA;
    }

    /**
     * This differs from the constant's own key: YES gives "Pets" and NO gives "NoPets", while
     * SMALL keeps "SmallPets". A null type throws, since switching on a null enum dereferences it.
     */
    public static String getSpecialTranslationKey(TPets type) {
        switch (type) {
            case YES:
                return "Pets";
            case NO:
                return "NoPets";
            case SMALL:
                return "SmallPets";
            default:
                return NA.translationKey;
        }
    }

    /**
     * Returns the same text as each constant's translationKey, with NA giving the empty string. A
     * null type throws here as well.
     */
    public static String getTranslationKeyForPublicProfile(TPets type) {
        switch (type) {
            case YES:
                return "Yes";
            case NO:
                return "No";
            case SMALL:
                return "SmallPets";
            default:
                return NA.translationKey;
        }
    }
}
