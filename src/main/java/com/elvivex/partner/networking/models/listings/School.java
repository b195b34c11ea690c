/*
 * Holds one school near a listing, filled from a JSON payload whose keys are given by the
 * SerializedName annotations, and exposes it as a place item with coordinates and a name.
 * calculateWalkingTime must run before walkingTimeMinutes, distance or getWalkingTimeDistance hold
 * anything but their default zero; it derives both from the great-circle distance between the
 * listing and the school.
 */
package com.elvivex.partner.networking.models.listings;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class School implements Serializable, IPlaceItem {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("lat")
    private double lat;

    /**
     * Filled from the JSON key lon.
     */
    @SerializedName("lon")
    private double lng;


    @SerializedName("gs_id")
    private long gsId;

    /**
     * Kept as the raw string from the payload and returned unchanged by getScore.
     */
    @SerializedName("gs_rating")
    private String rating;

    @SerializedName("grade_range")
    private String gradeRange;

    @SerializedName("type")
    private String type;

    @SerializedName("overview_link")
    private String linkOverview;

    @SerializedName("ratings_link")
    private String linkRatings;

    @SerializedName("reviews_link")
    private String linkReviews;

    @SerializedName("school_stats_link")
    private String linkSchoolStats;


    /// The time it takes or distance to walk
    public int walkingTimeMinutes; // in minutes
    /**
     * Holds kilometres or miles depending on the isRegionMetric flag of the last
     * calculateWalkingTime call.
     */
    public double distance; // in kilometers, or miles for imperial regions



    /** ----------------------------------------------------**/
    /** ------------------ Class Helpers --------------------**/
    /** ----------------------------------------------------**/

    public void calculateWalkingTime(LatLng listing, boolean isRegionMetric) {
        try {
            // Dividing by 57.29578 converts degrees to radians for the trigonometric calls.
            float listingLat = (float)listing.latitude / 57.29578F;
            float listingLng = (float)listing.longitude / 57.29578F;

            float poiLat = (float)lat / 57.29578F;
            float poiLng = (float)lng / 57.29578F;

            // Sphere radius in metres, so distanceHere comes out in metres.
            double earthRadius = 6.366E06;

            // The argument of acos is the dot product of the two points as unit vectors on the
            // sphere, so acos gives the central angle and multiplying by the radius gives the arc
            // length.
            double distanceHere = earthRadius * Math.acos(Math.cos(listingLat) * Math.cos(listingLng) * Math.cos(poiLat) * Math.cos(poiLng) + Math.cos(listingLat) * Math.sin(listingLng) * Math.cos(poiLat) * Math.sin(poiLng) + Math.sin(listingLat) * Math.sin(poiLat));

            // time it takes to walk this distance (walking speed in metres per minute)
            walkingTimeMinutes = (int) Math.ceil(distanceHere / 84);

            // save distance in metric
            this.distance = distanceHere / 1000.0; // from metres to kilometers

            // convert to imperial if region is imperial
            if (!isRegionMetric) {
                // Kilometres to miles; for example, 2.0 km becomes about 1.243 miles.
                this.distance = this.distance * 0.621371;
            }
        } catch (Exception exc){

            // Any exception, such as a null listing position, leaves both results at zero instead
            // of propagating.
            walkingTimeMinutes = 0;
            distance = 0.0;
        }
    }


    /** ----------------------------------------------------**/
    /** -------------------- Getters ------------------------**/
    /** ----------------------------------------------------**/

    @Override
    public LatLng getCoords() {
        return new LatLng(lat, lng);
    }

    @Override
    public String getName() {
        // Returns an empty string instead of null so callers can display the name directly.
        return name == null ? "" : name;
    }

    @Override
    public double getWalkingTimeDistance() {
        return this.distance;
    }

    public String getScore() {
        return this.rating;
    }

    public String getGrade() {
        return this.gradeRange == null ? "" : this.gradeRange;
    }

    public boolean isPrivate() {
        // Only the exact lowercase value private counts; null or any other type gives false.
        return this.type != null && this.type.equals("private");
    }

    public String getLinkOverview() {
        return linkOverview;
    }
}
