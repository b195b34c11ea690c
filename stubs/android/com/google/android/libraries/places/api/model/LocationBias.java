// Stand-in written for this project for com.google.android.libraries.places.api.model.LocationBias
// (Google Places client 2.x, not served in that form): the area that predictions are taken from.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public interface LocationBias {
    boolean contains(LatLng point);
}
