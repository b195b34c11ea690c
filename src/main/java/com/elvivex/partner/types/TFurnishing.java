/*
 * Maps furnishing ids 1 to 3 to constants that carry translation keys. NA has id 0, and
 * getTypeFromId returns it for null, 0 or any other unmatched id.
 */
package com.elvivex.partner.types;

public enum TFurnishing {
    NA(0, ""),
    FURNISHED(1, "Furnished"),
    SEMI_FURNISHED(2, "SemiFurnished"),
    UNFURNISHED(3, "Unfurnished");

    public int id;
    public String translationKey;

    TFurnishing(int newId, String newTranslationKey) {
        id = newId;
        translationKey = newTranslationKey;
    }

    public static TFurnishing getTypeFromId(Integer id) {
        if (id == null) return NA;
        else if (id == FURNISHED.id) return FURNISHED;
        else if (id == SEMI_FURNISHED.id) return SEMI_FURNISHED;
        else if (id == UNFURNISHED.id) return UNFURNISHED;
        else return NA;
    }
}
