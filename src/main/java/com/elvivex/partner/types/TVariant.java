/*
 * Resolves a variant code string, ignoring case, to ROMANIA or POLAND, and to UNKNOWN otherwise.
 */
package com.elvivex.partner.types;

public enum TVariant {
    UNKNOWN("meh"),
    ROMANIA("ro"),
    POLAND("pl");

    public String value;

    TVariant(String variant) {
        value = variant;
    }

    /**
     * A null argument yields UNKNOWN, since equalsIgnoreCase returns false for null. "PL" yields
     * POLAND.
     */
    public static TVariant getVariantFromValue(String value) {
        if (ROMANIA.value.equalsIgnoreCase(value)) {
            return ROMANIA;
        }
        if (POLAND.value.equalsIgnoreCase(value)) {
            return POLAND;
        }
        return UNKNOWN;
    }
}
