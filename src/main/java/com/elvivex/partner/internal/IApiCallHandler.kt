/*
 * Declares a check on a wrapped API response; showLoader defaults true.
 */
package com.elvivex.partner.internal

import com.elvivex.partner.networking.wrappers.DataWrapper

interface IApiCallHandler {
    fun <T> shouldHandleResponse(
        data: DataWrapper<T>,
        showLoader: Boolean = true,
    ): Boolean
}
