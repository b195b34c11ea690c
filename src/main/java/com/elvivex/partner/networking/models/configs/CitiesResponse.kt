/*
 * Gson target pairing a timestamp with a list of City entries; both classes are Java-serializable.
 */
package com.elvivex.partner.networking.models.configs

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CitiesResponse : Serializable {
    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    @SerializedName("data")
    val data = ArrayList<City>()

}
