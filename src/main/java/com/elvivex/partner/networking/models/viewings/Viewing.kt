/*
 * Gson model that carries only the visit id of a viewing.
 */
package com.elvivex.partner.networking.models.viewings

import com.google.gson.annotations.SerializedName

class Viewing(

        /* Viewing id.  */
        @SerializedName("visit_id")
        var visitId: Int
)
