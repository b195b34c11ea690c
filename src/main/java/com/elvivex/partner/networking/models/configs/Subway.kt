/*
 * Subway is the Gson model of a subway station, exposed as an IPlaceItem by name, coordinates and
 * a distance. calculateWalkingTime must run against a listing position before walkingTimeMinutes
 * and distance hold anything but zero. update copies these computed values along with the station
 * data, but not cityId or isPublic.
 */
package com.elvivex.partner.networking.models.configs

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.elvivex.partner.networking.models.listings.IPlaceItem
import kotlin.math.acos
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class Subway(
        @SerializedName("id")
        var id: Int = -1,

        @SerializedName("city_id")
        var cityId: Int = -1,

        @SerializedName("name")
        private var rawName: String = "",

        @SerializedName("lat")
        var lat: Double = 0.0,

        @SerializedName("lon")
        var lon: Double = 0.0,

        @SerializedName("lines")
        private var lines: String = "",

        @SerializedName("public")
        val isPublic: Boolean = false
) : IPlaceItem {

    /**
     * walkingTimeMinutes and distance are computed client-side and not mapped from any JSON field.
     */
    var walkingTimeMinutes: Int = 0
    var SPEED_IN_METERS_PER_MINUTE = 84
    var distance: Double = 0.0

    override fun getWalkingTimeDistance(): Double =
        distance

    // Gson may leave the name null despite the declared type
    override fun getName(): String? =
        rawName ?: ""

    override fun getCoords(): LatLng? =
        LatLng(lat, lon)

    fun update(subway: Subway) {
        id = subway.id
        rawName = subway.rawName
        lines = subway.lines
        lat = subway.lat
        lon = subway.lon
        walkingTimeMinutes = subway.walkingTimeMinutes
        distance = subway.distance
    }

    /**
     * On any exception both results reset to zero instead of keeping stale values.
     */
    fun calculateWalkingTime(listingPosition: LatLng, isMetricSystem: Boolean) {
        try {
            // Dividing by 57.29578 converts degrees to radians for the trig functions.
            val oLat = listingPosition.latitude.toFloat() / 57.29578f
            val oLng = listingPosition.longitude.toFloat() / 57.29578f
            val dLat = lat.toFloat() / 57.29578f
            val dLng = lon.toFloat() / 57.29578f

            // The sum is the dot product of the two points as unit vectors, and acos turns it into
            // the angle between them. Multiplying by 6366000 gives res in meters, the unit that
            // the speed and the later /1000 expect.
            val res = 6366000 * acos(
                cos(oLat.toDouble()) * cos(oLng.toDouble()) *
                        cos(dLat.toDouble()) * cos(dLng.toDouble()) +
                        cos(oLat.toDouble()) * sin(oLng.toDouble()) *
                        cos(dLat.toDouble()) * sin(dLng.toDouble()) +
                        sin(oLat.toDouble()) * sin(dLat.toDouble())
            )

            // Rounds up, so res = 1000 gives ceil(1000 / 84) = ceil(11.9) = 12 minutes and a
            // distance of 1.0 km.
            walkingTimeMinutes = ceil((res / SPEED_IN_METERS_PER_MINUTE)).toInt()
            distance = res / 1000.0
            if (!isMetricSystem)
                // Converts kilometres to miles, so 1.0 km becomes 0.621371.
                distance *= 0.621371
        } catch (e: Exception) {
            walkingTimeMinutes = 0
            distance = 0.0
        }
    }

    /**
     * Splits the lines string on "-", turning "1-3" into ["1", "3"]. An empty string yields a
     * single empty element.
     */
    fun getLines(): Array<String?> {
        return try {
            lines.split("-".toRegex()).toTypedArray()
        } catch (e: Exception) {
            arrayOfNulls(0)
        }
    }
}
