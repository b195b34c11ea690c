/*
 * Builds Google Maps camera updates, polygon and circle styles, marker bitmaps and distance labels
 * as stateless static helpers. The camera helpers come in two kinds. Point helpers center on one
 * coordinate at a fixed zoom. Area helpers feed the coordinates of markers, polygons, city or
 * neighbourhood limits, or stations into a LatLngBounds.Builder and fit the result with pixel
 * padding. City and neighbourhood ids are resolved through CitiesSSOT and NeighbourhoodSSOT before
 * their limits are read. The three polygon helpers share one green stroke and a translucent fill.
 */
package com.elvivex.partner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT;
import com.elvivex.partner.networking.models.FilterLocation;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.networking.models.configs.Subway;

import java.util.ArrayList;
import java.util.Iterator;

public class MapUtils {

    /**
     * Zoom used by the single-point helpers; the one-station subway case uses 14 instead, and the
     * two-argument zoomToLatLngLevel takes its zoom from the caller.
     */
    private static final int DEFAULT_MY_LOCATION_ZOOM = 17;
    /**
     * The padding values below are pixels left around a fitted bounds box when passed to
     * CameraUpdateFactory.newLatLngBounds; larger values show more map around the fitted area.
     */
    public static final int DEFAULT_MAP_MARKERS_ZOOM_OUT = 300;
    public static final int DEFAULT_MAP_ZOOM_OUT = 10;
    private static final int DEFAULT_NEIGHBOURHOODS_PADDING = 200;
    private static final int DEFAULT_CITY_PADDING = 200;
    private static final int DEFAULT_STROKE = 7;
    private static final int DEFAULT_POLYGON_PADDING = 200;
    public static final int DEFAULT_CIRCLE_PADDING = 250;

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap for use as a marker icon. The dp sizes
     * are converted through Utils and truncated to int, and setBounds stretches the drawable over
     * the whole bitmap. A size that truncates to 0 px makes Bitmap.createBitmap throw.
     */
    public static BitmapDescriptor getBitmapDescriptor(Context context, int resId, int widthDP, int heightDP) {
        Drawable vectorDrawable = context.getDrawable(resId);
        int heightInPX = (int) Utils.INSTANCE.convertDpToPixel(heightDP, context);
        int widthInPX = (int) Utils.INSTANCE.convertDpToPixel(widthDP, context);
        if (vectorDrawable != null) {
            vectorDrawable.setBounds(0, 0, widthInPX, heightInPX);
        }
        Bitmap bitmap = Bitmap.createBitmap(widthInPX, heightInPX, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //noinspection ConstantConditions
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Plain average of the two latitudes and the two longitudes, not a great-circle midpoint; for
     * example, (10, 20) and (20, 40) give (15, 30).
     */
    public static LatLng midLatLng(double my_lat, double my_lng, double her_lat, double her_lng) {
        return new LatLng((my_lat + her_lat) / 2, (my_lng + her_lng) / 2);
    }

    public static PolygonOptions getNeighbourhoodPolygon(Neighbourhood neighbourhood, Context context) {
        return new PolygonOptions()
                .addAll(neighbourhood.getLimitsLatLng())
                .strokeColor(ContextCompat.getColor(context, R.color.elvivex_green_progress_color))
                .strokeWidth(DEFAULT_STROKE)
                .fillColor(ContextCompat.getColor(context, R.color.elvivex_green_transparent));
    }

    /**
     * The city is looked up by the filter's city id, and its limit points become the polygon
     * outline.
     */
    public static PolygonOptions getCityPolygon(FilterLocation filterLocation, Context context) {
        return new PolygonOptions()
                .addAll(CitiesSSOT.INSTANCE.getCityForId(filterLocation.getCityId()).getLimitsLatLng())
                .strokeColor(ContextCompat.getColor(context, R.color.elvivex_green_progress_color))
                .strokeWidth(DEFAULT_STROKE)
                .fillColor(ContextCompat.getColor(context, R.color.elvivex_green_transparent));
    }

    /**
     * Copies only the point list of the source polygon and reapplies the shared stroke and fill,
     * so no other styling of the source carries over.
     */
    public static PolygonOptions getPolygonOptionsFromPolygon(Polygon polygon, Context context) {
        return new PolygonOptions()
                .strokeColor(ContextCompat.getColor(context, R.color.elvivex_green_progress_color))
                .strokeWidth(DEFAULT_STROKE)
                .fillColor(ContextCompat.getColor(context, R.color.elvivex_green_transparent))
                .addAll(polygon.getPoints());
    }

    public static CameraUpdate zoomToMarkerOptionsLevel(MarkerOptions markerOptions) {
        return CameraUpdateFactory.newLatLngZoom(new LatLng(markerOptions.getPosition().latitude,
                markerOptions.getPosition().longitude), DEFAULT_MY_LOCATION_ZOOM);
    }

    public static CameraUpdate zoomToLocationLevel(Location location) {
        return zoomToLatLngLevel(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    public static CameraUpdate zoomToLatLngLevel(LatLng latLng) {
        return CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_MY_LOCATION_ZOOM);
    }

    public static CameraUpdate zoomToLatLngLevel(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    public static CameraUpdate zoomToMarkerLevel(Marker marker) {
        return CameraUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude,
                marker.getPosition().longitude), DEFAULT_MY_LOCATION_ZOOM);
    }

    /**
     * Every bounds-based helper relies on LatLngBounds.Builder.build, which throws
     * IllegalStateException when no point was included, so an empty list fails here. A
     * newLatLngBounds update with padding also needs the map view to be laid out before it is
     * applied.
     */
    public static CameraUpdate zoomToMarkersLevel(ArrayList<Marker> markers) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_MAP_MARKERS_ZOOM_OUT);
    }

    public static CameraUpdate zoomToCityLevel(City city) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (com.elvivex.partner.networking.models.configs.Location location : city.getLimits()) {
            builder.include(location.toLatLng());
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_CITY_PADDING);

    }

    public static CameraUpdate zoomToCityLevel(FilterLocation filterLocation) {
        return zoomToCityLevel(CitiesSSOT.INSTANCE.getCityForId(filterLocation.getCityId()));
    }

    public static CameraUpdate zoomToNeighbourhoodsLevel(ArrayList<Neighbourhood> neighbourhoods) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Neighbourhood neighbourhood : neighbourhoods) {
            for (com.elvivex.partner.networking.models.configs.Location location : neighbourhood.getLimits()) {
                builder.include(location.toLatLng());
            }
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_NEIGHBOURHOODS_PADDING);
    }

    /**
     * Ids that NeighbourhoodSSOT resolves to null are skipped, so the box covers only the
     * neighbourhoods that were found. If none is found, build throws.
     */
    public static CameraUpdate zoomToNeighbourhoodsIdsLevel(ArrayList<Integer> neighborhoodIds) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Integer neighborhoodId : neighborhoodIds) {
            Neighbourhood neighbourhood = NeighbourhoodSSOT.INSTANCE.getNeighborhoodForId(neighborhoodId);
            if (neighbourhood != null) {
                for (com.elvivex.partner.networking.models.configs.Location location : neighbourhood.getLimits()) {
                    builder.include(location.toLatLng());
                }
            }
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_NEIGHBOURHOODS_PADDING);
    }

    public static CameraUpdate zoomToSubwayIdsLevel(ArrayList<Subway> subway, double radius) {
        // A bounds box around a single point has no extent, so a lone station gets a fixed zoom of
        // 14 instead; this branch does not check for a null station.
        if (subway.size() == 1) {
            return CameraUpdateFactory.newLatLngZoom(subway.get(0).getCoords(), 14);
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Null stations are skipped. An empty list also lands in this branch and throws at
            // build.
            for (Subway station : subway) {
                if (station != null) {
                    builder.include(station.getCoords());
                }
            }
            return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_CIRCLE_PADDING);
        }
    }

    public static CameraUpdate zoomToCircleLevel(Circle circle) {
        // An offset of radius times sqrt(2) along headings 45 and 225 reaches the north-east and
        // south-west corners of the square that encloses the circle. For a 1000 m radius the
        // offset is about 1414 m, which lands about 1000 m north and 1000 m east of the center, so
        // the fitted box holds the whole circle.
        LatLng northEast = SphericalUtil.computeOffset(circle.getCenter(), circle.getRadius() * Math.sqrt(2.0), 45.0);
        LatLng southWest = SphericalUtil.computeOffset(circle.getCenter(), circle.getRadius() * Math.sqrt(2.0), 225.0);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(northEast);
        builder.include(southWest);
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_CIRCLE_PADDING);
    }

    public static CameraUpdate zoomToPolygonLevel(Polygon polygon) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : polygon.getPoints()) {
            builder.include(latLng);
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_POLYGON_PADDING);
    }

    /**
     * Points from all polygons go into one builder, so the camera fits the union of their extents.
     */
    public static CameraUpdate zoomToPolygonsLevel(ArrayList<Polygon> polygons) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Polygon polygon : polygons) {
            for (LatLng latLng : polygon.getPoints()) {
                builder.include(latLng);
            }
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_POLYGON_PADDING);
    }

    /**
     * CircleOptions radius is in meters, so this draws a 20 m dot whose stroke and fill share one
     * color.
     */
    public static CircleOptions createEndPoint(LatLng latLng, Context context) {
        return new CircleOptions()
                .center(latLng)
                .radius(20)
                .strokeColor(ContextCompat.getColor(context, R.color.elvivex_green_progress_color))
                .fillColor(ContextCompat.getColor(context, R.color.elvivex_green_progress_color));
    }

    /**
     * Values above 999 are shown in kilometers with one decimal, using the default locale, so the
     * separator may be a comma; 1500 gives "1.5 km" and 1000 gives "1.0 km". Values up to 999 are
     * truncated to whole meters, so 999.7 gives "999 m".
     */
    public static String getReadableDistance(double distance) {
        if (distance > 999) {
            String num = String.format("%.1f", distance / 1000);
            return num + " km";
        } else {
            return (int) distance + " m";
        }
    }

}
