/*
 * Neighbourhood is the Gson model of one neighbourhood, linked to its city by cityId. It adds
 * client-side state and text search over its name and aliases. limitsLatLng converts the Location
 * limits for the map, as in City.
 */
package com.elvivex.partner.networking.models.configs

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import java.util.Locale

class Neighbourhood {
    @SerializedName("id")
    var id = -1

    @SerializedName("city_id")
    var cityId = -1

    @SerializedName("display_name")
    var displayName = ""

    @SerializedName("aliases")
    private var aliases = ArrayList<String>()

    @SerializedName("limits")
    var limits = ArrayList<Location>()

    @SerializedName("public")
    private var isPublic: Boolean = false

    @Transient
    var isChecked: Boolean = false

    val limitsLatLng: ArrayList<LatLng>
        get() {
            val latLngs = ArrayList<LatLng>()

            for (loc in limits) {
                latLngs.add(loc.toLatLng())
            }

            return latLngs
        }

    fun Neighbourhood(neighbourhood: Neighbourhood) {
        update(neighbourhood)
    }

    /**
     * Null input changes nothing; otherwise the alias and limit lists are shared with the argument
     * rather than copied.
     */
    fun update(updatedNeighbourhood: Neighbourhood?) {
        if (updatedNeighbourhood != null) {
            cityId = updatedNeighbourhood.cityId
            id = updatedNeighbourhood.id
            displayName = updatedNeighbourhood.displayName
            aliases = updatedNeighbourhood.aliases
            limits = updatedNeighbourhood.limits
            isPublic = updatedNeighbourhood.isPublic
        }
    }

    /**
     * Matches text case-insensitively as a substring, using the default locale, first against
     * displayName and then against each alias. For example, "town" matches "Old Town". An empty
     * text matches any neighbourhood.
     */
    fun contains(text: String): Boolean {
        if (displayName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
            return true
        }

        for (alias in aliases) {
            if (alias.lowercase(Locale.getDefault()).contains(
                            text.lowercase(
                                    Locale.getDefault())
                    )
            ) {
                return true
            }
        }

        return false
    }
}
