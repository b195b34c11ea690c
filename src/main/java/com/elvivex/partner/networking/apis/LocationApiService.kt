/*
 * Declares one open endpoint that returns a compact list of cities for the given country code.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.configs.CitiesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiService {

    @GET("auth/open/cities/small")
    suspend fun getCitiesSmall(@Query("country_code") countryCode: String): Response<CitiesResponse>
}
