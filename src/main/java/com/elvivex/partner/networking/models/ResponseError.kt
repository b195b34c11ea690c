/*
 * Wraps the server's error object found under the error key, and the field is null when that key
 * is absent.
 */
package com.elvivex.partner.networking.models

import com.google.gson.annotations.SerializedName

class ResponseError {

    @SerializedName("error")
    var error: ServerError? = null

}
