/*
 * Nearby places in six category lists as Gson reads them, any of which may be null. get maps a
 * TGooglePlaceCategory to its list, with an empty list for null. getExistingCategories and
 * getClassifiedPlaces build display groups, with transportation and schools only when the caller's
 * flags allow them. Each place's distance and walking time stay 0 until calculateWalkingTimes has
 * run.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.types.TGooglePlaceCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResponseGooglePlaces implements Serializable {
	@SerializedName("transportation")
	private ArrayList<GooglePlace> transportation;
	@SerializedName("park")
	private ArrayList<GooglePlace> parks;
	@SerializedName("school")
	private ArrayList<GooglePlace> schools;
	@SerializedName("social")
	private ArrayList<GooglePlace> social;
	@SerializedName("shopping")
	private ArrayList<GooglePlace> shopping;
	@SerializedName("sport")
	private ArrayList<GooglePlace> sports;

	public boolean hasSomeValues(boolean showsTransportation, boolean showSchools) {
		// A present but empty list counts here, so parks = [] makes this true even though
		// getExistingCategories would return no categories.
		return (showsTransportation && this.transportation != null)
				|| this.parks != null
				|| (showSchools && this.schools != null)
				|| this.social != null
				|| this.shopping != null
				|| this.sports != null;
	}

	public ArrayList<GooglePlace> get(TGooglePlaceCategory category) {
		ArrayList<GooglePlace> list = null;

		// category must not be null; a category outside the six cases leaves list null, which
		// turns into an empty list.
		switch (category) {
			case TRANSPORTATION:
				list = this.transportation;
				break;
			case PARKS:
				list = this.parks;
				break;
			case SCHOOLS:
				list = this.schools;
				break;
			case SOCIAL:
				list = this.social;
				break;
			case SHOPPING:
				list = this.shopping;
				break;
			case SPORTS:
				list = this.sports;
				break;
		}

		return list == null ? new ArrayList<>() : list;
	}

	public ArrayList<TGooglePlaceCategory> getExistingCategories(boolean showsTransportation, boolean showsSchools) {
		ArrayList<TGooglePlaceCategory> categories = new ArrayList<>();

		// The order of these checks fixes the order of the groups that getClassifiedPlaces builds.
		if (showsTransportation && this.transportation != null && this.transportation.size() > 0) categories.add(TGooglePlaceCategory.TRANSPORTATION);
		if (this.parks != null && this.parks.size() > 0) categories.add(TGooglePlaceCategory.PARKS);
		if (showsSchools && this.schools != null && this.schools.size() > 0) categories.add(TGooglePlaceCategory.SCHOOLS);
		if (this.social != null && this.social.size() > 0) categories.add(TGooglePlaceCategory.SOCIAL);
		if (this.shopping != null && this.shopping.size() > 0) categories.add(TGooglePlaceCategory.SHOPPING);
		if (this.sports != null && this.sports.size() > 0) categories.add(TGooglePlaceCategory.SPORTS);

		return categories;
	}

	public LinkedHashMap<String, ArrayList<PlaceItemHolder>> getClassifiedPlaces(boolean showsTransportation, boolean showsSchools) {
		ArrayList<TGooglePlaceCategory> categories = getExistingCategories(showsTransportation, showsSchools);

		LinkedHashMap<String, ArrayList<PlaceItemHolder>> placesHash = new LinkedHashMap<>();

		for (TGooglePlaceCategory category : categories) {
			ArrayList<GooglePlace> places = this.get(category);
			if (places.size() <= 0) continue;

			// Groups are keyed by translated name, so two categories whose translations match
			// share one list, filled in category order.
			String categoryName = TranslationsSSOT.INSTANCE.getValueForKey(category.translationKey);

			for (GooglePlace place : places) {
				if (!placesHash.containsKey(categoryName)) placesHash.put(categoryName, new ArrayList<>());
				placesHash.get(categoryName).add(new PlaceItemHolder(place));
			}
		}

		return placesHash;
	}

	public void calculateWalkingTimes(LatLng listingCoords, Listing listing) {
		calculateWalkingTimes(this.transportation, listingCoords, listing);
		calculateWalkingTimes(this.parks, listingCoords, listing);
		calculateWalkingTimes(this.schools, listingCoords, listing);
		calculateWalkingTimes(this.social, listingCoords, listing);
		calculateWalkingTimes(this.shopping, listingCoords, listing);
		calculateWalkingTimes(this.sports, listingCoords, listing);
	}

	private void calculateWalkingTimes(ArrayList<GooglePlace> list, LatLng listingCoords, Listing listing) {
		// The unit setting is fetched before the empty check, so listing must not be null even
		// when a list has nothing to compute.
		boolean isMetricSystem = SettingsSSOT.INSTANCE.withCityId(listing.getCityId()).isMetricSystem();
		if (list == null || list.size() <= 0) return;

		for (GooglePlace place : list) {
			place.calculateWalkingTime(listingCoords, isMetricSystem);
		}
	}
}
