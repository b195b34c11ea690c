/*
 * Declares one endpoint that checks a domain by placing it in the URL path and returns the parsed
 * result.
 */
package com.elvivex.partner.networking.apis.other

import com.elvivex.partner.networking.models.others.pizza.PizzaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PizzaApiService {
    @GET("domain/{domain}")
    suspend fun validateDomain(@Path("domain") domain: String): Response<PizzaResponse>
}
