package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.auth.LoginResponse
import com.elvivex.partner.networking.models.auth.ResetPasswordResponse
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each call returns a cold flow that emits loading, then exactly one response wrapper; the request
 * runs on Dispatchers.IO through flowOn.
 */
class AuthSSOT {

    suspend fun login(username: String, password: String): Flow<DataWrapper<LoginResponse>> =
        flow {
            emit(DataWrapper.loading())

            val response = ApiCallback.getResponse {
                RetrofitBuilder.createAuth().login(
                    username = username,
                    password = password
                )
            }

            // Only a successful response with non-null data updates UserSSOT; failures and empty
            // bodies reach collectors unchanged.
            if (response.status == TStatus.SUCCESS) {
                response.data?.apply {
                    UserSSOT.manage(this)
                }
            }

            // Emitted after UserSSOT.manage, so the stored user is already updated when collectors
            // see the success.
            emit(response)

        }.flowOn(Dispatchers.IO)

    suspend fun resetPassword(email: String): Flow<DataWrapper<ResetPasswordResponse>> =
        flow {
            emit(DataWrapper.loading())

            val response = ApiCallback.getResponse {
                RetrofitBuilder.createAuth().resetPassword(
                    email = email
                )
            }

            if (response.status == TStatus.SUCCESS) {
                response.data?.apply { }
            }

            emit(response)

        }.flowOn(Dispatchers.IO)

    suspend fun userProfile(): Flow<DataWrapper<UserProfileResponse>> =
        flow {
            emit(DataWrapper.loading())

            val response = ApiCallback.getResponse {
                // Sends the device's current default time zone id with the profile request.
                RetrofitBuilder.createAuth().userProfile(
                    timezone = TimeZone.getDefault().id
                )
            }

            if (response.status == TStatus.SUCCESS) {
                response.data?.apply {
                    UserSSOT.manage(this)
                }
            }

            emit(response)

        }.flowOn(Dispatchers.IO)

}
