/*
 * Common view of a place: coordinates, display name and the distance computed for it.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;

public interface IPlaceItem {
	LatLng getCoords();

	String getName();

	double getWalkingTimeDistance();
}
