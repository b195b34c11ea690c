/*
 * Gson target whose fileName takes the JSON "document" value, empty when absent.
 */
package com.elvivex.partner.networking.models.bot

import com.google.gson.annotations.SerializedName

class EBotImageUploadResponse {
    @SerializedName("document")
    var fileName = ""
}
