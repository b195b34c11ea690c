// Stand-in written for this project for com.google.android.gms.maps.model.BitmapDescriptor (Google
// Maps SDK, whose work needs Google Play services): the image of a marker, a bitmap or a drawable
// resource, drawn by the stand-in map view.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image as a drawable, or null when the resource can't be loaded. */
    public Drawable toDrawable(Context context) {
        if (bitmap != null) return new BitmapDrawable(context.getResources(), bitmap);
        try {
            return ContextCompat.getDrawable(context, resourceId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
