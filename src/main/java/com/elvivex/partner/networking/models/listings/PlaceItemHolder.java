/*
 * Wraps a Google place, school or subway behind IPlaceItem and forwards each call to it, so the
 * grouped place lists can mix the three kinds.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;
import com.elvivex.partner.networking.models.configs.Subway;

public class PlaceItemHolder implements IPlaceItem {
	private IPlaceItem place;
	private Type type;

	public PlaceItemHolder(GooglePlace place) {
		this.place = place;
		this.type = Type.GOOGLE_PLACE;
	}

	public PlaceItemHolder(School school) {
		this.place = school;
		this.type = Type.SCHOOL;
	}

	public PlaceItemHolder(Subway subway) {
		this.place = subway;
		this.type = Type.SUBWAY;
	}

	@Override
	public LatLng getCoords() {
		return this.place.getCoords();
	}

	@Override
	public String getName() {
		return this.place.getName();
	}

	@Override
	public double getWalkingTimeDistance() {
		return this.place.getWalkingTimeDistance();
	}

	private enum Type {
		GOOGLE_PLACE, SUBWAY, SCHOOL
	}
}
