/*
 * City is the Gson model of one city whose limits are a list of Location coordinate pairs. The map
 * layer reads these as LatLng values through limitsLatLng. update overwrites a city in place from
 * a newer one, so holders of the existing object see the new values.
 */
package com.elvivex.partner.networking.models.configs

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class City(
        @SerializedName("id")
        var id: Int = -1,

        @SerializedName("country_code")
        var countryCode: String = "",

        @SerializedName("display_name")
        var displayName: String = "",

        @SerializedName("aliases")
        var aliases: ArrayList<String> = ArrayList(),

        @SerializedName("limits")
        var limits: ArrayList<Location> = ArrayList(),

        @SerializedName("public")
        var isPublic: Boolean = false
) : Serializable {

    /**
     * Builds a new list on every read, so changes to the result do not reach limits.
     */
    val limitsLatLng: ArrayList<LatLng>
        get() {
            val latLngs = ArrayList<LatLng>()

            for (loc in limits) {
                latLngs.add(loc.toLatLng())
            }

            return latLngs
        }

    /**
     * Assigns the aliases and limits lists by reference, so afterwards this city and the argument
     * share the same list objects.
     */
    fun update(city: City) {
        countryCode = city.countryCode
        id = city.id
        limits = city.limits
        displayName = city.displayName
        aliases = city.aliases
        isPublic = city.isPublic
    }
}
