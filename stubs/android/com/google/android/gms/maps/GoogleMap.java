// Stand-in written for this project for com.google.android.gms.maps.GoogleMap (Google Maps SDK,
// whose work needs Google Play services): keeps the camera and what the app draws on it, and has
// the stand-in map view of SupportMapFragment show them.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private final UiSettings uiSettings = new UiSettings();
    View view;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        if (maxZoom < minZoom) maxZoom = minZoom;
        setZoom(zoom);
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
        if (minZoom > maxZoom) minZoom = maxZoom;
        setZoom(zoom);
    }

    public void moveCamera(CameraUpdate update) {
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        target = update.target();
        setZoom(update.zoom(view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight(), density));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        redraw();
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        redraw();
        return polygon;
    }

    private void setZoom(float z) {
        zoom = Math.max(minZoom, Math.min(maxZoom, z));
        redraw();
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }
}
