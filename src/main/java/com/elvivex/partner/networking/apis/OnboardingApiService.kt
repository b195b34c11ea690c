/*
 * Declares the training-scheduling endpoints: read the available slots, then book one by posting a
 * user id and a date string as form fields.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.onboarding.BookTrainingResponse
import com.elvivex.partner.networking.models.onboarding.TrainingAvailabilityResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface OnboardingApiService {

    @GET("schedule-training/availability")
    suspend fun getTrainingAvailability(): Response<TrainingAvailabilityResponse>

    /**
     * Both parameters are non-null, so every booking request carries user_id and date, with the
     * date sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("schedule-training/book")
    suspend fun bookTraining(
        @Field("user_id") userId: Int,
        @Field("date") date: String
    ): Response<BookTrainingResponse>
}
