/*
 * Loads listing feed pages and single listing details from the listings API as flows. Each method
 * emits a loading wrapper, then the wrapper returned by ApiCallback.getResponse, with the upstream
 * work moved to the IO dispatcher. Results pass through to the collector without being stored
 * here.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.networking.models.listings.ListingsPageRequest
import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ListingsSSOT {
    // Feed Logic
    suspend fun getNextPage(body: ListingsPageRequest): Flow<DataWrapper<ListingsResponse>> = flow {
        emit(DataWrapper.loading())
        val wrapper = ApiCallback.getResponse {
            RetrofitBuilder.createListings().getNextPage(body)
        }

        if (wrapper.status == TStatus.SUCCESS) {
            val data = wrapper.data
        }
        // The result is emitted whatever its status, so collectors must check the status
        // themselves after the initial loading value.
        emit(wrapper)
    }.flowOn(Dispatchers.IO)

    // Single Listing Logic
    suspend fun getListingDetails(id: Int): Flow<DataWrapper<Listing>> = flow {
        emit(DataWrapper.loading())
        val wrapper = ApiCallback.getResponse {
            RetrofitBuilder.createListings().getListingDetails(id)
        }

        if (wrapper.status == TStatus.SUCCESS) {
            val data = wrapper.data
        }
        emit(wrapper)
    }.flowOn(Dispatchers.IO)
}
