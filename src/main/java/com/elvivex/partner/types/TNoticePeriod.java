/*
 * Maps a nullable notice period id to a constant carrying a length in days and a translation key.
 * That key is "Days" for every constant except NA.
 */
package com.elvivex.partner.types;

public enum TNoticePeriod {
    /**
     * NA uses id 0 and a value of 1 rather than 0, so code reading value on an unmatched id still
     * gets 1.
     */
    NA (0, 1, ""),
    DAYS_15 (1, 15, "Days"),
    MONTHS_1 (2, 30, "Days"),
    MONTHS_2 (3, 45, "Days"),
    MONTHS_3 (4, 60, "Days");

    public int id;
    public int value; // value in days
    public String translationKey;

    TNoticePeriod(int id, int value, String translationKey) {
        this.id = id;
        this.value = value;
        this.translationKey = translationKey;
    }

    /**
     * For example, id 3 gives MONTHS_2 with value 45, while null and ids outside 1 to 4 give NA.
     */
    public static TNoticePeriod getTypeForId(Integer noticePeriodId) {
        if (noticePeriodId == null) {
            return TNoticePeriod.NA;
        }

        if (noticePeriodId == DAYS_15.id) {
            return DAYS_15;
        }

        if (noticePeriodId == MONTHS_1.id) {
            return MONTHS_1;
        }

        if (noticePeriodId == MONTHS_2.id) {
            return MONTHS_2;
        }

        if (noticePeriodId == MONTHS_3.id) {
            return MONTHS_3;
        }

        return TNoticePeriod.NA;
    }
}
