/*
 * Latitude and longitude pair read from the lat and lng keys; as primitives, a missing key leaves
 * 0.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coords implements Serializable {
	@SerializedName("lat")
    public double lat;
	@SerializedName("lng")
    public double lng;

	public Coords(double lat, double lng) {
		this.lat = lat;
		this.lng = lng;
	}
}
