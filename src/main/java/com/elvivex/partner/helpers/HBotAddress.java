/*
 * Turns typed text into address suggestions in a RecyclerView and reports the address the user
 * taps. init wires the list and its tap listener. refreshBounds then builds the autocomplete
 * adapter, which is limited to address results and, when a city is known, to that city's limits.
 * onNewConstraint feeds typed text to the adapter's filter, and a tap fetches full place details
 * and passes the Place to the IBotAddressListener. refreshBounds must run after init and before
 * any text or tap arrives, because the adapter field is only set there.
 */
package com.elvivex.partner.helpers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.elvivex.partner.R;
import com.elvivex.partner.adapters.PlacesAutoCompleteAdapter;
import com.elvivex.partner.managers.MBot;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.ui.customviews.SimpleDividerItemDecoration;
import com.elvivex.partner.utils.UMisc;

import java.util.Arrays;
import java.util.List;

public class HBotAddress {

    private Context mCtx;
    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    private RecyclerView list_view;

    private IBotAddressListener mAddressSelectedCallback;

    /**
     * Sets up the list only, since no adapter exists yet. The reversed LinearLayoutManager lays
     * items out from the bottom upward. Taps are routed by position through
     * RecyclerItemClickListener to mAddressClickListener.
     */
    public void init(Context ctx, final RecyclerView address_list, IBotAddressListener addressSelectedCallback) {
        mCtx = ctx;

        mAddressSelectedCallback = addressSelectedCallback;

        list_view = address_list;

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        linearLayoutManager.setReverseLayout(true);
        address_list.setLayoutManager(linearLayoutManager);
        address_list.addItemDecoration(new SimpleDividerItemDecoration(ctx));
        address_list.addOnItemTouchListener(
                new RecyclerItemClickListener(mCtx, mAddressClickListener));
    }

    /**
     * Non-empty text goes to the adapter's Filter, which updates the list when its lookup
     * completes; empty text clears the list instead.
     */
    public void onNewConstraint(final CharSequence constraint) {

        if (constraint.toString().length() > 0) {
            mAutoCompleteAdapter.getFilter().filter(constraint.toString());
        } else {
            // if empty, then clear
            mAutoCompleteAdapter.clear();
        }

    }

    private RecyclerItemClickListener.OnItemClickListener mAddressClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            final String placeId = String.valueOf(mAutoCompleteAdapter.getItem(position).placeId);

            // Specify the fields to return.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.LAT_LNG);

            // Construct a request object, passing the place ID and fields array.
            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields)
                    .setSessionToken(HPlaces.getAutocompleteSessionToken())
                    .build();

            // The request reuses the HPlaces session token that refreshBounds gave the prediction
            // builder, so the tapped prediction and this details fetch share one autocomplete
            // session. Places.createClient needs the Places SDK to be initialized first.
            PlacesClient placesClient = Places.createClient(mCtx);
            // Only success is handled: a failed fetch sends no callback and leaves the list and
            // keyboard as they are.
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                    Place place = fetchPlaceResponse.getPlace();
                    if (place != null) {
                        // Hiding the keyboard and clearing the suggestions happen only when a
                        // listener is registered. onNewConstraint("") takes the empty branch and
                        // clears the adapter.
                        if (mAddressSelectedCallback != null) {
                            mAddressSelectedCallback.onAddressSelected(place);

                            UMisc.INSTANCE.hideSoftKeyboard(mCtx);

                            onNewConstraint("");
                        }
                    }
                }
            });


        }
    };

    /**
     * Each call builds a new adapter and replaces the list's adapter. Without a city from MBot the
     * bounds are null and predictions are not limited by area. With a city, the bounds cover every
     * point in its limits, which must hold at least one point, since LatLngBounds.Builder.build()
     * throws when nothing was included.
     */
    public void refreshBounds() {
        final City lastCityPickerQuestion = MBot.instance().getLastCityPickerQuestion();
        LatLngBounds.Builder bounds = null;
        if (lastCityPickerQuestion != null) {
            bounds = new LatLngBounds.Builder();
            for (LatLng latLng : lastCityPickerQuestion.getLimitsLatLng()) {
                bounds.include(latLng);
            }
        }

        final FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
        builder.setSessionToken(HPlaces.getAutocompleteSessionToken());
        builder.setTypeFilter(TypeFilter.ADDRESS);

        // Create the adapter to convert the predictions to views
        mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(mCtx, R.layout.item_select_address, (bounds != null) ? bounds.build() : null, builder);
        // Attach the adapter to the RecyclerView
        list_view.setAdapter(mAutoCompleteAdapter);
    }

    /**
     * Does nothing before refreshBounds has created an adapter; otherwise it empties the
     * suggestions and hides the keyboard.
     */
    public void clear() {
        if (mAutoCompleteAdapter != null) {
            mAutoCompleteAdapter.clear();

            UMisc.INSTANCE.hideSoftKeyboard(mCtx);
        }
    }

    public interface IBotAddressListener {
        void onAddressSelected(Place place);
    }
}
