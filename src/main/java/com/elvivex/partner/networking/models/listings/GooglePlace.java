/*
 * Nearby place from a places response, implementing IPlaceItem so it can be listed with schools
 * and subways. calculateWalkingTime fills distance and walkingTimeMinutes; until it runs, both
 * stay 0.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GooglePlace implements Serializable, IPlaceItem {
	@SerializedName("id")
	private long id;
	@SerializedName("name")
	private String name;
	@SerializedName("type")
	private String type;
	@SerializedName("location")
	private Coords coords;

	/**
	 * Set by calculateWalkingTime: kilometres, or miles when isMetricSystem is false.
	 */
	public double distance;
	public int walkingTimeMinutes;

	@Override
	public LatLng getCoords() {
		// Throws when no location was parsed, since coords is then null.
		return new LatLng(this.coords.lat, this.coords.lng);
	}

	@Override
	public String getName() {
		return this.name == null ? "" : this.name;
	}

	@Override
	public double getWalkingTimeDistance() {
		return this.distance;
	}

	public String getType() {
		return this.type == null ? "" : this.type;
	}

	public void calculateWalkingTime(LatLng listingPosition, boolean isMetricSystem) {
		try {
			//calculate the distance using the spherical law of cosines; 57.29578 is 180 degrees divided by pi
			LatLng listingPositionInRadians = new LatLng((float) listingPosition.latitude / 57.29578F, (float) listingPosition.longitude / 57.29578F);
			LatLng placeCoordsInRadians = new LatLng((float) this.coords.lat / 57.29578F, (float) this.coords.lng / 57.29578F);

			double d = 6.366E06 * Math.acos(Math.cos(listingPositionInRadians.latitude)
					* Math.cos(listingPositionInRadians.longitude) * Math.cos(placeCoordsInRadians.latitude)
					* Math.cos(placeCoordsInRadians.longitude) + Math.cos(listingPositionInRadians.latitude)
					* Math.sin(listingPositionInRadians.longitude) * Math.cos(placeCoordsInRadians.latitude) *
					Math.sin(placeCoordsInRadians.longitude) + Math.sin(listingPositionInRadians.latitude) *
					Math.sin(placeCoordsInRadians.latitude));

			//assuming an average human walking speed of 5.04km/hour; this roughly are 84 meters per minute
			this.walkingTimeMinutes = (int) Math.ceil(d / 84);
			// d is in meters here, and ceil rounds a partial minute up: 850 m gives 0.85 km and
			// ceil(10.12) = 11 minutes. The walking time does not depend on the unit setting.
			this.distance = d / 1000;
			// 0.621371 converts kilometres to miles, so 0.85 km becomes about 0.53.
			if (!isMetricSystem) this.distance *= 0.621371;
		} catch (Exception e) {
			// Any thrown failure, such as a null location or argument, resets both values to 0.
			this.walkingTimeMinutes = 0;
			this.distance = 0;
		}
	}
}
