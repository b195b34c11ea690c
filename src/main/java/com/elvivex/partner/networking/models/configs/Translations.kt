/*
 * Gson target holding a timestamp and a two-level map of string translations.
 */
package com.elvivex.partner.networking.models.configs

import com.google.gson.annotations.SerializedName

class Translations {

    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    @SerializedName("data")
    val data = HashMap<String, HashMap<String, String>>()
}
