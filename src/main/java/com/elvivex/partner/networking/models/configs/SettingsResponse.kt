/*
 * Gson target holding a timestamp and a two-level map whose innermost values can be any JSON type.
 */
package com.elvivex.partner.networking.models.configs

import com.google.gson.annotations.SerializedName

class SettingsResponse {
    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    @SerializedName("data")
    val data = HashMap<String, HashMap<String, Any>>()

}
