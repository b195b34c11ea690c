/*
 * Lazily creates one Places autocomplete session token and hands the same instance to every later
 * caller.
 */
package com.elvivex.partner.helpers;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public class HPlaces {

    private static AutocompleteSessionToken autocompleteSessionToken;

    public static AutocompleteSessionToken getAutocompleteSessionToken() {
        if (autocompleteSessionToken == null) {
            autocompleteSessionToken = AutocompleteSessionToken.newInstance();
        }
        return autocompleteSessionToken;
    }
}
