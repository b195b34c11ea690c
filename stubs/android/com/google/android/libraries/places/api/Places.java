// Stand-in written for this project for com.google.android.libraries.places.api.Places (Google
// Places client 2.x; the served 6.x has another API and needs Compose). Its clients answer from the
// small place list in PlacesData instead of Google's servers, so the API key is only kept.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    /** Throws IllegalStateException before initialize. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient(PlacesData.PLACES);
    }
}
