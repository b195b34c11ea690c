package com.elvivex.partner.networking.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.global.repositories.SubwaySSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.networking.models.configs.Subway;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FilterLocation request model
 * <p>
 * This request model contains every location-specific request filter attributes.<br/>
 * Depending on the {@link #type} attribute value, the other attributes might be used.
 * <ul>
 * <li>{@link #type} must be one of the following: "city", "neighborhoods", "subways", "polyline".</li>
 * <li>{@link #cityId} should always have a value. If type 'polyline' or 'subways' is used, then cityId value must be provided</li>
 * <li>{@link #center} and {@link #radius} must be provided only when type = 'subways'</li>
 * <li>{@link #polyline} must be provided only when type is 'polyline'</li>
 * <li>{@link #neighborhoods} must be provided only when type is 'neighborhoods'</li>
 * </ul>
 * </p>
 */
public class FilterLocation implements Serializable {

    /**
     * Used when an entire city must be included in the results
     */
    @Deprecated
    public static final transient String TYPE_CITY = "city";

    /**
     * Used when localization is based at neighborhood selection
     */
    public static final transient String TYPE_NEIGHBOURHOODS = "neighborhoods";

    /**
     * Used when localization is based at points on the map drawing.
     */
    public static final transient String TYPE_POLYLINE = "polyline";

    /**
     * Used when localization is based at subways that belong to some city
     */
    public static final transient String TYPE_SUBWAYS = "subways";

    @SerializedName("type")
    private String type = "";

    /**
     * Holds -1 until a setter assigns a city.
     */
    @SerializedName("city")
    private Integer cityId = -1;

    @SerializedName("center")
    private MapPoint center;

    @SerializedName("radius")
    private Double radius = 0.0D;

    @SerializedName("polyline")
    private ArrayList<MapPoint> polyline = new ArrayList<>();

    @SerializedName("neighborhoods")
    private ArrayList<Integer> neighborhoods = new ArrayList<>();

    @SerializedName("subways")
    private ArrayList<Integer> subways = new ArrayList<>();

    public FilterLocation() {
    }

    /**
     * Replaces the neighbourhood ids and sets the type. Subway ids and polyline stay as they were,
     * so type decides which list is read. A null list throws.
     */
    public void setNeighbourhoods(Integer cityId, ArrayList<Neighbourhood> neighbourhoods) {
        this.type = TYPE_NEIGHBOURHOODS;
        this.cityId = cityId;

        this.neighborhoods = new ArrayList<>();
        for (Neighbourhood neighbourhood : neighbourhoods) {
            this.neighborhoods.add(neighbourhood.getId());
        }
    }

    /**
     * Sets radius but leaves center untouched; earlier subway ids are replaced and a null list
     * throws.
     */
    public void setSubways(Integer cityId, double radius, ArrayList<Subway> subways) {
        this.type = TYPE_SUBWAYS;
        this.cityId = cityId;
        this.radius = radius;

        this.subways = new ArrayList<>();

        for (Subway subway : subways) {
            this.subways.add(subway.getId());
        }
    }

    public void clearNeighbourhoods() {
        this.neighborhoods = new ArrayList<>();
    }

    public void clearSubways() {
        this.subways = new ArrayList<>();
    }

    /**
     * Leaves polyline null, and unlike the id getters, getPolyline returns that null.
     */
    public void clearDrawAreas() {
        this.polyline = null;
    }

    /**
     * After this, getType reports an empty string.
     */
    public void clearType() {
        this.type = null;
    }

    public void setCity(Integer cityId) {
        this.type = TYPE_CITY;
        this.cityId = cityId;
    }

    /**
     * Each LatLng becomes a MapPoint in the same order, replacing any earlier polyline.
     */
    public void setPolygonLatLngs(Integer cityId, List<LatLng> ltns) {
        this.type = TYPE_POLYLINE;
        this.cityId = cityId;
        this.polyline = new ArrayList<>();

        for (LatLng ltn : ltns) {
            this.polyline.add(new MapPoint(ltn.latitude, ltn.longitude));
        }
    }

    public ArrayList<Integer> getNeighbourhoods() {
        // With a null list this returns a fresh empty list, so additions to it are not kept.
        return this.neighborhoods == null ? new ArrayList<>() : this.neighborhoods;
    }

    public ArrayList<Integer> getSubwayIds() {
        return this.subways == null ? new ArrayList<>() : this.subways;
    }

    /**
     * Ids with no match in SubwaySSOT are dropped, so the result can be shorter than getSubwayIds.
     */
    public ArrayList<Subway> getSubways() {
        ArrayList<Integer> ids = getSubwayIds();
        ArrayList<Subway> subways = new ArrayList<>();
        for (Integer id : ids) {
            Subway obj = SubwaySSOT.INSTANCE.getSubwayForId(id);
            if (obj != null) {
                subways.add(obj);
            }
        }

        return subways;
    }


    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCityId() {
        return cityId;
    }

    public MapPoint getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public ArrayList<MapPoint> getPolyline() {
        return polyline;
    }

    /**
     * Overwrites type and city with the user's default city; any neighbourhood, subway or polyline
     * data is kept.
     */
    public void populateWithDefaultValues() {
        Integer defCityId = UserSSOT.INSTANCE.getUserSpecificSettings().getDefaultCityId();
        this.setCity(defCityId);
    }
}
