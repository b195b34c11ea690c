// Stand-in written for this project for com.google.android.libraries.places.api.model.TypeFilter
// (Google Places client 2.x; the served 6.x has none). Every place of the stand-in's data is a
// street address.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
