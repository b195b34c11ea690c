/*
 * Shows a country list in a fixed-size dialog and hands the chosen country back through a
 * listener. A caller uses one of the show methods, which store the listener and the prefix flag
 * before the fragment manager creates the view, so onCreateView can read them when it builds the
 * adapter. The inner adapter keeps the current choice. It starts at the list's first country and
 * moves whenever a row is tapped. Save passes that choice to the listener, Cancel reports only the
 * cancel, and each button closes the dialog after notifying the listener.
 */
package com.elvivex.partner.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.internal.models.Country;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.utils.Utils;

import java.util.ArrayList;

public class CountriesDialog extends DialogFragment {


    @Override
    public void onStart() {
        super.onStart();

        // The window is the screen width less a 20dp margin, and a fixed 290dp tall. For example,
        // on a 1080-pixel-wide screen where 20dp converts to 60 pixels, it is 1020 pixels wide. It
        // is set after super.onStart has shown the dialog, so these sizes replace the window's
        // default ones.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - (int) Utils.INSTANCE.convertDpToPixel(20, getActivity()), (int) Utils.INSTANCE.convertDpToPixel(290, getActivity()));
        }
    }

    MLongButton save, cancel;
    private OnCountriesSelected onCountriesSelected;
    RecyclerView recyclerView;
    public static final String TAG = "dialog_countries";
    /**
     * Copied into the adapter when the view is built, so changing it after the list exists does
     * not alter the rows.
     */
    private boolean mShowPrefixes;

    /**
     * Created in onCreateView; the Save click reads the current choice from it.
     */
    private CountriesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_countries, container, false);
        recyclerView = view.findViewById(R.id.countries_recycler_view);
        cancel = view.findViewById(R.id.countries_dialog_cancel);
        save = view.findViewById(R.id.countries_dialog_save);
        // The title feature must be requested before the dialog's content is set, which
        // DialogFragment does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window no longer close it. A back press can still cancel it, and
        // that path does not call onCancelClicked.
        getDialog().setCanceledOnTouchOutside(false);
        if (getDialog().getWindow() != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        view.findViewById(R.id.countries_dialog_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open; dismiss
                // runs only after the listener has been told.
                if (onCountriesSelected != null) {
                    // If no row was tapped, this is the first country of the list, whether or not
                    // that country is marked selected.
                    onCountriesSelected.onSaveClicked(adapter.getSelectedCountry());
                    dismiss();
                }
            }
        });

        view.findViewById(R.id.countries_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCountriesSelected != null) {
                    onCountriesSelected.onCancelClicked();
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list from Utils must hold at least one country, because the adapter constructor
        // reads its first element.
        adapter = new CountriesAdapter(Utils.INSTANCE.getCountries(), mShowPrefixes, getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener lives only in a field, so a dialog re-created by the system closes
        // instead of showing buttons that do nothing.
        if (savedInstanceState != null)
            dismissAllowingStateLoss();
    }

    /**
     * Stores the listener and flag, then shows the dialog only when the context is a
     * FragmentActivity that is not finishing, whose support fragment manager hosts it. A plain
     * Activity gets the fields set but nothing is shown.
     */
    public void show(OnCountriesSelected onCountriesSelectedListener, boolean showPrefixes, Context context) {
        if (context != null && context instanceof Activity)
            if (!((Activity) context).isFinishing()) {
                mShowPrefixes = showPrefixes;
                this.onCountriesSelected = onCountriesSelectedListener;
                if (context instanceof FragmentActivity) {
                    show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
                }
            }

    }

    /**
     * Shorthand that always shows dialing prefixes before the country names.
     */
    public void show(OnCountriesSelected onCountriesSelectedListener, Context context) {
        show(onCountriesSelectedListener, true, context);
    }

    /**
     * Implemented by the caller; one of these is called per button tap, before the dialog
     * dismisses.
     */
    public interface OnCountriesSelected {
        void onCancelClicked();

        void onSaveClicked(Country country);
    }

    /**
     * Single-choice list adapter. The selected flag on each Country drives the row colors, and the
     * country field holds the chosen item for getSelectedCountry. As an inner class it keeps a
     * reference to the enclosing dialog.
     */
    public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountriesHolder> {

        private ArrayList<Country> countries;
        private Context context;
        private Country country;
        private boolean mShowPrefixes;

        public CountriesAdapter(ArrayList<Country> countries, boolean showPrefixes, Context context) {
            this.countries = countries;
            this.context = context;
            // The first element is the initial choice; an empty list makes this throw
            // IndexOutOfBoundsException.
            this.country = countries.get(0);
            this.mShowPrefixes = showPrefixes;
        }

        @NonNull
        @Override
        public CountriesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);

            return new CountriesHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CountriesHolder holder, final int position) {
            final Country country = countries.get(position);
            if (country != null) {
                // With prefixes on, a country with prefix "+1" and name "Canada" shows as "+1 -
                // Canada"; otherwise it shows just the name.
                String name = mShowPrefixes ? country.getPrefix() + " - " + country.getCountryName() : country.getCountryName();
                holder.name.setText(name);
                holder.flag.setImageResource(country.getCountryImage());
                // Selected rows get the highlight color with white text, and all others a white
                // background with black text. Every bind sets both colors, so recycled rows never
                // keep an old highlight.
                holder.parent.setBackgroundColor(ContextCompat.getColor(context, country.isSelected() ? R.color.pick_role_client_background : R.color.white));
                holder.name.setTextColor(ContextCompat.getColor(context, !country.isSelected() ? R.color.black : R.color.white));
                holder.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing every flag first keeps at most one country selected. The
                        // country marked after the loop is this row's own item, since the loop
                        // variable exists only inside the loop.
                        for (Country country : countries)
                            country.setSelected(false);

                        country.setSelected(true);
                        CountriesAdapter.this.country = country;
                        // A full refresh is needed because the previously selected row, anywhere
                        // in the list, must be redrawn without its highlight.
                        notifyDataSetChanged();
                    }
                });
            }


        }

        public Country getSelectedCountry() {
            return country;
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        class CountriesHolder extends RecyclerView.ViewHolder {

            private TextView name;
            private ImageView flag;
            private LinearLayout parent;

            CountriesHolder(@NonNull View itemView) {
                super(itemView);
                parent = itemView.findViewById(R.id.country_item_parent);
                name = itemView.findViewById(R.id.country_name);
                flag = itemView.findViewById(R.id.country_flag);
            }
        }

    }
}
