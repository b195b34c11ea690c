/*
 * Defines the place categories, each with a lowercase key string, a translation key and three
 * drawable resource ids for the normal, grey and selected icons. NA carries empty strings and 0
 * for every icon. The constructor takes the translation key second, before the icons, which is not
 * the order in which the fields are declared, so new constants must follow the parameter list.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.R;

public enum TGooglePlaceCategory {
    NA("", "", 0, 0, 0),
    TRANSPORTATION("transportation", "Transportation", R.drawable.ic_google_place_transport, R.drawable.ic_google_place_transport_grey, R.drawable.ic_google_place_transport_selected),
    PARKS("park", "Parks", R.drawable.ic_google_place_parks, R.drawable.ic_google_place_parks_grey, R.drawable.ic_google_place_parks_selected),
    SCHOOLS("school", "Schools", R.drawable.ic_google_place_schools, R.drawable.ic_google_place_schools_grey, R.drawable.ic_google_place_schools_selected),
    SOCIAL("social", "Social", R.drawable.ic_google_place_social, R.drawable.ic_google_place_social_grey, R.drawable.ic_google_place_social_selected),
    SHOPPING("shopping", "Shopping", R.drawable.ic_google_place_shopping, R.drawable.ic_google_place_shopping_grey, R.drawable.ic_google_place_shopping_selected),
    SPORTS("sport", "Sports", R.drawable.ic_google_place_sports, R.drawable.ic_google_place_sports_grey, R.drawable.ic_google_place_sports_selected);

    public String key;
    public int icon;
    public String translationKey;
    public int iconGrey;
    public int iconSelected;

    TGooglePlaceCategory(String newKey, String newTranslationKey, int newIcon, int newIconGrey, int newIconSelected) {
        key = newKey;
        translationKey = newTranslationKey;
        icon = newIcon;
        iconGrey = newIconGrey;
        iconSelected = newIconSelected;
    }
}
