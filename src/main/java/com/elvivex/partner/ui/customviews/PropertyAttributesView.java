/*
 * Shows five PropertyItem rows for a listing: rooms, baths, surface area, availability and lease
 * period. Each constructor inflates layout_property_attributes into this view. The rows are looked
 * up in init, which the code constructor calls directly and the XML constructors leave to
 * onFinishInflate. populateWithData needs init to have run, and it reads the settings for the
 * listing's city to turn counts into labels and to get the surface unit.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.types.TLeasePeriod;
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentRentingSettings;
import com.elvivex.partner.utils.Utils;

public class PropertyAttributesView extends LinearLayout {

    private PropertyItem bedrooms;
    private PropertyItem bathrooms;
    private PropertyItem surface_area;
    private PropertyItem availability;
    private PropertyItem lease_period;


    public PropertyAttributesView(Context context) {
        super(context);
        // onFinishInflate does not run when this view is built in code, so the items are found
        // here.
        LayoutInflater.from(context).inflate(R.layout.layout_property_attributes, this, true);
        init();
    }

    public PropertyAttributesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_property_attributes, this, true);
    }

    public PropertyAttributesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_property_attributes, this, true);
    }

    public PropertyAttributesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_property_attributes, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void populateWithData(Context ctx, Listing listing) {
        Settings setting = SettingsSSOT.INSTANCE.withCityId(listing.getCityId());

        // Counts start at 1 and the arrays at 0, so 2 bedrooms reads index 1 of the room types,
        // and a count of 0 asks for index -1.
        String bedroomsText = Utils.INSTANCE.safelyGetValueForIndex(setting.getRoomTypes(), listing.getBedrooms() - 1);
        bedroomsText = TranslationsSSOT.INSTANCE.getValueForKey(bedroomsText, true);

        // The unit is "Rooms" when the text needs a plural, "Room" when it holds a digit, and
        // empty otherwise; the chosen key is then translated.
        String typeOfRoom = TranslationsSSOT.INSTANCE.getValueForKey((Utils.INSTANCE.needsPlural(bedroomsText) ? "Rooms" : Utils.INSTANCE.hasAtLeastOneNumeric(bedroomsText) ? "Room" : ""));


        // Each count row is formatted through property_details_bolded_value with the text and the
        // lowercased unit, parsed as HTML, and shown centered with no label.
        bedrooms.populate(R.drawable.ic_char_room, null, Html.fromHtml(String.format(ctx.getResources().getString(R.string.property_details_bolded_value), TranslationsSSOT.INSTANCE.getValueForKey(bedroomsText, true), typeOfRoom.toLowerCase())));
        bedrooms.setGravity(Gravity.CENTER);

        String bathroomText = Utils.INSTANCE.safelyGetValueForIndex(setting.getBathroomTypes(), listing.getBathrooms() - 1);

        // Unlike the room text, the bath text is not translated, and the unit is "Baths" or "Bath"
        // with no empty case.
        String typeOfBathroom = TranslationsSSOT.INSTANCE.getValueForKey(Utils.INSTANCE.needsPlural(bathroomText) ? "Baths" : "Bath");

        bathrooms.populate(R.drawable.ic_baths, null, Html.fromHtml(String.format(ctx.getResources().getString(R.string.property_details_bolded_value), bathroomText, typeOfBathroom.toLowerCase())));
        bathrooms.setGravity(Gravity.CENTER);

        // The cast drops the fraction, so a surface of 54.7 shows "54 " followed by the city's
        // squared distance unit.
        surface_area.populate(R.drawable.ic_char_surfacein, null, Html.fromHtml(String.format(ctx.getResources().getString(R.string.property_details_bolded_value), ((int)listing.getSurface() + " "), setting.getSquaredDistanceUnit())));
        surface_area.setGravity(Gravity.CENTER);

        // The last two rows carry a translated label, and switchBoldness makes their value the
        // bold part instead of the label.
        availability.populate(R.drawable.ic_search_move_in, "Availability", HPreviewApartmentRentingSettings.getAvailability(listing
                .getAvailabiltyInUtc()));
        availability.switchBoldness();

        lease_period.populate(R.drawable.ic_search_lease_period, "RentDuration",
        TLeasePeriod.getTypeFromId(Integer.valueOf(listing.getRentDuration())).getStringValue());
        lease_period.switchBoldness();
    }

    private void init() {
        bedrooms = findViewById(R.id.item_search_property_bedrooms);
        bathrooms = findViewById(R.id.item_search_property_bathrooms);
        surface_area = findViewById(R.id.item_search_property_surface_area);
        availability = findViewById(R.id.item_search_property_availability);
        lease_period = findViewById(R.id.item_search_property_lease_period);

    }
}
