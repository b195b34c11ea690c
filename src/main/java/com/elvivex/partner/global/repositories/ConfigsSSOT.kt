/*
 * Fetches the main configuration in one authenticated request and distributes it to the
 * translation, settings, city, neighbourhood and subway repositories. The returned flow emits a
 * loading wrapper and then the call result, running on the IO dispatcher. The request carries each
 * repository's current timestamp. On success, the response sections go back to those same
 * repositories.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.configs.ConfigsResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfigsSSOT {
    suspend fun initConfigs(): Flow<DataWrapper<ConfigsResponse>> = flow {
        emit(value = DataWrapper.loading())
        val wrapper = ApiCallback.getResponse {
            RetrofitBuilder.createAuth().mainConfigs(
                50,
                SettingsSSOT.timestamp,
                TranslationsSSOT.timestamp,
                CitiesSSOT.getTimestamp(),
                NeighbourhoodSSOT.getTimestamp(),
                SubwaySSOT.timestamp,
                null
            )
        }

        // Storing happens before the final emit, so a collector that receives SUCCESS finds the
        // sections already passed to the repositories; failed calls store nothing.
        if (wrapper.status == TStatus.SUCCESS) {
            // A successful wrapper with null data stores nothing but is still emitted.
            wrapper.data?.let { resp ->
                storeConfigs(resp = resp)
            }
        }

        emit(value = wrapper)
    }.flowOn(context = Dispatchers.IO)

    private fun storeConfigs(resp: ConfigsResponse) {
        TranslationsSSOT.manage(resp.translations)
        SettingsSSOT.manage(resp.settings)
        CitiesSSOT.manage(resp.cities)
        NeighbourhoodSSOT.manage(resp.neighbourhoods)
        SubwaySSOT.manage(resp.subways)
    }
}
