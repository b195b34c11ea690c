/*
 * Treats a JSON number array as a coordinate pair, with longitude at index 0 and latitude at index
 * 1. toLatLng swaps that order, and an array with fewer than two elements makes these getters
 * throw.
 */
package com.elvivex.partner.networking.models.configs

import com.google.android.gms.maps.model.LatLng

class Location : ArrayList<Double>() {

    val longitude: Double
        get() = this[KEY_LONGITUDE]

    val latitude: Double
        get() = this[KEY_LATITUDE]

    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    companion object {
        private val KEY_LONGITUDE = 0
        private val KEY_LATITUDE = 1
    }
}
