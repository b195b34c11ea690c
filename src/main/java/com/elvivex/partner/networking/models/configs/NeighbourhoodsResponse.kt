/*
 * Gson target pairing a timestamp with the list of Neighbourhood entries.
 */
package com.elvivex.partner.networking.models.configs

import com.google.gson.annotations.SerializedName

class NeighbourhoodsResponse {
    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    @SerializedName("data")
    val data = ArrayList<Neighbourhood>()

}
