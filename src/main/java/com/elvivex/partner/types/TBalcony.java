/*
 * Maps balcony counts to ids and builds their display text. Each id is one above the count it
 * stands for, so id 1 is NONE and id 3 is TWO.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.global.repositories.TranslationsSSOT;

public enum TBalcony {
    NA(-1, ""),
    NONE(1, "NoBalconies"),
    ONE(2, "1"),
    TWO(3, "2"),
    THREE_PLUS(4, "+ 3");

    public int id;
    public String stringValue;

    TBalcony(int newId, String newStringValue) {
        id = newId;
        stringValue = newStringValue;
    }

    public static TBalcony getTypeFromId(Integer id) {
        if (id == null) return NA;
        else if (id == NONE.id) return NONE;
        else if (id == ONE.id) return ONE;
        else if (id == TWO.id) return TWO;
        else if (id == THREE_PLUS.id) return THREE_PLUS;
        else return NA;
    }

    /**
     * Short form: the translated word for NONE, the bare count for the others (such as 2 for TWO),
     * and empty text for NA.
     */
    public String getSimpleStringValue() {
        switch (this) {
            case NONE: return TranslationsSSOT.INSTANCE.getValueForKey(stringValue);
            case ONE:
            case TWO:
            case THREE_PLUS: return stringValue;
            default: return "";
        }
    }

    public String getStringValue() {
        switch (this) {
            case NONE: return TranslationsSSOT.INSTANCE.getValueForKey(stringValue);
            // ONE uses the singular key Balcony, while TWO and THREE_PLUS share Balconies; the
            // translation is lowercased and joined after a space, so TWO gives 2 followed by the
            // lowercased Balconies text.
            case ONE: return stringValue + " " + TranslationsSSOT.INSTANCE.getValueForKey("Balcony").toLowerCase();
            case TWO:
            case THREE_PLUS: return stringValue + " " + TranslationsSSOT.INSTANCE.getValueForKey("Balconies").toLowerCase();
            default: return "";
        }
    }
}
