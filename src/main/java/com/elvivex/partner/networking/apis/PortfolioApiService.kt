/*
 * Declares the portfolio endpoints, which share the reserve-listing path. GET lists reserved
 * listings filtered by a numeric type, and POST reserves one listing by its id.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.networking.models.portfolio.AddToPortfolioResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PortfolioApiService {

    @GET("reserve-listing")
    suspend fun getAll(@Query("type") type: Int): Response<ListingsResponse>

    /**
     * A null country is omitted from the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("reserve-listing")
    suspend fun addToPortfolio(
        @Field("listing_id") listingId: Int,
        @Field("country") country: String?
    ): Response<AddToPortfolioResponse>
}
