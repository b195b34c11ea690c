/*
 * Keeps one settings record per country in app persistence, merges server responses into those
 * records, and hands out a Settings object for a city, a city id or a country code. withCity and
 * withCityId resolve a country code through CitiesSSOT and end in withCountryCode, which falls
 * back to the default country when no record is stored. The last result is cached together with
 * its country code. manage clears that cache so later lookups read the merged data.
 */
package com.elvivex.partner.global.repositories

import com.google.gson.Gson
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.networking.models.configs.City
import com.elvivex.partner.networking.models.configs.Settings
import com.elvivex.partner.networking.models.configs.SettingsResponse

object SettingsSSOT {

    private var _curCountryCode: String = ""
    private var _curSettings: Settings = Settings()

    private const val KEY_TIMESTAMP = "settings_timestamp"
    private const val DEFAULT_COUNTRY_CODE = "ro"

    fun manage(settings: SettingsResponse?) {
        if (settings === null) {
            return
        }
        // Drop the cached record first, so a later withCountryCode call re-reads storage and does
        // not return values from before this merge.
        resetCurValues()

        val merged = hashMapOf<String, Any>()

        // we store one settings record per country
        settings.data.forEach {
            val countryCode = it.key
            val countrySettings = it.value
            // An empty map for a country is skipped, so the record already stored for it stays
            // unchanged.
            if (countrySettings.isEmpty()) {
                return@forEach
            }
            // if we already have some settings on file for this country, merge them
            var existingSettings =
                UPersistence.app.getString(
                    "settings_${countryCode.lowercase()}",
                    "{}"
                ).let { existingSettingsJson ->
                    if (existingSettingsJson.isEmpty()) {
                        hashMapOf()
                    } else {
                        // merged::class.java is HashMap, so the stored JSON comes back as a plain
                        // map that incoming keys can be added to.
                        Gson().fromJson(
                            existingSettingsJson,
                            merged::class.java
                        )
                    }
                }
            // Incoming keys overwrite stored ones, and stored keys missing from the response are
            // kept.
            existingSettings.putAll(countrySettings)
            UPersistence.app.putString(
                "settings_${countryCode.lowercase()}",
                Gson().toJson(existingSettings)
            )
        }

        UPersistence.app.putString(KEY_TIMESTAMP, settings.timestamp)
    }

    fun resetCurValues() {
        _curCountryCode = ""
        _curSettings = Settings()
    }

    val timestamp: String?
        get() = UPersistence.app.getStringOrNull(KEY_TIMESTAMP)

    fun withCity(city: City?): Settings {
        return withCityId(city?.id ?: 2)
    }

    fun withCityId(cityId: Int?): Settings {
        return withCountryCode(CitiesSSOT.getCityForId(cityId).countryCode)
    }

    fun withCountryCode(countryCode: String?): Settings {
        val countryCode: String = countryCode ?: DEFAULT_COUNTRY_CODE
        // Only a non-null empty code gets here, and only when nothing is cached yet; default then
        // re-enters with the default code.
        if (countryCode.isEmpty() && _curCountryCode.isEmpty()) {
            return default
        }
        if (countryCode == _curCountryCode) {
            return _curSettings
        }
        // we need to make sure we have settings for that country in local storage
        val countryCodeToUse =
            if (!UPersistence.app.contains("settings_${countryCode.lowercase()}")) {
                DEFAULT_COUNTRY_CODE
            } else {
                countryCode.lowercase()
            }
        val countrySettings =
            UPersistence.app.getString(
                "settings_${countryCodeToUse}",
                "{}"
            ).let { countrySettingsJson ->
                if (countrySettingsJson.isEmpty()) {
                    Settings()
                } else {
                    Gson().fromJson(
                        countrySettingsJson,
                        Settings::class.java
                    )
                }
            }
        _curSettings = countrySettings
        _curCountryCode = countryCodeToUse
        return countrySettings
    }

    val default: Settings
        get() {
            return withCountryCode(DEFAULT_COUNTRY_CODE)
        }
}
