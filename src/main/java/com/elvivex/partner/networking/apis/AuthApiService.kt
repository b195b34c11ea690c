/*
 * Declares the Retrofit endpoints for sign-in, password reset, profile fetch and the startup
 * config check. Each call suspends and returns the raw Response, so callers must check for success
 * and read the error body themselves, because non-2xx codes do not throw.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.auth.LoginResponse
import com.elvivex.partner.networking.models.auth.ResetPasswordResponse
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.models.configs.ConfigsResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {

    @GET("auth/profile")
    suspend fun userProfile(@Query("timezone") timezone: String): Response<UserProfileResponse>

    /**
     * The login form sends the userName argument under the email key, so the server receives email
     * and password fields.
     */
    @FormUrlEncoded
    @POST("auth/open/login")
    suspend fun login(
        @Field("email") userName: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST("auth/open/resetPassword")
    suspend fun resetPassword(@Field("email") email: String): Response<ResetPasswordResponse>

    /**
     * Retrofit leaves a form field out when its value is null, so any null timestamp or a null
     * forTesting is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("auth/open/check-app-version")
    suspend fun mainConfigs(
        @Field("version") version: Int,
        @Field("settings_timestamp") settingsTimestamp: String?,
        @Field("translations_timestamp") translationsTimestamp: String?,
        @Field("cities_timestamp") citiesTimestamp: String?,
        @Field("neighborhoods_timestamp") neightbourhoodsTimestamp: String?,
        @Field("subways_timestamp") subwaysTimestamp: String?,
        @Field("for_testing") forTesting: Boolean?
    ): Response<ConfigsResponse>
}
