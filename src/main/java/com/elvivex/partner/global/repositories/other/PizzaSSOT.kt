/*
 * Builds a flow for the domain-validation request: it emits a loading state, then the result that
 * ApiCallback.getResponse returns for the Retrofit call, with the upstream work moved onto the IO
 * dispatcher.
 */
package com.elvivex.partner.global.repositories.other

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.others.pizza.PizzaResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PizzaSSOT {

    /**
     * Nothing runs until the flow is collected, and each collection sends a new request.
     */
    suspend fun validateDomain(domain: String): Flow<DataWrapper<PizzaResponse>> = flow {
        emit(DataWrapper.loading())
        val base = ApiCallback.getResponse {
            RetrofitBuilder.createPizza().validateDomain(domain)
        }
        emit(base)
    }.flowOn(Dispatchers.IO)

}
