// Stand-in written for this project for com.google.android.gms.maps.OnMapReadyCallback (Google Maps
// SDK, whose work needs Google Play services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
