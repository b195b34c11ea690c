// Stand-in written for this project for com.google.android.gms.maps.CameraUpdate (Google Maps SDK,
// whose work needs Google Play services): a camera move, either to a point and zoom or to fit a
// bounds box into the map view (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** Mercator x of a longitude, 0..1 across the world. */
    static double x(double lng) {
        return (lng + 180.0) / 360.0;
    }

    /** Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    LatLng target() {
        if (bounds == null) return target;
        double west = x(bounds.southwest.longitude);
        double east = x(bounds.northeast.longitude);
        if (east < west) east += 1.0;
        return new LatLng(latitudeOf((y(bounds.southwest.latitude) + y(bounds.northeast.latitude)) / 2),
                (west + east) / 2 * 360.0 - 180.0);
    }

    /** The zoom for a map view of the given size in pixels (a 256 dp square when not laid out yet). */
    float zoom(int widthPx, int heightPx, float density) {
        if (bounds == null) return zoom;
        if (widthPx <= 0 || heightPx <= 0) {
            widthPx = heightPx = (int) (256 * density);
        }
        double west = x(bounds.southwest.longitude);
        double east = x(bounds.northeast.longitude);
        double dx = (east < west ? east + 1.0 : east) - west;
        double dy = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double tile = 256.0 * density;
        double w = Math.max(1, widthPx - 2 * padding);
        double h = Math.max(1, heightPx - 2 * padding);
        double zx = dx > 0 ? Math.log(w / (dx * tile)) / Math.log(2) : 21;
        double zy = dy > 0 ? Math.log(h / (dy * tile)) / Math.log(2) : 21;
        return (float) Math.min(zx, zy);
    }
}
