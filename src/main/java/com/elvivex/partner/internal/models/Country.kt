/*
 * Holds a country's display name, image resource, dial prefix and code, plus a mutable selection
 * flag. The companion lookups scan Utils.countries in list order and return the first match. Two
 * of them fall back to the first list entry, and the phone-number lookup returns null instead.
 */
package com.elvivex.partner.internal.models

import android.util.Log
import com.elvivex.partner.utils.Utils
import java.util.Locale

class Country(var countryName: String, var countryImage: Int, var prefix: String, val countryCode: String) {

    var isSelected = false

    companion object {

        private val TAG = "Country"

        fun getCountryBasedOnUserPhone() : Country {
            for (country in Utils.countries) {
                // Compares against the device locale's language code, such as "en", rather than a
                // region code, so a match depends on countryCode holding a language code.
                if (country.countryCode == Locale.getDefault().language) {
                    return country
                }
            }
            // Falls back to the first listed country; this throws if Utils.countries is empty.
            return Utils.countries[0]
        }

        fun getCountryBasedOnCountryCode(countryCode: String) : Country {
            for (country in Utils.countries) {
                if (country.countryCode == countryCode) {
                    return country
                }
            }
            return Utils.countries[0]
        }

        fun getCountryBasedOnUserPhoneNumber(phoneNumber: String): Country? {

            Log.d(TAG, "getCountryBasedOnUserPhoneNumber..................")

            for (country in Utils.countries) {
                Log.d(TAG, "if phone number $phoneNumber" + "contains " + country.prefix)
                // The check is contains, not startsWith, so a prefix matches anywhere in the
                // number, and the earliest list entry whose prefix appears wins.
                if (phoneNumber.contains(country.prefix)) {
                    Log.d(TAG, "MATCH phone number $phoneNumber" + "contains " + country.prefix)
                    return country
                }
            }
            return null
        }

    }

}
