/*
 * Schools list that fills each school's walking time using the listing's unit setting and groups
 * the schools by grade in first-seen order; null entries are skipped in both.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;
import com.elvivex.partner.global.repositories.SettingsSSOT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResponseSchools extends ArrayList<School> implements Serializable {
	public void calculateWalkingTimes(LatLng listingCoords, Listing listing) {
		boolean isMetricSystem = SettingsSSOT.INSTANCE.withCityId(listing.getCityId()).isMetricSystem();
		for (School school : this) {
			if (school == null) continue;
			school.calculateWalkingTime(listingCoords, isMetricSystem);
		}
	}

	public LinkedHashMap<String, ArrayList<PlaceItemHolder>> getClassifiedPlaces() {
		LinkedHashMap<String, ArrayList<PlaceItemHolder>> schoolsHash = new LinkedHashMap<>();

		for (School school : this) {
			if (school == null) continue;
			// Schools with the same grade string share one list; a null grade is a valid
			// LinkedHashMap key and forms its own group.
			if (!schoolsHash.containsKey(school.getGrade())) schoolsHash.put(school.getGrade(), new ArrayList<>());
			schoolsHash.get(school.getGrade()).add(new PlaceItemHolder(school));
		}

		return schoolsHash;
	}
}
