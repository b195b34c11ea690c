/*
 * Shows a full-screen list of cities taken from a CitiesResponse passed in the intent. Tapping a
 * city stores its id as the city variant through HVariant, then restarts the app at ASplash in a
 * fresh task, carrying forward the extras bundle given to openActivity. openActivity is the entry
 * point; it packs the three values that onCreate reads back. Back presses are ignored unless the
 * caller allowed them.
 */
package com.elvivex.partner.ui.activities.variant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.HVariant;
import com.elvivex.partner.networking.models.configs.CitiesResponse;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.ui.activities.ABase;
import com.elvivex.partner.ui.activities.ASplash;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.ui.customviews.MTextView;

import java.util.ArrayList;

public class ACityVariant extends ABase {
    private MTextView tvTitle;
    private RecyclerView rvList;

    Adapter mAdapter;

    CitiesResponse cities;
    /**
     * Bundle handed on to ASplash when a city is picked.
     */
    Bundle extras = null;
    /**
     * Read with a default of false, so without this extra the back button does nothing.
     */
    Boolean allowBackPress;


    /**
     * Stores the values under "extras", "cities" and "allowBackPress", the same keys onCreate
     * reads. CitiesResponse travels as a Serializable, matching the getSerializable cast in
     * onCreate.
     */
    public static void openActivity(Activity activity, CitiesResponse cities,
                                    boolean allowBackPress, Bundle extras) {
        Intent intent = new Intent(activity, ACityVariant.class);
        intent.putExtra("extras", extras);
        intent.putExtra("cities", cities);
        intent.putExtra("allowBackPress", allowBackPress);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_city_variant);
        removeToolbar();
        rvList = findViewById(R.id.rvList);
        tvTitle = findViewById(R.id.tvTitle);

        // Relies on the intent carrying extras, as openActivity always sets them.
        extras = getIntent().getExtras().getBundle("extras");
        cities = (CitiesResponse) getIntent().getExtras().getSerializable("cities");
        allowBackPress = getIntent().getBooleanExtra("allowBackPress", false);

        tvTitle.setIsBold(true);

        // The adapter uses the response's city list directly, so list order is on-screen order.
        mAdapter = new Adapter(cities.getData());
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Swallowing back here means the user must pick a city unless the caller allowed leaving.
        if (allowBackPress)
            super.onBackPressed();
    }

    /**
     * The id is saved before ASplash is launched. CLEAR_TASK with NEW_TASK clears the current
     * task, this screen included, so the app restarts at the splash with the forwarded extras.
     */
    private void onCitySelected(City city) {
        HVariant.setCityVariant(city.getId());
        Intent returnIntent = new Intent(this, ASplash.class);
        returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        returnIntent.putExtras(extras);
        startActivity(returnIntent);
    }

    /**
     * One button per city, labelled with the city's display name.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private ArrayList<City> list;

        public Adapter(ArrayList<City> contents) {
            list = contents;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_city_variant, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
            // Captured as final so the click lambda selects the city bound at this position.
            final City item = list.get(position);

            holder.button.setText(item.getDisplayName());

            holder.button.setOnClickListener(v -> onCitySelected(item));
        }

        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            MLongButton button;

            public ViewHolder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.button);
            }
        }
    }

}
