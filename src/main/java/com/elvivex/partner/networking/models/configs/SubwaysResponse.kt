/*
 * Gson target pairing a timestamp with the list of Subway entries.
 */
package com.elvivex.partner.networking.models.configs

import com.google.gson.annotations.SerializedName

class SubwaysResponse {
    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    @SerializedName("data")
    val data = ArrayList<Subway>()

}
