/*
 * Saves and reads the country code through UPersistence.app under one fixed key, passing an empty
 * string as the read fallback.
 */
package com.elvivex.partner.global

object Static {

    private const val KEY_COUNTRY_CODE = "country_code"

    fun setCountryCode(countryCode: String) {
        UPersistence.app.putString(KEY_COUNTRY_CODE, countryCode)
    }

    fun getCountryCode(): String {
        return UPersistence.app.getString(KEY_COUNTRY_CODE, "")
    }
}
