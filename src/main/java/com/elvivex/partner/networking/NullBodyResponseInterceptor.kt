/*
 * Rebuilds every response, putting "{}" in place of an empty body so JSON converters always get an
 * object to parse.
 */
package com.elvivex.partner.networking

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class NullBodyResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // string() reads and closes the original body, so the response must be rebuilt with a new
        // body even when its text is unchanged.
        val bodyString = response.body?.string()?:""
        return response.newBuilder()
            .body(ResponseBody.create(response.body!!.contentType(), if (bodyString.isEmpty()) "{}" else bodyString))
            .build()
    }
}
