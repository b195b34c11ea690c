/*
 * Builds the renting-settings list for a listing as rows of two entries each. initialize stores
 * the minimal-info flag, finds the list container, hides the header in minimal mode and calls
 * update. update clears the list and collects entries as Trifecta values (icon id, key string,
 * display text) for rent, deposit, utilities, lease duration, availability and notice period, then
 * pairs them into PropertyItemRow rows. getAvailability turns a UTC date into the local display
 * format, or into the translated Now when the date falls before the end of today.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.types.TDeposit;
import com.elvivex.partner.types.TLeasePeriod;
import com.elvivex.partner.types.TNoticePeriod;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.PropertyItemRow;
import com.elvivex.partner.utils.CurrencyUtils;
import com.elvivex.partner.utils.DateUtils;
import com.elvivex.partner.utils.Trifecta;
import com.elvivex.partner.utils.UDebug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class HPreviewApartmentRentingSettings {

    // UI
    private LinearLayout list;

    // used to show/hide some infos
    private boolean mShowMinimalInfo = false;

    /**
     * CTOR
     */
    public HPreviewApartmentRentingSettings() {

    }

    /**
     * Initialize section
     */
    public void initialize(Context ctx, PropertyDetails propertyDetails, View main_container, boolean showMinimalInfo) {
        // store parameters
        mShowMinimalInfo = showMinimalInfo;

        // setup view holders
        list = (LinearLayout) main_container.findViewById(R.id.a_preview_apartment_rent_settings_list);

        // if minimal data to show
        if(mShowMinimalInfo) {
            View header = main_container.findViewById(R.id.a_preview_apartment_rent_settings_header);
            header.setVisibility(View.GONE);
        }

        // update displayed values
        update(ctx, propertyDetails);
    }

    /**
     * Update displayed values
     */
    public void update(Context ctx, PropertyDetails propertyDetails) {
        // Settings supplies the currency symbol for the rent entry.
        Settings   settings = propertyDetails.getSettingsFromCity();

        // clean list
        list.removeAllViews();

        // The list is cleared with removeAllViews and rebuilt from scratch on every update, so
        // repeated calls do not stack rows.
        ArrayList<Trifecta> data = new ArrayList<>();

        // Minimal mode leaves out the rent price entry.
        if(!mShowMinimalInfo)
            data.add(new Trifecta(R.drawable.ic_rent_payments, "RentValue", getValueAndCurrencyPerMonth(propertyDetails.price, settings)));

        TDeposit depositType = TDeposit.getTypeForId(propertyDetails.advancePayment);
        String depositName = depositType.getStringValue();

        // only display months text if NOT NA or None.
        if(depositType != TDeposit.NA && depositType != TDeposit.NONE) {
            // A month word is added only for real month counts, singular for ONE and plural
            // otherwise. NA and NONE keep their bare name.
            depositName += " " + TranslationsSSOT.INSTANCE.getValueForKey(depositType == TDeposit.ONE ? "Month" : "Months");
        }

        // In minimal mode the deposit entry appears only for a real month count; in full mode it
        // always appears, even for NA or NONE.
        if(!mShowMinimalInfo || (mShowMinimalInfo && depositType != TDeposit.NA && depositType != TDeposit.NONE))
            data.add(new Trifecta(R.drawable.ic_advance_payment, "Deposit2", depositName));

        // Utilities appear only when the flag is non-null and true; null or false adds nothing.
        if(propertyDetails.utilitiesIncluded != null && propertyDetails.utilitiesIncluded.booleanValue() == true)
            data.add(new Trifecta(R.drawable.ic_utilities_included, "UtilitiesMonthlyCost", TranslationsSSOT.INSTANCE.getValueForKey("Included")));

        data.add(new Trifecta(R.drawable.ic_lease_period, "RentDuration", TLeasePeriod.getTypeFromId(propertyDetails.rentDuration).getStringValue()));
        data.add(new Trifecta(R.drawable.ic_search_move_in_orange, "Availability", getAvailability(propertyDetails.availability)));

        TNoticePeriod noticePeriod = TNoticePeriod.getTypeForId(propertyDetails.noticePeriod);
        // The notice-period text is the enum's value followed by its translated unit key.
        data.add(new Trifecta<>(R.drawable.ic_notice_period, "NoticePeriod", noticePeriod.value + " " + TranslationsSSOT.INSTANCE.getValueForKey(noticePeriod.translationKey)));

        // lets construct 2 by 2 list now
        int    max = data.size();
        // The loop uses two entries per row by incrementing i inside the body. With 5 entries the
        // rows hold (0,1), (2,3) and (4), and the last row's right side is left unpopulated.
        for(int i=0; i<max; i++) {
            // first row
            PropertyItemRow row = PropertyItemRow.inflateNewRow(ctx, list);
            Trifecta entry;

            // left
            entry = data.get(i);
            row.populateLeft((Integer) entry.getFirst(), (String) entry.getSecond(), (String) entry.getThird());

            // and right (if we have more values to show)
            if(++i < max) {
                entry = data.get(i);
                row.populateRight((Integer) entry.getFirst(), (String) entry.getSecond(), (String) entry.getThird());
            }
        }
    }

    /* ######################################################################## */
    /* ## HELPERS
    /* ######################################################################## */

    /**
     * Get value with currency per month
     */
    private String getValueAndCurrencyPerMonth(Integer value, Settings settings) {
        // The Integer price is turned into text by concatenation, formatted with the city's
        // currency symbol, and given a translated per-month suffix.
        String price = CurrencyUtils.getValueWithSymbol(value + "", settings.getCurrencySymbol(), true);
        return price + " / " + TranslationsSSOT.INSTANCE.getValueForKey("Month");
    }

    private String getValueAndCurrencyPerMonth(String value, Settings settings) {
        String price = CurrencyUtils.getValueWithSymbol(value, settings.getCurrencySymbol(), true);
        return price + " / " + TranslationsSSOT.INSTANCE.getValueForKey("Month");
    }


    /**
     * Get availability display string
     */
    public static String getAvailability(String availability) {
        String DATE_FORMAT_PTN = DateUtils.INSTANCE.getAvailableSinceFormat();

        // Incoming dates are UTC yyyy-MM-dd. After conversion the string is in the available-since
        // format, which is the format the parse below expects.
        availability = DateUtils.INSTANCE.convertUtcDateToLocalDate(availability, "yyyy-MM-dd", DATE_FORMAT_PTN);

        // Check if it is available before the end of today
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils.INSTANCE.getAvailableSinceFormat(), Locale.getDefault());

            Calendar c = Calendar.getInstance();
            c.setTime(simpleDateFormat.parse(availability));

            Calendar today = Calendar.getInstance();
            // The cut-off is today at 23:59:00.000. A date that parses to today's midnight counts
            // as available now, but tomorrow's midnight does not.
            today.set(Calendar.HOUR_OF_DAY, 23);
            today.set(Calendar.MINUTE, 59);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            if(c.before(today)) {
                // yes, set as "Now"
                availability = TranslationsSSOT.INSTANCE.getValueForKey("Now");
            }
        }
        catch(ParseException e) {
            // If parsing fails, the error is logged and the converted date string is returned
            // unchanged.
            UDebug.INSTANCE.oups("Oups. Could not convert availability properly: " + e.getMessage());
            UDebug.INSTANCE.printExceptionStackTrace(e);
        }

        return availability;
    }
}
