/*
 * Maps guarantor ids 1 and 2 to YES and NO with translation keys; null or any other id gives NA.
 */
package com.elvivex.partner.types;

public enum TGuarantor {
    NA(-1, ""),
    YES(1, "Yes"),
    NO(2, "No");

    public int id;
    public String translationKey;

    TGuarantor(int newId, String newTranslationKey) {
        id = newId;
        translationKey = newTranslationKey;
    }

    public static TGuarantor getTypeFromId(Integer id) {
        if (id == null) return NA;
        else if (YES.id == id) return YES;
        else if (NO.id == id) return NO;
        else return NA;
    }
}
