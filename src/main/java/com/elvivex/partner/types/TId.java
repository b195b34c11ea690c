/*
 * Maps a yes-or-no value, held as a boolean or an id, to constants that carry a translation key
 * and a drawable.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.R;

public enum TId {
    NA(-1, "", 0),
    YES(1, "Yes", R.drawable.ic_id),
    NO(2, "No", R.drawable.ic_id);

    public int id;
    public String translationKey;
    public int icon;

    TId(int newId, String newTranslationKey, int iconId) {
        this.id = newId;
        this.translationKey = newTranslationKey;
        this.icon = iconId;
    }

    public static TId getTypeFromBoolean(boolean rulesId) {
        // Never returns NA, since every boolean maps to YES or NO.
        return rulesId ? YES : NO;
    }

    public static TId getTypeFromId(Integer id) {
        if (id == null) return NA;
        else if (YES.id == id) return YES;
        else if (NO.id == id) return NO;
        else return NA;
    }

    public static String getSpecialTranslationKey(TId type) {
        // Switching on a null type throws NullPointerException; NA falls to the default and gets
        // NA's own key.
        switch (type) {
            case YES: return "Yes";
            case NO: return "No";
            default: return NA.translationKey;
        }
    }

    public static String getTranslationKeyForPublicProfile(TId type) {
        switch (type) {
            case YES: return "Yes";
            case NO: return "No";
            default: return NA.translationKey;
        }
    }
}
