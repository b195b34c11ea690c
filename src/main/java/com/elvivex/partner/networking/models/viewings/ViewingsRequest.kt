/*
 * Gson request for viewings of a listing; the dates and visit id may be null, and Gson leaves null
 * fields out by default.
 */
package com.elvivex.partner.networking.models.viewings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ViewingsRequest (
    /* List of dates  */
    @SerializedName("visit_dates")
    var visitDates: ArrayList<String>?,

    /*  Listing ID  */
    @SerializedName("listing_id")
    var listingId: Int,

    /*  Visit ID  */
    @SerializedName("visit_id")
    var visitId: Int?
)
