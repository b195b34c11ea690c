/*
 * Fills a property preview's statistics section from a PropertyDetails model. It builds two rows
 * of counters (views, favorites, visits, deal requests), each with a singular or plural translated
 * label, and one status row whose title, date label, date and colours depend on the listing
 * status. initialize must run first, because it binds the two containers and the separator that
 * update clears and refills. After that, update can be called again for each new model, since it
 * removes the earlier rows before adding new ones.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.PropertyItemRow;
import com.elvivex.partner.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HPreviewApartmentStatistics {

    /**
     * Context kept from initialize; update resolves the status text colour through it rather than
     * through its own context parameter.
     */
    private Context mCtx;

    private LinearLayout list;
    private LinearLayout status;

    /**
     * Made visible only when a status row is added, and hidden when update returns early without
     * one.
     */
    private View vSeparator;


    public void initialize(Context context, PropertyDetails propertyDetails, View view) {
        //store the views that will change
        mCtx = context;
        list = view.findViewById(R.id.a_preview_apartment_stats_list);
        status = view.findViewById(R.id.a_preview_apartment_stats_status);

        vSeparator = view.findViewById(R.id.vSeparator);

        update(context, propertyDetails);
    }

    public void update(Context context, PropertyDetails propertyDetails) {
        // Clearing both containers first keeps repeated update calls from stacking duplicate rows.
        list.removeAllViews();
        status.removeAllViews();

        // A count of exactly 1 picks the singular key and any other count picks the plural one.
        // For example, count_views 1 looks up "View" while 0 or 2 look up "Views"; the translation
        // is lowercased and appended after the number.
        PropertyItemRow.inflateNewRow(context, list)
                .populateLeft(R.drawable.ic_views, null, propertyDetails.count_views + " " + TranslationsSSOT.INSTANCE.getValueForKey((propertyDetails.count_views == 1 ? "View" : "Views")).toLowerCase())
                .populateRight(R.drawable.ic_favorites, null, propertyDetails.count_favorites + " " + TranslationsSSOT.INSTANCE.getValueForKey((propertyDetails.count_favorites == 1 ? "Favorite" : "Favorites")).toLowerCase());

        PropertyItemRow.inflateNewRow(context, list)
                .populateLeft(R.drawable.ic_matches, null, propertyDetails.count_visits + " " + TranslationsSSOT.INSTANCE.getValueForKey((propertyDetails.count_visits == 1 ? "Visit2" : "Visits")).toLowerCase())
                .populateRight(R.drawable.ic_deal_requests, null, propertyDetails.count_deal_requests + " " + TranslationsSSOT.INSTANCE.getValueForKey((propertyDetails.count_deal_requests == 1 ? "DealRequest" : "DealRequests")).toLowerCase());

        // These defaults stay empty for any listing_status the switch does not handle, which later
        // skips the status row.
        String title = "";
        String date_name = "";
        Date date = null;
        int indicatorColor = 0;
        int indicatorTextColor = 0;

        //get status details
        SimpleDateFormat sd = new SimpleDateFormat(DateUtils.INSTANCE.isDayBeforeMonthLocal(Locale.getDefault()) ? "dd.MM.yyyy" : "MM.dd.yyyy");
        // RENTED produces a row only when a rent-until date exists, while ACTIVE and EXPIRED
        // always produce one, leaving the date null when there is no expiry.
        switch (propertyDetails.listing_status) {
            case RENTED:
                // With no rent-until date, title and date_name stay empty, so the check below
                // hides the separator and adds no status row.
                title = propertyDetails.hasRentUntilDate() ? "Rented" : "";
                date_name = propertyDetails.hasRentUntilDate() ? "RentedUntil" : "";
                date = propertyDetails.hasRentUntilDate() ? propertyDetails.getRentUntilDate() : null;
                // Holds a drawable resource for the row's left-hand square, not a colour value.
                indicatorColor = R.drawable.ic_square_purple;
                indicatorTextColor = R.color.purple_primary_dark;
                break;

            case ACTIVE:
                title = "Published";
                date_name = "ActiveUntil";
                date = propertyDetails.hasExpiresAt() ? propertyDetails.getExpiresAt() : null;
                indicatorColor = R.drawable.ic_square_green;
                indicatorTextColor = R.color.green_primary;
                break;

            case EXPIRED:
                title = "Expired";
                date_name = "InactiveSince";
                date = propertyDetails.hasExpiresAt() ? propertyDetails.getExpiresAt() : null;
                indicatorColor = R.drawable.ic_square_red;
                indicatorTextColor = R.color.red_primary;
                break;
        }

        // The status container was already cleared above, so returning here leaves it empty.
        if (title.isEmpty() || date_name.isEmpty()) {
            vSeparator.setVisibility(View.GONE);
            return;
        }

        // A null date shows "-". Otherwise the date uses the pattern built above: dd.MM.yyyy when
        // the default locale puts the day first, else MM.dd.yyyy.
        String value = date == null ? "-" : sd.format(date);
        // Only the title is translated here. "Status" and date_name go to PropertyItemRow as
        // given, and the right-hand value is tinted with the status colour.
        PropertyItemRow.inflateNewRow(context, status)
                .populateLeft(indicatorColor, "Status", TranslationsSSOT.INSTANCE.getValueForKey(title))
                .populateRight(R.drawable.ic_square_transparent, date_name, value, ContextCompat.getColor(mCtx, indicatorTextColor), true);
        vSeparator.setVisibility(View.VISIBLE);
    }

}
