/*
 * Holder of one facility: its numeric id, translation key and the drawable resource ids of its
 * grey and red icons.
 */
package com.elvivex.partner.networking.models.listings;

public class FacilityItem {
	public long id;
	public String translationKey;
	public int iconGrey;
	public int iconRed;

	public FacilityItem(long id, String translationKey, int iconGrey, int iconRed) {
		this.id = id;
		this.translationKey = translationKey;
		this.iconGrey = iconGrey;
		this.iconRed = iconRed;
	}
}
