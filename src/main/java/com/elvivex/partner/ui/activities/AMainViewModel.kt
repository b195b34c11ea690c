package com.elvivex.partner.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AMainViewModel : ViewModel() {

    private val _visitsWithNoReviewLiveData = MutableLiveData<DataWrapper<ViewingsResponse>>()
    val visitsWithNoReviewLiveData: LiveData<DataWrapper<ViewingsResponse>> = _visitsWithNoReviewLiveData

    /**
     * Each emission replaces the value, and AMain consumes each wrapper only once.
     */
    fun checkVisitsWithNoReview() {
        viewModelScope.launch {
            SSOT.viewingsSSOT.getVisitsWithNoReviews().collect {
                _visitsWithNoReviewLiveData.value = it
            }
        }
    }

    /**
     * Once the no-show call has finished, a fresh check runs, so the next visit with no review
     * can be shown.
     */
    fun sendTenantDidNotShow(visitId: Int) {
        println("NO SHOW: $visitId")

        viewModelScope.launch {
            SSOT.viewingsSSOT.tenantDidNotShow(visitId).collect {}
            checkVisitsWithNoReview()
        }
    }
}
