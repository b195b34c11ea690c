/*
 * Wraps the portfolio API calls in cold flows that emit a loading state and then the DataWrapper
 * that ApiCallback.getResponse builds from the Retrofit call. flowOn(Dispatchers.IO) moves the
 * request off the collector's thread. Nothing runs until a flow is collected, and each new
 * collection sends the request again.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.networking.models.portfolio.AddToPortfolioResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import com.elvivex.partner.types.TPortfolioList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PortfolioSSOT {
    /**
     * Sends type.id as the list selector, so the enum's id must match what the portfolio endpoint
     * expects.
     */
    suspend fun getAll(type: TPortfolioList): Flow<DataWrapper<ListingsResponse>> {
        return flow {
            // Collectors always get loading before any network work starts.
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createPortfolio().getAll(type.id)
            }
            if(response.status == TStatus.SUCCESS){
                val data = response.data
            }
            // The response is emitted whatever its status, so collectors must check status
            // themselves.
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Adds the listing with its country and follows the same loading-then-result sequence as
     * getAll.
     */
    suspend fun addToPortfolio(listingId : Int, country: String): Flow<DataWrapper<AddToPortfolioResponse>>{
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createPortfolio().addToPortfolio(listingId, country)
            }
            if(response.status == TStatus.SUCCESS){
                val data = response.data
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
