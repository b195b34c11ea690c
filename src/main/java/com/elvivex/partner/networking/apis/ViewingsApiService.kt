/*
 * Declares the viewing endpoints for a partner: list visits and invitations, read slot
 * availability for a listing, and post requests, invitations, acceptances, reviews and no-show
 * reports as JSON bodies.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.viewings.Viewing
import com.elvivex.partner.networking.models.viewings.ViewingInviteRequest
import com.elvivex.partner.networking.models.viewings.ViewingsAcceptRequest
import com.elvivex.partner.networking.models.viewings.ViewingsAvailabilityResponse
import com.elvivex.partner.networking.models.viewings.ViewingsRequest
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.networking.models.viewings.VisitReviewRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ViewingsApiService {

    /**
     * startDate and endDate are optional filters, and passing null removes them from the query,
     * while type is always sent.
     */
    @GET("visit/my-visits-for-partner")
    suspend fun getAll(
        @Query("type") type: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Response<ViewingsResponse>

    @GET("visit/my-invitations-for-partner")
    suspend fun getAllInvitations(): Response<ViewingsResponse>

    @GET("visit/availability")
    suspend fun getAvailabilities(@Query("listing_id") listingId: Int): Response<ViewingsAvailabilityResponse>


    /**
     * Response<Any> gives the caller no typed result, so the outcome is judged mainly from the
     * status code.
     */
    @POST("visit/set-tenant-did-not-show")
    suspend fun tenantDidNotShow(@Body visit: Viewing?): Response<Any>

    @GET("visit/get-visits-with-no-reviews-from-agent")
    suspend fun getVisitsWithNoReviews(): Response<ViewingsResponse>

    @POST("visit/request")
    suspend fun request(@Body data: ViewingsRequest?): Response<Visit>

    /**
     * request, invite and accept each return the resulting Visit read from the response body.
     */
    @POST("visit/invite")
    suspend fun invite(@Body data: ViewingInviteRequest): Response<Visit>

    @POST("visit/accept")
    suspend fun accept(@Body data: ViewingsAcceptRequest): Response<Visit>

    /**
     * Like tenantDidNotShow, this returns an untyped body, so success is judged from the response
     * status.
     */
    @POST("visit/review")
    suspend fun visitReview(@Body data: VisitReviewRequest?): Response<Any>
}
