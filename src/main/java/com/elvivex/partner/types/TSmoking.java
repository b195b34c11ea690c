/*
 * Resolves a nullable smoking id to a constant with a translation key and an icon. It also
 * supplies two other key mappings, one of which uses a flag to choose between two keys for YES.
 */
package com.elvivex.partner.types;

import androidx.annotation.DrawableRes;

import com.elvivex.partner.R;

public enum TSmoking {
    NA(-1, "", 0),
    YES(1, "Yes", R.drawable.ic_smoking),
    NO(2, "No", R.drawable.ic_smoking_not_allowed),
    OUTSIDE(3, "OutsideOnly", R.drawable.ic_smoking_outside);

    public int id;
    public String translationKey;
    public @DrawableRes int icon;

    TSmoking(int id, String translationKey, int icon) {
        this.id = id;
        this.translationKey = translationKey;
        this.icon = icon;
    }

    public static TSmoking getTypeFromId(Integer id) {
        if (id == null) {
            return TSmoking.NA;
        }

        if (id == YES.id) {
            return TSmoking.YES;
        }

        if (id == TSmoking.NO.id) {
            return TSmoking.NO;
        }

        if (id == TSmoking.OUTSIDE.id) {
            return TSmoking.OUTSIDE;
        }

        return TSmoking.NA;
    }

    /**
     * Behaves the same as passing smoker as false, so YES gives "Smoking".
     */
    public static String getSpecialTranslationKey(TSmoking type) {
        return getSpecialTranslationKey(type, false);
    }

    /**
     * Only YES depends on the flag: true gives "Smoker" and false gives "Smoking". NO and OUTSIDE
     * ignore the flag, and NA gives the empty key. A null type throws on the switch.
     */
    public static String getSpecialTranslationKey(TSmoking type, boolean smoker) {
        switch (type) {
            case YES:
                return smoker ? "Smoker" : "Smoking";
            case NO:
                return "NoSmoking";
            case OUTSIDE:
                return "OutsideSmoking";
            default:
                return NA.translationKey;
        }
    }

    /**
     * Matches each constant's translationKey for YES and NO, but OUTSIDE gives "OutsideSmoking"
     * instead of "OutsideOnly".
     */
    public static String getTranslationKeyForPublicProfile(TSmoking type) {
        switch (type) {
            case YES:
                return "Yes";
            case NO:
                return "No";
            case OUTSIDE:
                return "OutsideSmoking";
            default:
                return NA.translationKey;
        }
    }
}
