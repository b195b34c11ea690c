// Stand-in written for this project: the PlacesClient that the stand-in Places.createClient gives.
// Predictions are the places whose address holds every word of the query as the start of one of its
// words (case and accents ignored), inside the request's bounds, at most five. Tasks are complete when
// returned; their listeners run on the main thread.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    private static final class Entry {
        final String id;
        final String name;
        final String rest;
        final LatLng latLng;
        final List<String> words;

        Entry(String line) {
            String[] f = line.split("\\|");
            id = f[0].trim();
            name = f[1].trim();
            rest = f[2].trim();
            latLng = new LatLng(Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim()));
            words = words(name + " " + rest);
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    LocalPlacesClient(String[] data) {
        for (String line : data) {
            if (!line.isBlank()) entries.add(new Entry(line));
        }
    }

    private static List<String> words(String text) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).replace('ł', 'l');
        List<String> words = new ArrayList<>(Arrays.asList(plain.split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    private static boolean matches(Entry entry, List<String> query) {
        for (String q : query) {
            boolean found = false;
            for (String w : entry.words) {
                if (w.startsWith(q)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<String> query = words(request.getQuery() == null ? "" : request.getQuery());
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Entry e : entries) {
                if (predictions.size() == MAX_PREDICTIONS) break;
                // The location bias acts as a hard filter here, so a place outside it is never
                // predicted, while the Places SDK only favours places inside a bias; the request's
                // type filter and session token are not used.
                if ((request.getLocationBias() == null || request.getLocationBias().contains(e.latLng)) && matches(e, query)) {
                    predictions.add(new AutocompletePrediction(e.id, e.name, e.rest));
                }
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry e : entries) {
            if (e.id.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                // Asking for ADDRESS_COMPONENTS adds nothing to the place here, while the Places
                // SDK returns the address components for that field.
                Place place = new Place(
                        fields.contains(Place.Field.ID) ? e.id : null,
                        fields.contains(Place.Field.NAME) ? e.name : null,
                        fields.contains(Place.Field.ADDRESS) ? e.name + ", " + e.rest : null,
                        fields.contains(Place.Field.LAT_LNG) ? e.latLng : null);
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
    }
}
