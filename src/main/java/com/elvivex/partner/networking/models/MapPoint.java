package com.elvivex.partner.networking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A point of a location filter (its center, or a point of its polyline).
 */
public class MapPoint implements Serializable {

    @SerializedName("lat")
    public double lat;

    @SerializedName("lon")
    public double lon;

    public MapPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
