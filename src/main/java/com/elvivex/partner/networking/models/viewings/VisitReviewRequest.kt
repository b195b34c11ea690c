/*
 * Gson request body for reviewing a visit; all three fields are nullable, and Gson leaves null
 * ones out by default.
 */
package com.elvivex.partner.networking.models.viewings

import com.google.gson.annotations.SerializedName

class VisitReviewRequest (

    /* Visit ID  */
    @SerializedName("visit_id")
    var visitId: Int?,

    /* Review's score  */
    @SerializedName("score")
    var score: Int?,

    /*  Review's comment  */
    @SerializedName("review")
    var review: String?
)
