/*
 * Gson target whose fileName takes the JSON "document" value, empty when absent.
 */
package com.elvivex.partner.networking.models.bot

import com.google.gson.annotations.SerializedName

class EBotDocUploadResponse {
    @SerializedName("document")
    var fileName = ""
}
