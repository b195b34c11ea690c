package com.elvivex.partner.networking.models.viewings

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings a null visitDates leaves out visit_date entirely.
 */
class ViewingsAcceptRequest (
    /*
       Comma separated list of dates
     */
    @SerializedName("visit_date")
    var visitDates: String?,

    /* Viewing ID  */
    @SerializedName("visit_id")
    var visitId: Int
)
