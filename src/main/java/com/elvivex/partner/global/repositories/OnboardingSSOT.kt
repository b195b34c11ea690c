/*
 * Exposes two onboarding requests as flows that emit a loading state, then the wrapped result from
 * ApiCallback.getResponse, with upstream work on the IO dispatcher. Booking also passes a
 * successful, non-null response to UserSSOT.manage before emitting it.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.onboarding.BookTrainingResponse
import com.elvivex.partner.networking.models.onboarding.TrainingAvailabilityResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnboardingSSOT {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    suspend fun getTrainingAvailability(): Flow<DataWrapper<TrainingAvailabilityResponse>> = flow {
        emit(DataWrapper.loading())
        val result = ApiCallback.getResponse {
            RetrofitBuilder.createOnboardingAuth().getTrainingAvailability()
        }
        if (result.status == TStatus.SUCCESS) {
            val data = result.data
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The date string is sent unchanged alongside the user id.
     */
    suspend fun bookTraining(date: String): Flow<DataWrapper<BookTrainingResponse>> = flow {
        emit(DataWrapper.loading())
        val result = ApiCallback.getResponse {
            // Falls back to -1 when no user is signed in
            RetrofitBuilder.createOnboardingAuth().bookTraining(UserSSOT.user?.getId() ?: -1, date)
        }
        // Because manage runs before emit, it has completed by the time collectors receive the
        // success; a null body skips it.
        if (result.status == TStatus.SUCCESS) {
            result.data?.let { response ->
                UserSSOT.manage(response)
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
