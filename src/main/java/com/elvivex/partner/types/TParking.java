/*
 * Resolves a nullable parking id to a constant and turns its translation key into display text
 * through the shared TranslationsSSOT instance.
 */
package com.elvivex.partner.types;

import androidx.annotation.Nullable;

import com.elvivex.partner.global.repositories.TranslationsSSOT;

public enum  TParking {
    NA (-1, ""),
    NONE (1, "None"),
    INDOOR (2, "Indoor"),
    OUTDOOR (3, "Outdoor");

    public int id;
    public String translationKey;

    TParking(int id, String translationKey) {
        this.id = id;
        this.translationKey = translationKey;
    }

    public String getStringValue() {
        // NA passes an empty key, and what the lookup returns for it depends on TranslationsSSOT.
        return TranslationsSSOT.INSTANCE.getValueForKey(translationKey);
    }

    /**
     * Null and any id other than 1 to 3 give NA.
     */
    public static TParking getTypeFromId(@Nullable Integer id) {
        if (id == null) {
            return TParking.NA;
        }

        if (id == NONE.id) {
            return TParking.NONE;
        }

        if (id == INDOOR.id) {
            return TParking.INDOOR;
        }

        if (id == OUTDOOR.id) {
            return TParking.OUTDOOR;
        }

        return TParking.NA;
    }

}
