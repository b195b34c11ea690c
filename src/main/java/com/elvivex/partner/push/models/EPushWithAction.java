/*
 * Adds to the push base a title, a body and optional listing and object ids taken from the
 * payload, and uses them as the notification text.
 */
package com.elvivex.partner.push.models;

import android.view.View;

import com.google.gson.annotations.SerializedName;

public class EPushWithAction extends EPushBase {

    /** API **/
    @SerializedName("title")
    protected String title;

    @SerializedName("body")
    protected String body;

    @SerializedName("listing_id")
    public Integer listingId;

    @SerializedName("object_id")
    public Integer objectId;


    /** ----------------------------------------------------**/
    /** -------------------- Getters ------------------------**/
    /** ----------------------------------------------------**/

    @Override
    public String getNotifTitle() {
        return title;
    }

    @Override
    public String getNotifBody() {
        return body;
    }

    @Override
    public int getNotificationId() {
        // Each call asks the platform for a newly generated id, so two calls on the same push
        // return different values.
        return View.generateViewId();
    }
}
