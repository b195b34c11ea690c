/*
 * Wraps the location API's small-cities request in a cold flow that first emits a loading state
 * and then the wrapper returned by ApiCallback.getResponse. The request runs on the IO dispatcher
 * because of flowOn.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.configs.CitiesResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationSSOT {

    suspend fun getCitiesSmall(countryCode: String) = flow {
        emit(DataWrapper.loading())
        val wrapper =
            ApiCallback.getResponse { RetrofitBuilder.createLocation().getCitiesSmall(countryCode) }

        if (wrapper.status == TStatus.SUCCESS) {
            (wrapper.data as CitiesResponse?).let {citiesResponse ->

            }
        }
        // The wrapper is emitted whatever its status, so collectors get failures as well as
        // successes after the loading state.
        emit(wrapper)
    }.flowOn(Dispatchers.IO)

}
