/*
 * Parses setting strings of the form id:translationKey into facilities keyed by id, keeping input
 * order because the map is a LinkedHashMap.
 */
package com.elvivex.partner.networking.models.listings;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FacilityItems extends LinkedHashMap<Long, FacilityItem> {
	public static FacilityItems convertFromSettings(Context context, ArrayList<String> list) {
		FacilityItems facilityItems = new FacilityItems();

		if (list == null || list.size() <= 0) return facilityItems;

		for (String item : list) {
			String[] parts = item.split(":");

			// Split on every colon, so "12:wifi" gives id 12 with key "wifi", while "12" or
			// "12:a:b" is skipped.
			if (parts.length != 2) continue;

			int iconGreyId = context.getResources().getIdentifier("ic_facilities_grey_" + parts[0], "drawable", context.getPackageName());
			// An id with no grey icon drawable is dropped even before its number is parsed. A
			// repeated id replaces the earlier item but keeps its first position in the map.
			if (iconGreyId == 0) continue;

			long id;
			try {
				id = Long.valueOf(parts[0]);
			} catch (Exception e) {
				continue;
			}

			// The red icon is optional; getIdentifier returns 0 when no such drawable exists.
			int iconRedId = context.getResources().getIdentifier("ic_facilities_red_" + parts[0], "drawable", context.getPackageName());

			FacilityItem facilityItem = new FacilityItem(id, parts[1], iconGreyId, iconRedId);
			facilityItems.put(id, facilityItem);
		}

		return facilityItems;
	}
}
