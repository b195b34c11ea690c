/*
 * Maps lease length ids 1 to 4 to constants and builds their text from a numeric prefix and a
 * translated Year or Years word.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.global.repositories.TranslationsSSOT;

public enum TLeasePeriod {
    NA(-1, "", 1),
    INTERVAL1(1, "1 ", 1),
    INTERVAL2(2, "2 ", 2),
    INTERVAL3(3, "3 ", 3),
    INTERVAL4(4, "4 ", 4);

    public int id;
    /**
     * Each prefix ends in a space, so getStringValue appends the translated word without adding a
     * separator.
     */
    public String stringValuePrefix;
    public int startingYear;

    TLeasePeriod(int newId, String newStringValuePrefix, int newStartingMonth) {
        id = newId;
        stringValuePrefix = newStringValuePrefix;
        startingYear = newStartingMonth;
    }

    public static TLeasePeriod getTypeFromId(Integer id) {
        if (id == null) return NA;
        else if (INTERVAL1.id == id) return INTERVAL1;
        else if (INTERVAL2.id == id) return INTERVAL2;
        else if (INTERVAL3.id == id) return INTERVAL3;
        else if (INTERVAL4.id == id) return INTERVAL4;
        else return NA;
    }

    public String getStringValue() {
        switch (this) {
            case NA: return "";
            case INTERVAL1: return stringValuePrefix + TranslationsSSOT.INSTANCE.getValueForKey("Year");
            case INTERVAL2:
            case INTERVAL3:
            // INTERVAL1 takes the singular key and the rest take the plural, so INTERVAL2 gives
            // the prefix 2 and a space followed by the Years translation.
            case INTERVAL4: return stringValuePrefix + TranslationsSSOT.INSTANCE.getValueForKey("Years");
        }
        // The switch covers every constant, but Java still requires a return after a switch
        // statement.
        return "";
    }
}
