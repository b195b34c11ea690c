/*
 * Stores one translation dictionary per locale under "translations_<locale>" and merges server
 * updates into it in manage. getValueForKey lazily resolves the user's language through UserSSOT
 * on the first lookup after a reset. It falls back to "en" when no dictionary is stored for that
 * language, then caches both the locale and its dictionary. resetCurValues, called by manage and
 * by UserSSOT on profile updates, forces the next lookup to load again.
 */
package com.elvivex.partner.global.repositories

import com.google.gson.Gson
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.networking.models.configs.Translations

object TranslationsSSOT {

    private var _curLocale: String? = null
    private var _curValues: HashMap<String, String>? = null

    private const val KEY_TIMESTAMP = "translations_timestamp"
    private const val DEFAULT_LOCALE = "en"

    fun manage(translations: Translations?) {
        if (translations === null) {
            return
        }
        // Clears the cached dictionary so the next lookup reads the merged data instead of the old
        // copy.
        resetCurValues()

        val merged = hashMapOf<String, String>()

        // we store one translation dictionary record per locale
        translations.data.forEach {
            val localeLanguage = it.key
            val localeDictionary = it.value
            // An empty dictionary for a locale is skipped and leaves the stored one untouched.
            if (localeDictionary.isEmpty()) {
                return@forEach
            }
            // if we already have an existing dictionary for this locale, merge them
            var existingDictionary =
                UPersistence.app.getString(
                    "translations_${localeLanguage.lowercase()}",
                    "{}"
                ).let { existingDictionaryJson ->
                    if (existingDictionaryJson.isEmpty()) {
                        hashMapOf()
                    } else {
                        Gson().fromJson(
                            existingDictionaryJson,
                            merged::class.java
                        )
                    }
                }
            // New translations overwrite existing keys, and keys absent from the response survive.
            existingDictionary.putAll(localeDictionary)
            UPersistence.app.putString(
                "translations_${localeLanguage.lowercase()}",
                Gson().toJson(existingDictionary)
            )
        }

        UPersistence.app.putString(KEY_TIMESTAMP, translations.timestamp)
    }

    val timestamp: String?
        get() = UPersistence.app.getStringOrNull(KEY_TIMESTAMP)

    fun hasKey(key: String): Boolean {
        // Reads only the cache, so it returns false until getValueForKey has loaded a dictionary
        // after the last reset.
        return _curValues?.containsKey(key) ?: false
    }

    fun resetCurValues() {
        _curLocale = null
        _curValues = null
    }

    /**
     * For a key missing from the dictionary, such as "btn_ok", the result is "btn_ok" when
     * defaultToKey is true and "" otherwise. A null key always yields "".
     */
    fun getValueForKey(key: String?, defaultToKey: Boolean): String {
        if (key !== null) {
            if (_curLocale === null) {
                // we need to fetch the user's desired locale
                val userLocale = UserSSOT.userLangOrDefault
                _curLocale = userLocale
                // make sure we have a dictionary for that locale, otherwise use default
                if (!UPersistence.app.contains("translations_${userLocale.lowercase()}")) {
                    _curLocale = DEFAULT_LOCALE
                }
                // we now have a valid locale, let's get its dictionary
                val curValues =
                    UPersistence.app.getString(
                        "translations_${_curLocale!!.lowercase()}",
                        "{}"
                    ).let { dicJson ->
                        if (dicJson.isEmpty()) {
                            hashMapOf()
                        } else {
                            Gson().fromJson(
                                dicJson,
                                HashMap::class.java
                            ) as HashMap<String, String>
                        }
                    }
                _curValues = curValues
            }
            // The dictionary stays cached even when the key is absent, so later misses do not hit
            // storage again.
            val value = _curValues?.get(key)
            if (value !== null) {
                return value
            }
        }
        return if (defaultToKey && key !== null) {
            key
        } else {
            ""
        }
    }

    fun getValueForKey(key: String?): String {
        return getValueForKey(key, true)
    }
}
