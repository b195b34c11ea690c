/*
 * Declares the account endpoints for registering a push token, updating user details, and reading
 * or setting the bank account IBAN. All writes are form-encoded POSTs.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.bankaccount.BankAccountResponse
import com.elvivex.partner.networking.models.pushnotif.PushNotifResponse
import com.elvivex.partner.networking.models.user.UpdateUserResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileApiService {

    /**
     * Only appVersion may be null. When it is, app_version is left out, while platform, token,
     * device name and device OS are always sent.
     */
    @FormUrlEncoded
    @POST("push-notification/set-push-token")
    suspend fun setPushToken(
        @Field("platform") platform: String,
        @Field("token") token: String,
        @Field("app_version") appVersion: String?,
        @Field("device_name") deviceName: String,
        @Field("device_os") deviceOS: String
    ): Response<PushNotifResponse>

    /**
     * Every field is nullable and null values are omitted, so only the non-null arguments reach
     * the server.
     */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun update(
        @Field("email") email: String?,
        @Field("first_name") firstName: String?,
        @Field("last_name") lastNAme: String?,
        @Field("phone") phone: String?,
        @Field("avatar") avatar: String?,
        @Field("password") password: String?,
        @Field("language") language: String?
    ): Response<UpdateUserResponse>


    @GET("bank-account")
    suspend fun getBankAccount(): Response<BankAccountResponse>

    /**
     * Shares the bank-account path with getBankAccount and returns the same response type, and a
     * null iban leaves the form body without that field.
     */
    @FormUrlEncoded
    @POST("bank-account")
    suspend fun updateBankAccount(@Field("iban") iban: String?): Response<BankAccountResponse>
}
