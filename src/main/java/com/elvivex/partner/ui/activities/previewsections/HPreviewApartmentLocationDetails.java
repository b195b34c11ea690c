/*
 * Fills the location section of a listing preview: address, city and neighbourhood, walk and
 * transit scores, a map, three collapsible lists (transport, schools, nearby places) and commute
 * times. initialize must run first, since it looks up every view, wires the click listeners, fills
 * the static parts and attaches either a Picasso-loaded map screenshot or a live
 * SupportMapFragment. The update overloads then refresh the property details or rebuild one list
 * and expand its header. The three list responses sit in static fields shared by all instances:
 * header listeners use them to re-expand from cached data or ask the callback to fetch it, and
 * every item click hands all three back. A header's expanded state is its view's selected flag.
 */
package com.elvivex.partner.ui.activities.previewsections;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.configs.Subway;
import com.elvivex.partner.networking.models.listings.GooglePlace;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.networking.models.listings.ResponseGooglePlaces;
import com.elvivex.partner.networking.models.listings.ResponseSchools;
import com.elvivex.partner.networking.models.listings.ResponseSubways;
import com.elvivex.partner.networking.models.listings.School;
import com.elvivex.partner.types.TGooglePlaceCategory;
import com.elvivex.partner.types.TListingSectionError;
import com.elvivex.partner.ui.activities.previewsections.models.PropertyDetails;
import com.elvivex.partner.ui.customviews.GooglePlacesCategoryView;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.SchoolView;
import com.elvivex.partner.ui.customviews.SubwayView;
import com.elvivex.partner.utils.MapUtils;
import com.elvivex.partner.utils.UDebug;
import com.elvivex.partner.utils.UViews;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Handler for listing location details section
 */
public class HPreviewApartmentLocationDetails {
    /**
     * View references found in initialize; they stay null until initialize runs, so initialize
     * must come before any update or populateCommute call.
     */
    private MTextView address;
    private MTextView city_and_neighbourhood;
    private ImageView street_view;
    private ImageView ivMapScreenshot;
    private MTextView title;
    private View alert_btn;
    /**
     * Set only by the map-ready callback, which exists only when initialize took the live-map
     * branch; populateMap does nothing while this is null.
     */
    private GoogleMap mMap;
    private View places_separator;
    private View places_title;
    private View emptyTransportation;
    private View emptySchools;
    private View emptyPOIs;
    private MTextView tvGreatSchoolsLink;
    private View containerMainTransportation;
    private View containerMainSchools;
    private View containerMainPOIS;
    private MTextView headerTransportation;
    private MTextView headerSchools;
    private MTextView headerPOIs;
    private LinearLayout contentTransportation;
    private LinearLayout contentSchools;
    private LinearLayout contentPOIs;
    private View separatorTransportation;
    private View separatorSchools;
    private View separatorPOIs;
    private View separatorMainSchools;
    private View separatorMainTransportation;
    private View containerScoreWalk;
    private View containerScoreTransit;
    private View containerScores;
    private View separatorScores;

    private MTextView tvWalkScoreLabel;
    private MTextView tvTransitScoreLabel;

    private MTextView tvWalkScoreValue;
    private MTextView tvTransitScoreValue;
    private RoundCornerProgressBar progressWalk;
    private RoundCornerProgressBar progressTransit;


    private View tvTitleCommuteTime;
    private View containerCommute;
    private MTextView tvCommuteValue;
    private MTextView tvCommuteBtn;
    private View containerCommuteList;
    private View containerCommuteTimeWithList;
    private MTextView tvCommuteWalkValue;
    private MTextView tvCommutePublicTransportValue;
    private MTextView tvCommuteCarValue;
    private View containerPanaMea;
    private View containerCommuteWalk;
    private View containerCommutePublicTransport;
    private View containerCommuteCar;
    private View containerOtherLocationsNearby;

    /**
     * Assigned by each update overload, not by initialize; the header listeners pass it back into
     * update when re-expanding from cached data.
     */
    private Context mCtx;
    /**
     * Its city id picks the Settings used for distance units in the list updates, so the list
     * update overloads need a non-null listing.
     */
    private Listing mListing;

    /**
     * Stored by initialize; most click paths check it for null, while the pre-draw and commute
     * route handlers call it directly.
     */
    private ICallback mCallback;

    @Deprecated private LinearLayout places_container;
    /**
     * A header only expands when its matching update overload runs, so the needToGet methods are
     * the host's cue to load that data and call update with it.
     */
    public interface ICallback {
        void onGooglePlaceCategoryClicked(TGooglePlaceCategory category, ResponseGooglePlaces googlePlaces, ResponseSchools schools, ResponseSubways subways);
        void onSchoolClicked(School school, ResponseGooglePlaces googlePlaces, ResponseSchools schools, ResponseSubways subways);
        void onTransportationClicked(Subway subway, ResponseGooglePlaces googlePlaces, ResponseSchools schools, ResponseSubways subways);
        void onUrlClicked(String url);
        void needToGetGooglePlaces();
        void needToGetSchools();
        void needToGetSubways();
        /**
         * Receives the header's on-screen y, the header height and the content height, measured
         * just before the expanded list is drawn.
         */
        void headerExpanded(int y, int hh, int ch);

        void updateCommuteAddress(String currentCommuteAddress);
        /**
         * Called with "walking", "transit" or "driving" from the commute rows set up in
         * populateCommute.
         */
        void showRoute(String mode);

        void onMapClicked();
        void onStreetViewClicked();
    }

    /**
     * Copied from the property details in populateEverythingExceptMap; populateMap treats -1 in
     * either one as "no position".
     */
    private double mLat;
    private double mLng;

    private View.OnClickListener mStreetViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mCallback != null){
                mCallback.onStreetViewClicked();
            }
        }
    };

    private View.OnClickListener mMapContainerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mCallback != null){
                mCallback.onMapClicked();
            }
        }
    };

    /**
     * Toggles the transport list. From collapsed with no cached subways, it only asks the callback
     * to fetch, and the header stays collapsed until update runs. With cached subways, it calls
     * update, which rebuilds the rows and expands. From expanded, it collapses without touching
     * the data.
     */
    private View.OnClickListener mHeaderTransportationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isExpanded(headerTransportation)) {
                // We must expand it so .... Do we have the data already?
                if (subways == null) {
                    if(mCallback != null){
                        mCallback.needToGetSubways();
                    }
                } else {
                    update(mCtx, subways, mListing);
                }
            } else {
                setHeaderState(headerTransportation, false);
            }
        }
    };

    /**
     * Same toggle as the transport header, for the nearby-places list and the cached googlePlaces
     * response.
     */
    private View.OnClickListener mHeaderPOIsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isExpanded(headerPOIs)) {
                // We must expand it so .... Do we have the data already?
                if (googlePlaces == null) {
                    if(mCallback != null){
                        mCallback.needToGetGooglePlaces();
                    }
                } else {
                    update(mCtx, googlePlaces, mListing);
                }
            } else {
                setHeaderState(headerPOIs, false);
            }
        }
    };

    /**
     * Same toggle as the transport header, for the schools list and the cached schools response.
     */
    private View.OnClickListener mHeaderSchoolsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isExpanded(headerSchools)) {
                // We must expand it so .... Do we have the data already?
                if (schools == null) {
                    if(mCallback != null){
                        mCallback.needToGetSchools();
                    }
                } else {
                    update(mCtx, schools, mListing);
                }
            } else {
                setHeaderState(headerSchools, false);
            }
        }
    };


    /**
     * Static, so every instance shares them, and initialize resets all three. Null means "not
     * fetched yet"; an empty response still counts as fetched, and a later expand then shows the
     * empty view.
     */
    public static ResponseSubways subways = null;
    public static ResponseSchools schools = null;
    public static ResponseGooglePlaces googlePlaces = null;

    private View.OnClickListener mCommuteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.updateCommuteAddress(UserSSOT.INSTANCE.getUser().getCommuteAddress());
            }
        }
    };

    /**
     * Turns off scroll and zoom gestures and the my-location button, so taps are left to the
     * overlay view, and sets a minimum zoom of 10. It then centres the camera with the coordinates
     * that initialize already stored.
     */
    private OnMapReadyCallback mMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            mMap = googleMap;

            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.getUiSettings().setZoomGesturesEnabled(false);

            mMap.setMinZoomPreference(10);

            populateMap();
        }
    };

    public void initialize(FragmentActivity fragmentActivity, PropertyDetails propertyDetails, View v, ICallback callback){
        // Cleared so the header listeners cannot reuse lists cached for a previously shown
        // listing, which the static fields would otherwise keep.
        subways = null;
        schools = null;
        googlePlaces = null;

        mCallback = callback;

        address = v.findViewById(R.id.a_preview_apartment_location_details_address);

        city_and_neighbourhood = (MTextView) v.findViewById(R.id.a_preview_apartment_location_details_city_and_neighbourhood);
        street_view = (ImageView) v.findViewById(R.id.a_preview_apartment_location_details_street_view);
        title = v.findViewById(R.id.a_preview_apartment_location_details_alert_title);
        alert_btn = v.findViewById(R.id.a_preview_apartment_location_details_alert_btn);
        places_separator = v.findViewById(R.id.a_preview_apartment_location_details_places_separator);
        places_title = v.findViewById(R.id.a_preview_apartment_location_details_places_title);
        places_container = (LinearLayout) v.findViewById(R.id.a_preview_apartment_location_details_places_container);

        headerTransportation = (MTextView) v.findViewById(R.id.a_preview_apartment_location_details_header_transportation);
        headerSchools = (MTextView) v.findViewById(R.id.a_preview_apartment_location_details_header_schools);
        headerPOIs = (MTextView) v.findViewById(R.id.a_preview_apartment_location_details_header_pois);
        contentTransportation = (LinearLayout) v.findViewById(R.id.a_preview_apartment_location_details_list_transportation);
        contentSchools = (LinearLayout) v.findViewById(R.id.a_preview_apartment_location_details_list_schools);
        containerMainPOIS = v.findViewById(R.id.containerPOIS);
        contentPOIs = (LinearLayout) v.findViewById(R.id.a_preview_apartment_location_details_list_pois);
        separatorTransportation = v.findViewById(R.id.separatorTransportation);
        separatorSchools = v.findViewById(R.id.separatorSchools);
        separatorPOIs = v.findViewById(R.id.separatorPOIs);
        emptyTransportation = v.findViewById(R.id.emptyTransportation);
        emptySchools = v.findViewById(R.id.emptySchools);
        tvGreatSchoolsLink = (MTextView) v.findViewById(R.id.tvGreatSchoolsLink);
        emptyPOIs = v.findViewById(R.id.emptyPOIs);

        containerOtherLocationsNearby = v.findViewById(R.id.containerOtherLocationsNearby);
        containerCommute = v.findViewById(R.id.containerCommute);
        tvTitleCommuteTime = v.findViewById(R.id.tvTitleCommuteTime);
        tvCommuteValue = (MTextView) v.findViewById(R.id.tvCommuteValue);
        tvCommuteBtn = (MTextView) v.findViewById(R.id.tvCommuteBtn);
        containerCommuteList = v.findViewById(R.id.containerCommuteList);
        containerCommuteTimeWithList = v.findViewById(R.id.containerCommuteTimeWithList);
        tvCommuteWalkValue = (MTextView) v.findViewById(R.id.tvCommuteWalkValue);
        tvCommutePublicTransportValue = (MTextView) v.findViewById(R.id.tvCommutePublicTransportValue);
        tvCommuteCarValue = (MTextView) v.findViewById(R.id.tvCommuteCarValue);
        containerPanaMea = v.findViewById(R.id.containerPanaMea);
        containerCommuteWalk = v.findViewById(R.id.containerCommuteWalk);
        containerCommutePublicTransport = v.findViewById(R.id.containerCommutePublicTransport);
        containerCommuteCar = v.findViewById(R.id.containerCommuteCar);

        containerMainTransportation = v.findViewById(R.id.containerTransportation);
        containerMainSchools = v.findViewById(R.id.containerSchools);

        separatorMainTransportation = v.findViewById(R.id.separatorTransportationMain);
        separatorMainSchools = v.findViewById(R.id.separatorSchoolsMain);

        containerScoreWalk = v.findViewById(R.id.containerScoreWalk);;
        containerScoreTransit = v.findViewById(R.id.containerScoreTransit);;
        containerScores = v.findViewById(R.id.containerScores);;
        separatorScores = v.findViewById(R.id.separatorScores);;

        tvWalkScoreLabel = (MTextView) v.findViewById(R.id.tvScoresWalkLabel);
        tvTransitScoreLabel = (MTextView) v.findViewById(R.id.tvScoresTransitLabel);

        tvWalkScoreValue = (MTextView) v.findViewById(R.id.tvScoresWalkValue);
        tvTransitScoreValue = (MTextView) v.findViewById(R.id.tvScoresTransitValue);
        progressWalk = (RoundCornerProgressBar) v.findViewById(R.id.progressWalk);
        progressTransit = (RoundCornerProgressBar) v.findViewById(R.id.progressTransit);

        ivMapScreenshot = v.findViewById(R.id.a_preview_apartment_location_details_map_screenshot);

        // region OnClicks
        street_view.setOnClickListener(mStreetViewClickListener);
        // The overlay above the map container takes the taps for the map area and reports them
        // through onMapClicked.
        View tvOverlayMapView = v.findViewById(R.id.a_preview_apartment_location_details_map_container_overlay);
        tvOverlayMapView.setOnClickListener(mMapContainerClickListener);
        headerTransportation.setOnClickListener(mHeaderTransportationClickListener);
        headerSchools.setOnClickListener(mHeaderSchoolsClickListener);
        headerPOIs.setOnClickListener(mHeaderPOIsClickListener);
        // endregion

        populateEverythingExceptMap(propertyDetails);

        // A screenshot URL wins: the image is shown and no map fragment is created, so mMap stays
        // null for this instance.
        if(propertyDetails.hasMapScreenshotUrl()){
            ivMapScreenshot.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(propertyDetails.getMapScreenshotUrl())
                    .into(ivMapScreenshot);
        } else {
            ivMapScreenshot.setVisibility(View.GONE);

            // A fragment commit made after the activity saved its state throws
            // IllegalStateException; it is caught and logged, and the section then has no map.
            try {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
                fragmentManager.beginTransaction()
                        .replace(R.id.a_preview_apartment_location_details_map_container, supportMapFragment)
                        .commit();
                // Requested after the commit; the callback runs once the map is ready, which may
                // be after initialize returns.
                supportMapFragment.getMapAsync(mMapReadyCallback);
            } catch (IllegalThreadStateException e) {
                UDebug.INSTANCE.printExceptionStackTrace(e);
            } catch (IllegalStateException e){
                UDebug.INSTANCE.printExceptionStackTrace(e);
            }
        }

        // region Listing
        HPreviewApartmentSectionErrors.checkAndMarkSectionError(fragmentActivity, this.title, this.alert_btn, propertyDetails, TListingSectionError.SECTION_LOCATION_DETAILS, false);
        // endregion

        tvTitleCommuteTime.setVisibility(View.GONE);
        // The commute area starts hidden; populateCommute only toggles the list inside it.
        containerCommute.setVisibility(View.GONE);
        containerCommuteList.setVisibility(View.GONE);

        // Without a listing id, the list contents and their separators are hidden, and further
        // down the whole nearby-locations block as well.
        if (propertyDetails.listingId == null) {
            separatorTransportation.setVisibility(View.GONE);
            separatorSchools.setVisibility(View.GONE);
            separatorPOIs.setVisibility(View.GONE);
            contentTransportation.setVisibility(View.GONE);
            contentSchools.setVisibility(View.GONE);
            contentPOIs.setVisibility(View.GONE);
        }

        tvWalkScoreLabel.setSemiBold(true);
        tvTransitScoreLabel.setSemiBold(true);

        if(propertyDetails.listingId == null){
            containerOtherLocationsNearby.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes text and scores and picks the map source again. Without a screenshot it only
     * re-centres a map that is already ready, and it never creates a map fragment, so a section
     * that started with a screenshot shows no map after this call.
     */
    public void update(Context ctx, PropertyDetails pd){
        mCtx = ctx;
        populateEverythingExceptMap(pd);

        if(pd.hasMapScreenshotUrl()){
            ivMapScreenshot.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(pd.getMapScreenshotUrl())
                    .into(ivMapScreenshot);
        } else {
            ivMapScreenshot.setVisibility(View.GONE);
            populateMap();
        }

        HPreviewApartmentSectionErrors.checkAndMarkSectionError(ctx, this.title, this.alert_btn, pd, TListingSectionError.SECTION_LOCATION_DETAILS, false);
    }

    /**
     * Caches the response in the shared static field before building rows, so the row click
     * handlers and the header toggle see the same data.
     */
    public void update(Context ctx, ResponseSubways subways, Listing listing){
        mCtx = ctx;
        mListing = listing;
        HPreviewApartmentLocationDetails.subways = subways;
        // Rows are cleared and rebuilt only for a non-empty response. For null or empty input the
        // container keeps whatever it already holds, and the header still expands, showing the
        // empty view if there are no children.
        if (subways != null && subways.size() > 0) {
            contentTransportation.removeAllViews();
            // The unit is looked up here and passed on, but inflateSubway builds its distance
            // label in metres.
            String distUnit = SettingsSSOT.INSTANCE.withCityId(mListing.getCityId()).getLargerDistanceMeasure();

            int sz = subways.size();
            for (int i = 0; i < sz; i++) {
                final Subway subway = subways.get(i);
                SubwayView subwayView = inflateSubway(ctx, subway, distUnit);
                if (subwayView != null) {
                    subwayView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                mCallback.onTransportationClicked(subway, googlePlaces, schools, HPreviewApartmentLocationDetails.subways);
                            }
                        }
                    });
                    // Only the row at the last index is flagged, so the list can style its final
                    // row differently.
                    if (i == sz - 1) {
                        subwayView.isLastOne();
                    }
                    contentTransportation.addView(subwayView);
                }
            }
        }

        // Registered before setHeaderState makes the content visible, so the pre-draw pass
        // measures the expanded list when it reports the header position to the host.
        UViews.waitForOnPreDraw(contentTransportation, new UViews.IOnPreDawListener() {
            @Override
            public void onPreDraw(View v) {
                int[] xy = new int[2];
                headerTransportation.getLocationOnScreen(xy);
                mCallback.headerExpanded(xy[1], headerTransportation.getHeight(), contentTransportation.getHeight());
            }
        });
        setHeaderState(headerTransportation, true);
    }

    /**
     * Same flow as the transport update: cache statically, rebuild rows only for a non-empty
     * response, then report the layout and expand the schools header.
     */
    public void update(Context ctx, final ResponseSchools schools, Listing listing){
        mCtx = ctx;
        mListing = listing;
        HPreviewApartmentLocationDetails.schools = schools;
        if (schools != null && schools.size() > 0) {
            contentSchools.removeAllViews();
            String distUnit = SettingsSSOT.INSTANCE.withCityId(mListing.getCityId()).getLargerDistanceMeasure();

            int sz = schools.size();
            for (int i = 0; i < sz; i++) {
                final School school = schools.get(i);
                SchoolView schoolView = inflateSchool(ctx, school, distUnit);
                if (schoolView != null) {
                    schoolView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                // Passes the static schools field, not the parameter, so the host
                                // gets whatever response is cached at click time.
                                mCallback.onSchoolClicked(school, googlePlaces, HPreviewApartmentLocationDetails.schools, subways);
                            }
                        }
                    });
                    if (i == sz - 1) {
                        schoolView.isLastOne();
                    }
                    contentSchools.addView(schoolView);
                }
            }
        }

        // Measures the expanded schools list just before drawing; the GreatSchools link becomes
        // visible through setHeaderState in the same pass.
        UViews.waitForOnPreDraw(contentSchools, new UViews.IOnPreDawListener() {
            @Override
            public void onPreDraw(View v) {
                int[] xy = new int[2];
                headerSchools.getLocationOnScreen(xy);
                mCallback.headerExpanded(xy[1], headerSchools.getHeight(), contentSchools.getHeight());
            }
        });
        setHeaderState(headerSchools, true);
    }

    /**
     * Builds one summary row per place category, not one row per place; tapping a row reports its
     * category with all three cached responses.
     */
    public void update(Context ctx, ResponseGooglePlaces googlePlaces, Listing listing){
        mCtx = ctx;
        mListing = listing;
        HPreviewApartmentLocationDetails.googlePlaces = googlePlaces;
        Settings settings = SettingsSSOT.INSTANCE.withCityId(mListing.getCityId());
        if(googlePlaces != null && HPreviewApartmentLocationDetails.googlePlaces.hasSomeValues(true, true)){
            contentPOIs.removeAllViews();
            // Uses the default distance unit, unlike the other lists, though the row label is
            // still built in metres.
            String distUnit = settings.getDefaultDistanceUnit();

            TGooglePlaceCategory categories[] = TGooglePlaceCategory.values();
            int sz = categories.length;
            GooglePlacesCategoryView lastPc = null;
            for(int i=0;i<sz;i++){
                final TGooglePlaceCategory categ = categories[i];
                // Transport and schools have their own lists, so their categories are skipped
                // here.
                if (categ == TGooglePlaceCategory.TRANSPORTATION) continue;
                if (categ == TGooglePlaceCategory.SCHOOLS) continue;

                // Categories with no places return null and are left out, so the last added row is
                // only known once the loop ends, hence lastPc.
                GooglePlacesCategoryView pc = inflatePlacesCategory(ctx, categ, googlePlaces.get(categ), distUnit);
                if(pc != null){
                    pc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                mCallback.onGooglePlaceCategoryClicked(categ, HPreviewApartmentLocationDetails.googlePlaces, schools, subways);
                            }
                        }
                    });
                    lastPc = pc;
                    contentPOIs.addView(pc);
                }
            }
            if(lastPc != null){
                lastPc.isLastOne();
            }
        }

        UViews.waitForOnPreDraw(contentPOIs, new UViews.IOnPreDawListener() {
            @Override
            public void onPreDraw(View v) {
                int[] xy = new int[2];
                headerPOIs.getLocationOnScreen(xy);
                mCallback.headerExpanded(xy[1], headerPOIs.getHeight(), contentPOIs.getHeight());
            }
        });
        setHeaderState(headerPOIs, true);
    }

    private GooglePlacesCategoryView inflatePlacesCategory(Context ctx, TGooglePlaceCategory categ, ArrayList<GooglePlace> googlePlaces, String distUnit) {
        // A null or empty category yields no row, which is what lets the caller skip it.
        if(googlePlaces == null || googlePlaces.size() == 0) return null;

        GooglePlacesCategoryView gpc = new GooglePlacesCategoryView(ctx);

        // The row shows the nearest place, with distance treated as kilometres and rounded up to
        // whole metres: a nearest distance of 0.2341 becomes 234.1, then the ceiling gives "235m".
        // The title is the translated category name followed by ": " and the number of places.
        float distance = (float) getMinDistance(googlePlaces);
        gpc.populate(
                TranslationsSSOT.INSTANCE.getValueForKey(categ.translationKey) + ": " + googlePlaces.size(),
                (int) Math.ceil(distance * 1000) + "m",
                categ.iconGrey
        );

        return gpc;
    }

    /**
     * Builds one school row. The boolean tells the view whether an overview link exists, and
     * tapping that link reports the school's overview URL through onUrlClicked.
     */
    private SchoolView inflateSchool(Context ctx, final School school, String distUnit) {
        if (school == null) return null;
        SchoolView schoolView = new SchoolView(ctx);

        // Same metre rounding as the places rows: 1.0004 becomes 1000.4, then "1001m".
        float distance = (float) school.distance;
        schoolView.populate(school.getName(),
                school.getScore(), school.getGrade(), school.getLinkOverview() != null,
                school.isPrivate(),
                (int) Math.ceil(distance * 1000) + "m",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallback != null) {
                            mCallback.onUrlClicked(school.getLinkOverview());
                        }
                    }
                });

        return schoolView;
    }

    /**
     * Builds one transport row from the stop's lines, its name, walking minutes as "N min" and its
     * distance rounded up to metres.
     */
    private SubwayView inflateSubway(Context ctx, Subway subway, String distUnit) {
        if (subway == null) return null;
        SubwayView subwayView = new SubwayView(ctx);

        float distance = (float) subway.getDistance();
        subwayView.populate(subway.getLines(), subway.getName(), subway.getWalkingTimeMinutes() + " min", (int) Math.ceil(distance * 1000) + "m");
        return subwayView;
    }

    /**
     * Linear scan for the smallest distance. MAX_VALUE survives only if no element is smaller, for
     * example with an empty list, and is then turned into 0. inflatePlacesCategory only calls this
     * for non-empty lists.
     */
    private double getMinDistance(ArrayList<GooglePlace> arr) {
        double md = Double.MAX_VALUE;
        for(GooglePlace gp : arr){
            if(gp.distance < md){
                md = gp.distance;
            }
        }

        if(md == Double.MAX_VALUE){
            md = 0;
        }

        return md;
    }













    // region Commute

    public void populateCommute(PropertyDetails propertyDetails){
        // The address comes from the current user, not the listing. A saved address with no
        // commute times, or no address at all, shows the "YourCommute" prompt with an "AddAddress"
        // button and hides the list; otherwise the address is shown with an "Edit" button.
        String address = UserSSOT.INSTANCE.getUser().getCommuteAddress();

        if((address == null) || (!propertyDetails.hasCommuteTimes())){

            tvCommuteValue.setText(TranslationsSSOT.INSTANCE.getValueForKey("YourCommute"));
            tvCommuteBtn.setText(TranslationsSSOT.INSTANCE.getValueForKey("AddAddress"));

            containerCommuteList.setVisibility(View.GONE);
        } else {
            tvCommuteValue.setText(address);
            tvCommuteBtn.setText(TranslationsSSOT.INSTANCE.getValueForKey("Edit"));

            if(propertyDetails.hasCommuteTimes()){
                containerCommuteList.setVisibility(View.VISIBLE);
                // Each mode's seconds are formatted by getMinOrHours, so three values are needed
                // and each must be non-null.
                tvCommuteWalkValue.setText(getMinOrHours(propertyDetails.getWalkTimeSec()));
                tvCommutePublicTransportValue.setText(getMinOrHours(propertyDetails.getPublicTransportTimeSec()));
                tvCommuteCarValue.setText(getMinOrHours(propertyDetails.getCarTimeSec()));

                // Each row asks the host to show the route for its mode. The listeners are set
                // again on every call, and each new one replaces the previous.
                containerCommuteWalk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.showRoute("walking");
                    }
                });

                containerCommutePublicTransport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.showRoute("transit");
                    }
                });

                containerCommuteCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.showRoute("driving");
                    }
                });
            }
        }
    }

    /**
     * Exposes the commute containers so the host can position or show them; they stay null until
     * initialize has run.
     */
    public View getCommuteContainer(){
        return containerCommuteTimeWithList;
    }

    public View getCommuteContainerWalk(){
        return containerCommuteWalk;
    }

    public View getCommuteContainerNearby(){
        return containerOtherLocationsNearby;
    }

    public View getCommuteContainerPanaMea(){
        return containerPanaMea;
    }




    /**
     * Seconds above one hour round to whole hours, otherwise they truncate to whole minutes. For
     * example, 5400 gives 1.5 h and rounds to "2h"; 3600 is not above 1 and gives "60 min"; 119
     * gives 119/60 = 1 in integer division, so "1 min". The Integer is unboxed, so null input
     * throws.
     */
    private String getMinOrHours(Integer s) {
        float hours = (float) s / 3600.0f;
        if(hours > 1){
            return ((int)Math.round(s / 3600.0f))+"h";
        } else {
            return Math.round(s/60)+" min";
        }
    }

    // endregion

    private void populateEverythingExceptMap(PropertyDetails propertyDetails){
        // Stores the coordinates for populateMap, which may run later from the map-ready callback.
        mLat = propertyDetails.lat;
        mLng = propertyDetails.lng;

        address.setText(propertyDetails.address);
        // A null city id is looked up as -1, and a missing city becomes an empty title.
        City city = CitiesSSOT.INSTANCE.getCityForId((propertyDetails.cityId == null) ? -1 : propertyDetails.cityId);
        String cityTitle = (city == null) ? "" : city.getDisplayName();
        Neighbourhood neighbourhood = (propertyDetails.neighbourhoodId == null) ? null :
                NeighbourhoodSSOT.INSTANCE.getNeighbourhoodForId(propertyDetails.neighbourhoodId);
        String neighbourhoodTitle = (neighbourhood == null) ? "" : neighbourhood.getDisplayName();

        // A neighbourhood N with city C gives "N, C"; with no neighbourhood only "C"; if both are
        // missing the text is empty.
        city_and_neighbourhood.setText("" + neighbourhoodTitle + ((neighbourhoodTitle == null || (neighbourhoodTitle.length() == 0)) ? "" : ", ") + cityTitle);

        // --------------------------------------------------------------------
        // SCORES
        // --------------------------------------------------------------------
        if (propertyDetails.hasScoreWalking()){
            // Either score alone is enough to show the shared scores container and separator; both
            // are hidden further down only when neither score exists.
            separatorScores.setVisibility(View.VISIBLE);
            containerScores.setVisibility(View.VISIBLE);
            containerScoreWalk.setVisibility(View.VISIBLE);
            tvWalkScoreValue.setText("" + propertyDetails.walkScore);
            tvWalkScoreLabel.setText("" + propertyDetails.walkScoreDescription);
            progressWalk.setMax(100f);
            // The bar value is clamped to 0–100 while the text shows the raw score: 120 shows
            // "120" with a full bar, and -5 shows an empty bar.
            progressWalk.setProgress((propertyDetails.walkScore < 0) ? 0f : ((propertyDetails.walkScore > 100) ? 100f : propertyDetails.walkScore));
        } else {
            containerScoreWalk.setVisibility(View.GONE);
        }
        if(propertyDetails.hasScoreTransit()){
            separatorScores.setVisibility(View.VISIBLE);
            containerScores.setVisibility(View.VISIBLE);
            containerScoreTransit.setVisibility(View.VISIBLE);
            tvTransitScoreValue.setText("" + propertyDetails.transitScore);
            tvTransitScoreLabel.setText("" + propertyDetails.transitScoreDescription);
            progressTransit.setMax(100f);
            progressTransit.setProgress((propertyDetails.transitScore < 0) ? 0f : ((propertyDetails.transitScore > 100) ? 100f : propertyDetails.transitScore));
        } else {
            containerScoreTransit.setVisibility(View.GONE);
        }
        // This runs after both branches, so when neither score exists the shared container is
        // hidden even if an earlier call had shown it.
        if((!propertyDetails.hasScoreWalking()) && (!propertyDetails.hasScoreTransit())){
            separatorScores.setVisibility(View.GONE);
            containerScores.setVisibility(View.GONE);
        }
        // --------------------------------------------------------------------
    }

    private void populateMap(){
        // Needs both a real position and a ready map. It is called from the map-ready callback and
        // from update, so whichever of the two comes later moves the camera.
        if((mLat != -1) && (mLng != -1) && (mMap != null)){
            LatLng latLng = new LatLng(mLat, mLng);
            mMap.moveCamera(MapUtils.zoomToLatLngLevel(latLng));
        }
    }

    // -----------------------------------------------------------------------------
    // Headers
    // -----------------------------------------------------------------------------

    private void setHeaderState(MTextView header, boolean expanded){
        // The selected flag is the only store of the expanded state; isExpanded reads it back and
        // the listeners toggle on it.
        header.setSelected(expanded);
        header.setCompoundDrawablesWithIntrinsicBounds(0, 0 , (expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down) , 0);

        updateHeaderContent(header, expanded);
    }

    private void updateHeaderContent(MTextView header, boolean expanded){
        // Switches on the header's view id to choose which list, separator and empty view follow
        // the header. An empty view shows only when its list is expanded and has no children.
        switch (header.getId()){
            case R.id.a_preview_apartment_location_details_header_transportation: {
                contentTransportation.setVisibility(expanded ? View.VISIBLE : View.GONE);
                separatorTransportation.setVisibility(expanded ? View.VISIBLE : View.GONE);
                emptyTransportation.setVisibility((expanded && (contentTransportation.getChildCount() == 0)) ? View.VISIBLE : View.GONE);
            }
            break;

            case R.id.a_preview_apartment_location_details_header_schools: {
                contentSchools.setVisibility(expanded ? View.VISIBLE : View.GONE);
                separatorSchools.setVisibility(expanded ? View.VISIBLE : View.GONE);
                // For schools, an empty list shows the empty view, while a non-empty list instead
                // shows a GreatSchools attribution link. Its translated text has the first "%@"
                // replaced by coloured link text, rendered through Html.fromHtml, and tapping it
                // reports the site's URL.
                if(contentSchools.getChildCount() == 0) {
                    emptySchools.setVisibility((expanded) ? View.VISIBLE : View.GONE);
                    tvGreatSchoolsLink.setVisibility(View.GONE);
                } else {
                    emptySchools.setVisibility(View.GONE);
                    tvGreatSchoolsLink.setVisibility((expanded) ? View.VISIBLE : View.GONE);
                    String tvGreatSchools = TranslationsSSOT.INSTANCE.getValueForKey("GreatSchools").replaceFirst("%@", "<font color='#25A9E0'>GreatSchools.org</font>");
                    tvGreatSchoolsLink.setText(Html.fromHtml(tvGreatSchools));
                    tvGreatSchoolsLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                mCallback.onUrlClicked("https://www.greatschools.org");
                            }
                        }
                    });
                }
            }
            break;

            case R.id.a_preview_apartment_location_details_header_pois: {
                contentPOIs.setVisibility(expanded ? View.VISIBLE : View.GONE);
                separatorPOIs.setVisibility(expanded ? View.VISIBLE : View.GONE);
                emptyPOIs.setVisibility((expanded && (contentPOIs.getChildCount() == 0)) ? View.VISIBLE : View.GONE);
            }
            break;
        }
    }

    private boolean isExpanded(MTextView header){
        return header.isSelected();
    }

    // -----------------------------------------------------------------------------
}
