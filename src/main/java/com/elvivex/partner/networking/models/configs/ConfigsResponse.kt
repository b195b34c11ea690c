/*
 * Top-level Gson target for the config payload, grouping the neighbourhood, city, subway, settings
 * and translation sections. Each section is nullable and stays null when the JSON omits it. Only
 * Gson writes these fields, through their private setters.
 */
package com.elvivex.partner.networking.models.configs

import com.google.gson.annotations.SerializedName

class ConfigsResponse {

    /**
     * Stays false unless the payload sends should_update as true.
     */
    @SerializedName("should_update")
    var shouldUpdate: Boolean = false
        private set

    @SerializedName("neighborhoods")
    var neighbourhoods: NeighbourhoodsResponse? = null
        private set

    @SerializedName("cities")
    var cities: CitiesResponse? = null
        private set

    @SerializedName("subways")
    var subways: SubwaysResponse? = null
        private set

    @SerializedName("settings")
    var settings: SettingsResponse? = null
        private set

    @SerializedName("translations")
    var translations: Translations? = null
        private set

}
