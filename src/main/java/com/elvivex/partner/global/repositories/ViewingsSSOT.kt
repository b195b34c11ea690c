/*
 * Each method returns a cold Flow that first emits a loading wrapper, then makes one viewings
 * request through ApiCallback.getResponse and emits the resulting wrapper unchanged, whether it
 * succeeded or failed. The service comes from RetrofitBuilder.createViewings() inside every call.
 * flowOn(Dispatchers.IO) runs the request on the IO dispatcher, and collectors receive the
 * emissions in their own context. Nothing is sent until a flow is collected, and collecting the
 * same flow again sends a new request. No state is shared between the methods, so they can be
 * called in any order.
 */
package com.elvivex.partner.global.repositories

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.viewings.ViewingInviteRequest
import com.elvivex.partner.networking.models.viewings.ViewingsAcceptRequest
import com.elvivex.partner.networking.models.viewings.ViewingsAvailabilityResponse
import com.elvivex.partner.networking.models.viewings.ViewingsRequest
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.models.viewings.Viewing
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.networking.models.viewings.VisitReviewRequest
import com.elvivex.partner.networking.models.auth.user.Phone
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import com.elvivex.partner.types.TViewingsList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The class has no fields, so any two instances behave the same way.
 */
class ViewingsSSOT {
    /**
     * The list type is sent as its id. startDate and endDate are passed on as given, including
     * when they are null.
     */
    suspend fun getAll(type: TViewingsList, startDate: String?, endDate: String?): Flow<DataWrapper<ViewingsResponse>> = flow {
        // Collectors see this loading state first and the network result second, so a UI can show
        // progress before the response arrives.
        emit(DataWrapper.loading())

        // The lambda defers the service call so getResponse can run it and wrap its outcome in a
        // DataWrapper with a status.
        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().getAll(type.id, startDate, endDate) }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun getAvailabilities(listingId: Int): Flow<DataWrapper<ViewingsAvailabilityResponse>> = flow {
        emit(DataWrapper.loading())

        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().getAvailabilities(listingId) }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * visitId is nullable and goes into the request body unchanged. The dates list is passed on
     * without being copied here.
     */
    suspend fun requestViewing(listingId: Int, visitDates: ArrayList<String>, visitId: Int?): Flow<DataWrapper<Visit>> = flow {
        emit(DataWrapper.loading())
        // The constructor takes the dates first and then the listing id, which is a different
        // order from this method's parameters.
        val data = ViewingsRequest(visitDates, listingId, visitId)

        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().request(data) }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Only one date is sent, together with the id of the visit it applies to.
     */
    suspend fun acceptViewing(visitDate: String, visitId: Int): Flow<DataWrapper<Visit>> = flow {
        emit(DataWrapper.loading())
        val data = ViewingsAcceptRequest(visitDate, visitId)

        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().accept(data) }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun getAllInvitations(): Flow<DataWrapper<ViewingsResponse>> = flow {
        emit(DataWrapper.loading())

        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().getAllInvitations() }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * The caller gives one date, but the invite request carries a list of dates.
     */
    suspend fun invite(listingId: Int, firstName: String, prefix: String, number: String, date: String): Flow<DataWrapper<Visit>> = flow {
        emit(DataWrapper.loading())

        // Phone takes the number before the prefix, the reverse of this method's parameter order.
        val phone = Phone(number, prefix)

        // The single date is wrapped in a new one-element list to fit ViewingInviteRequest.
        val dates = ArrayList<String>()
        dates.add(date)
        val data = ViewingInviteRequest(listingId, firstName, phone, dates)

        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().invite(data) }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun getVisitsWithNoReviews(): Flow<DataWrapper<ViewingsResponse>> = flow {
        emit(DataWrapper.loading())

        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().getVisitsWithNoReviews() }
        if (response.status == TStatus.SUCCESS) {
            val respData = response.data
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * The result is typed as Any because no body fields are read here.
     */
    suspend fun tenantDidNotShow(visitId: Int): Flow<DataWrapper<Any>> = flow {
        emit(DataWrapper.loading())
        // The request body holds only the visit id.
        val data = Viewing(visitId)
        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().tenantDidNotShow(data) }
        if (response.status == TStatus.SUCCESS) {
            println("NO SHOW SUCCESS")
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * score and review are forwarded without any range or emptiness check in this method.
     */
    suspend fun review(visitId: Int, score: Int, review: String): Flow<DataWrapper<Any>> = flow {
        emit(DataWrapper.loading())

        val data = VisitReviewRequest(visitId, score, review)
        val response = ApiCallback.getResponse { RetrofitBuilder.createViewings().visitReview(data) }
        if (response.status == TStatus.SUCCESS) {
            println("REVIEW SUCCESS")
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
}
