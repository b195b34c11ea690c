/*
 * Gson request body that invites a person to view a listing; the date list is sent under the key
 * dates.
 */
package com.elvivex.partner.networking.models.viewings

import com.google.gson.annotations.SerializedName
import com.elvivex.partner.networking.models.auth.user.Phone

import java.util.ArrayList

class ViewingInviteRequest(
        @SerializedName("listing_id")
        var listingId: Int,
        @SerializedName("first_name")
        var firstName: String,
        @SerializedName("phone")
        var phone: Phone,
        @SerializedName("dates")
        var date: ArrayList<String>
)
