/*
 * Stores the chosen country and city variant in the user's persisted preferences and keeps the two
 * values consistent. An unset country reads as an empty string and an unset city as -1.
 * `initializeIfPossible` gives a logged-in user without a country a default country and the
 * placeholder city. It then clears both values whenever only the country is stored.
 */
package com.elvivex.partner.helpers;

import com.elvivex.partner.global.UPersistence;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.types.TVariant;

public class HVariant {

    public static final String EXTRA_SOURCE = "variant_source";
    public static final String SOURCE_CREATE_ACCOUNT = "variant_source_create_account";

    /**
     * Stored as the city when a default country is set; differs from -1, so `isCityVariantSet`
     * counts it as set.
     */
    private static final long PLACEHOLDER_CITY_VALUE = -6969;

    private static final String KEY_COUNTRY_VARIANT = "country_variant";
    private static final String KEY_CITY_VARIANT = "city_variant";

    public static boolean isCountryVariantSet() {
        return !getCountryVariant().isEmpty();
    }

    public static boolean isCityVariantSet() {
        return getCityVariant() != -1L;
    }

    public static boolean isEverythingSet() {
        return isCountryVariantSet() && isCityVariantSet();
    }

    /**
     * True only for the placeholder city, letting callers tell a default setup from a city the
     * user picked.
     */
    public static boolean isPlaceholderCityVariant() {
        return getCityVariant() == PLACEHOLDER_CITY_VALUE;
    }

    public static String getCountryVariant() {
        return UPersistence.INSTANCE.getUser().getString(KEY_COUNTRY_VARIANT, "");
    }

    public static long getCityVariant() {
        return UPersistence.INSTANCE.getUser().getLong(KEY_CITY_VARIANT, -1L);
    }

    public static void setCountryVariant(TVariant variant) {
        // Both setters use commit, which writes synchronously, so a read right after returns the
        // new value.
        UPersistence.INSTANCE.getUser().commitString(KEY_COUNTRY_VARIANT, variant.value);
    }

    public static void setCityVariant(long cityId) {
        UPersistence.INSTANCE.getUser().commitLong(KEY_CITY_VARIANT, cityId);
    }

    public static void initializeIfPossible() {
        // Only a logged-in user gets defaults: an unset country becomes ROMANIA and the city
        // becomes the placeholder.
        if (UserSSOT.INSTANCE.isLoggedIn()) {
            System.out.println("BUBU :: variant - User logged in");
            if (!isCountryVariantSet()) {
                System.out.println("BUBU :: variant - variant not set -- setting it to 'ro'");
                setCountryVariant(TVariant.ROMANIA);
                setCityVariant(PLACEHOLDER_CITY_VALUE);
            } else {
                System.out.println("BUBU :: variant - variant already set");
            }
        } else {
            System.out.println("BUBU :: variant - User NOT logged in");
        }

        // Clears both values when a country is stored without a city; for example country "ro"
        // with city -1 ends with both removed, so the method never leaves only one of them set.
        if (isCountryVariantSet() && !isCityVariantSet()) {
            System.out.println("BUBU :: variant - cleared because only one set");
            clear();
        }
    }

    /**
     * Removes both keys, after which the country reads as "" and the city as -1.
     */
    public static void clear() {
        System.out.println("BUBU :: variant - clear");
        UPersistence.INSTANCE.getUser().commitRemoveKeyValuePair(KEY_COUNTRY_VARIANT);
        UPersistence.INSTANCE.getUser().commitRemoveKeyValuePair(KEY_CITY_VARIANT);
    }

}
