/*
 * Models a server error code and message, with a message getter that runs on every read.
 */
package com.elvivex.partner.networking.models

import com.google.gson.annotations.SerializedName
import com.elvivex.partner.global.repositories.TranslationsSSOT

class ServerError {
    // Prefers a translated text for the error code when one exists
    @SerializedName("message")
    var message: String = ""
        get() {
            // The code -1 is the unset default, so no lookup is tried for it. A code of 404 would
            // look up the key Error404, and the raw message is returned when no such key exists.
            if (code != -1L) {
                if (TranslationsSSOT.hasKey("Error" + code)) {
                    return TranslationsSSOT.getValueForKey("Error" + code)
                }
            }
            return field
        }

    @SerializedName("code")
    var code: Long = -1
}
