package com.elvivex.partner.networking.wrappers

import com.elvivex.partner.networking.helpers.HError
import retrofit2.Response

/**
 * Runs the given request (from a coroutine only) and wraps its result:
 * success when the body is present, otherwise an error wrapper.
 */
class ApiCallback {
    companion object {
        /**
         * A 2xx response with no body is still reported as the default error.
         */
        suspend fun <T> getResponse(request: suspend () -> Response<T>): DataWrapper<T> {
            val response = request()
            val body = response.body()
            return if (response.isSuccessful) {
                if (body == null) {
                    HError.defaultErrorWrapper()
                } else {
                    DataWrapper.success(body)
                }
            } else {
                // Non-2xx: the error body, if any, is read as text and parsed into an error
                // wrapper.
                val errorBody = response.errorBody()
                HError.getObjectWithJsonError(errorBody?.string())
            }
        }
    }
}
