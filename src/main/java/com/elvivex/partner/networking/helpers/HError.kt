package com.elvivex.partner.networking.helpers

import com.elvivex.partner.networking.models.ResponseError
import com.elvivex.partner.networking.models.ServerError
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Builds the error wrappers of failed requests. Each call returns a new error, since a wrapper's
 * error is marked as used once shown.
 */
object HError {

    /**
     * An error with no code and no message.
     */
    fun <T> defaultErrorWrapper(): DataWrapper<T> = DataWrapper.error(ServerError())

    /**
     * Reads an error body {"error":{"code","message"}}; a body that is missing, not JSON or has no
     * "error" gives the default error.
     */
    fun <T> getObjectWithJsonError(json: String?): DataWrapper<T> {
        val serverError = try {
            Gson().fromJson(json, ResponseError::class.java)?.error
        } catch (e: JsonParseException) {
            null
        }
        return DataWrapper.error(serverError ?: ServerError())
    }
}
