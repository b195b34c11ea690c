// Stand-in written for this project for
// com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google Places client
// 2.x, not served in that form): a random id grouping a user's predictions and pick.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
