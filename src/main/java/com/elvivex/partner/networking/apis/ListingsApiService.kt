/*
 * Declares the listing endpoints: fetch pages of listings by posting a filter body, and fetch a
 * single listing by its numeric id, which is placed in the path.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.networking.models.listings.ListingsPageRequest
import com.elvivex.partner.networking.models.listings.ListingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ListingsApiService {

    @POST("listing/all")
    suspend fun getNextPage(@Body filter: ListingsPageRequest?): Response<ListingsResponse>

    @GET("listing/{id}")
    suspend fun getListingDetails(@Path("id") id: Int): Response<Listing>
}
