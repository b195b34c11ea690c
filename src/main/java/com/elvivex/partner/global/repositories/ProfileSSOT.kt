/*
 * Wraps profile, auth, bank-account and push-token network calls as flows that emit a loading
 * wrapper first and then the result. When collected, each method runs its Retrofit call through
 * ApiCallback.getResponse and emits the returned wrapper whatever its status, so collectors must
 * handle both success and failure. Every flow runs on Dispatchers.IO through flowOn, while
 * collectors still receive values in their own context. For the user update and the profile fetch,
 * successful non-null data is passed to UserSSOT.manage before it is emitted. The class holds no
 * fields, so instances are interchangeable.
 */
package com.elvivex.partner.global.repositories

import android.os.Build
import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.auth.ResetPasswordResponse
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.models.bankaccount.BankAccountResponse
import com.elvivex.partner.networking.models.pushnotif.PushNotifResponse
import com.elvivex.partner.networking.models.user.UpdateUserResponse
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProfileSSOT {

    suspend fun updateUser(
        email: String?,
        firstName: String?,
        lastName: String?,
        phone: String?,
        avatar: String?,
        password: String?,
        language: String?
    ): Flow<DataWrapper<UpdateUserResponse>> {
        // The request runs only when the flow is collected, and each new collection sends it
        // again.
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createProfile().update(
                    email,
                    firstName,
                    lastName,
                    phone,
                    avatar,
                    password,
                    language
                )
            }
            // UserSSOT is updated only on a SUCCESS status with non-null data, so failed or empty
            // responses leave it untouched.
            if (response.status == TStatus.SUCCESS) {
                response.data?.let {
                    UserSSOT.manage(it)
                }
            }
            // The wrapper is emitted after UserSSOT.manage returns, so a collector that sees
            // success can read the updated user state.
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Shared state is not changed here; collectors get the loading wrapper and then the wrapper
     * exactly as getResponse built it.
     */
    suspend fun resetPassword(email: String): Flow<DataWrapper<ResetPasswordResponse>> {
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createAuth().resetPassword(
                    email
                )
            }
            if (response.status == TStatus.SUCCESS) {
                response.data?.let {
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun userProfile(): Flow<DataWrapper<UserProfileResponse>> {
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                // The device's default time zone ID, a string such as "Europe/Berlin", is sent
                // with the profile request.
                RetrofitBuilder.createAuth().userProfile(TimeZone.getDefault().id)
            }
            if (response.status == TStatus.SUCCESS) {
                response.data?.let {
                    UserSSOT.manage(it)
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getBankAccount(): Flow<DataWrapper<BankAccountResponse>> {
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createProfile().getBankAccount()
            }
            if (response.status == TStatus.SUCCESS) {
                response.data?.let {
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The new bank account string goes to the server as given, with no local checks, and the
     * server's reply is passed on unchanged.
     */
    suspend fun updateBankAccount(bankAccount: String): Flow<DataWrapper<BankAccountResponse>> {
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createProfile().updateBankAccount(
                    bankAccount
                )
            }
            if (response.status == TStatus.SUCCESS) {
                response.data?.let {
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun setPushNotif(token: String): Flow<DataWrapper<PushNotifResponse>> {
        return flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                // The token is sent with two fixed literals, Build.MODEL and the SDK level
                // converted to text, so SDK 34 becomes "34".
                RetrofitBuilder.createProfile().setPushToken(
                    "android",
                    token,
                    "2.0.0",
                    Build.MODEL,
                    Build.VERSION.SDK_INT.toString()
                )
            }
            if (response.status == TStatus.SUCCESS) {
                response.data?.let {
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
