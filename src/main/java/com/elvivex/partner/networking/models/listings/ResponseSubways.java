/*
 * Subway stations list that fills each station's walking time using the listing's unit setting and
 * puts all stations under one group named by the translation of "Subways".
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.configs.Subway;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResponseSubways extends ArrayList<Subway> implements Serializable {
	public void calculateWalkingTimes(LatLng listingCoords, Listing listing) {
		boolean isMetricSystem = SettingsSSOT.INSTANCE.withCityId(listing.getCityId()).isMetricSystem();
		for (Subway subway : this) {
			if (subway == null) continue;
			subway.calculateWalkingTime(listingCoords, isMetricSystem);
		}
	}

	public LinkedHashMap<String, ArrayList<PlaceItemHolder>> getClassifiedPlaces() {
		LinkedHashMap<String, ArrayList<PlaceItemHolder>> subwaysHash = new LinkedHashMap<>();
		// The group is created only when a station is present, so an empty list yields an empty
		// map.
		String key = TranslationsSSOT.INSTANCE.getValueForKey("Subways");

		for (Subway subway : this) {
			if (!subwaysHash.containsKey(key)) subwaysHash.put(key, new ArrayList<>());
			subwaysHash.get(key).add(new PlaceItemHolder(subway));
		}

		return subwaysHash;
	}
}
