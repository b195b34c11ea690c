// Stand-in written for this project for com.google.android.libraries.places.api.net.PlacesClient
// (Google Places client 2.x, not served in that form). Places.createClient gives one that answers
// from the stand-in's own small place list.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
