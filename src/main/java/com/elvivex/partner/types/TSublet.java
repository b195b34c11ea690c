/*
 * Resolves a nullable sublet id to YES, NO or NA, each with a translation key. Null and any id
 * other than 1 or 2 give NA, which has an empty key.
 */
package com.elvivex.partner.types;

public enum  TSublet {
    NA (-1, ""),
    YES (1, "Yes"),
    NO (2, "No");

    public int id;
    public String translationKey;

    TSublet(int id, String translationKey) {
        this.id = id;
        this.translationKey = translationKey;
    }

    public static TSublet getTypeFromId(Integer id) {
        if (id == null) {
            return TSublet.NA;
        }

        if (id == YES.id) {
            return TSublet.YES;
        }

        if (id == NO.id) {
            return TSublet.NO;
        }

        return TSublet.NA;
    }
}
