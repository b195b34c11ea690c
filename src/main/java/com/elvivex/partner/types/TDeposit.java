/*
 * Maps deposit ids 0 to 3 to constants and gives their display text, with NA for null or any other
 * id.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.global.repositories.TranslationsSSOT;

public enum TDeposit {
    NA(-1, ""),
    /**
     * Unlike TFurnishing, where 0 is NA, id 0 here is the valid NONE value.
     */
    NONE(0, "None"),
    ONE(1, "1"),
    TWO(2, "2"),
    THREE(3, "3");

    private String stringValue;
    public int id;

    TDeposit(int newId, String newStringValue) {
        id = newId;
        stringValue = newStringValue;
    }

    public static TDeposit getTypeForId(Integer id) {
        if (id == null) return NA;
        else if (id == NONE.id) return NONE;
        else if (id == ONE.id) return ONE;
        else if (id == TWO.id) return TWO;
        else if (id == THREE.id) return THREE;
        else return NA;
    }

    TDeposit(int id) {
        this.id = id;
    }

    public String getStringValue() {
        switch (this) {
            // Only NONE's label is a translation key; ONE to THREE return their digit as is, and
            // NA returns empty text.
            case NONE: return TranslationsSSOT.INSTANCE.getValueForKey(stringValue);
            case ONE: return stringValue;
            case TWO: return stringValue;
            case THREE: return stringValue;
            default: return "";
        }
    }
}
