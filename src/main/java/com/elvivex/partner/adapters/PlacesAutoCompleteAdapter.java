/*
 * Shows Google Places predictions in a RecyclerView as the user types. The filter's background
 * step fills the shared request builder with the query text and the current bias, waits for the
 * response in getAutocomplete, and turns each prediction into a PlaceAutocomplete. The main-thread
 * publish step then swaps mResultList and refreshes the rows. mResultList changes only through
 * publishResults and clear, while setBounds changes the location bias used by later queries.
 */
package com.elvivex.partner.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.elvivex.partner.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlacesAutoCompleteAdapter
        extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder>
        implements Filterable {

    private ArrayList<PlaceAutocomplete> mResultList;
    /**
     * Created once from the context; every query goes through this client.
     */
    PlacesClient mPlacesClient;

    /**
     * Null means no location bias; it is read when a query starts, so setBounds affects the next
     * query, not one already waiting.
     */
    private RectangularBounds mBounds;

    private int layout;
    private Context mContext;

    /**
     * Supplied by the caller and reused: each query overwrites its query text and location bias
     * before building the request.
     */
    private FindAutocompletePredictionsRequest.Builder mPlaceFilter;

    public PlacesAutoCompleteAdapter(Context context, int resource,
                                     LatLngBounds bounds,
                                     FindAutocompletePredictionsRequest.Builder filter) {
        mContext = context;
        layout = resource;
        mBounds = bounds == null ? null : RectangularBounds.newInstance(bounds);
        mPlaceFilter = filter;
        mPlacesClient = Places.createClient(context);
    }

    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds == null ? null : RectangularBounds.newInstance(bounds);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's worker thread, so the blocking wait in getAutocomplete does
                // not stall the UI. A null constraint or a failed query leaves values null and
                // count 0.
                FilterResults results = new FilterResults();

                if (constraint != null) {
                    // mResultList is replaced only in publishResults, on the main thread. A failed
                    // query sets it to null, which getItemCount reads as empty.
                    ArrayList<PlaceAutocomplete> resultList = getAutocomplete(constraint);
                    if (resultList != null) {
                        results.values = resultList;
                        results.count = resultList.size();
                    }
                }

                return results;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint keeps the current rows, but the list is still refreshed.
                if (constraint != null) {
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        Log.i("", "Starting autocomplete query for: " + constraint);
        // Typing "Main St" sets the query to "Main St" and the bias to the current bounds, or to
        // none when mBounds is null.
        mPlaceFilter.setQuery(constraint.toString());
        mPlaceFilter.setLocationBias(mBounds);

        Task<FindAutocompletePredictionsResponse> results =
                mPlacesClient.findAutocompletePredictions(mPlaceFilter.build());

        try {
            // Blocks this thread for up to 60 seconds. A timeout, interruption or task failure is
            // only logged; isSuccessful below is then false, null is returned and the list
            // empties.
            Tasks.await(results, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        if (results.isSuccessful()) {
            FindAutocompletePredictionsResponse predictionsResponse = results.getResult();

            if (predictionsResponse != null) {
                // Sized to the prediction count. Each prediction keeps its id, its full text as
                // the row description, and its primary text; a null style gives plain text without
                // spans.
                ArrayList<PlaceAutocomplete> resultList = new ArrayList<>(
                        predictionsResponse.getAutocompletePredictions().size());

                for (AutocompletePrediction prediction : predictionsResponse.getAutocompletePredictions()) {
                    resultList.add(new PlaceAutocomplete(
                            prediction.getPlaceId(),
                            prediction.getFullText(null),
                            prediction.getPrimaryText(null)
                            ));
                }

                return resultList;
            }
        }

        return null;
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = mInflater.inflate(layout, viewGroup, false);

        return new PredictionHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder mPredictionHolder, final int i) {
        if (mResultList != null) {
            // Rows show the full prediction text.
            mPredictionHolder.mPrediction.setText(mResultList.get(i).description);
        }
    }

    @Override
    public int getItemCount() {
        if (mResultList != null) return mResultList.size();
        return 0;
    }

    public class PredictionHolder extends RecyclerView.ViewHolder {
        private TextView mPrediction;
        private RelativeLayout mRow;

        /**
         * Looks up R.id.title and R.id.container in the layout resource given to the adapter.
         */
        public PredictionHolder(View itemView) {
            super(itemView);

            mPrediction = itemView.findViewById(R.id.title);
            mRow = itemView.findViewById(R.id.container);
        }
    }

    /**
     * Valid only while mResultList is non-null and position is below getItemCount.
     */
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    public void clear() {
        // Leaves an empty list rather than null, so getItemCount is 0 until the next published
        // result.
        mResultList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Plain value holder; toString returns the full description text.
     */
    public static class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence description;
        public CharSequence primaryText;

        public PlaceAutocomplete(CharSequence placeId, CharSequence description, CharSequence primaryText) {
            this.placeId = placeId;
            this.description = description;
            this.primaryText = primaryText;
        }

        @NonNull
        @Override
        public String toString() {
            return description.toString();
        }
    }
}
