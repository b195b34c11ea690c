/*
 * Holds the send-button condition code and the review-send result for AExtendedReview. sendReview
 * launches a coroutine in viewModelScope and forwards each value from the repository flow to
 * visitSendReviewLiveData, which the activity observes.
 */
package com.elvivex.partner.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AExtendedReviewViewModel() : ViewModel() {

    internal val _visitSendReviewLiveData = MutableLiveData<DataWrapper<Any>>()
    val visitSendReviewLiveData: LiveData<DataWrapper<Any>> = _visitSendReviewLiveData

    val condition: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    // sends visit review
    fun sendReview(viewId: Int, score: Int, review: String) {

        viewModelScope.launch {

            // Each emission replaces the LiveData value, so observers see only the latest wrapper,
            // and collection stops when the ViewModel is cleared and its scope cancelled.
            val repo = SSOT.viewingsSSOT.review(viewId, score, review)

            repo.collect {
                _visitSendReviewLiveData.value = it
            }
        }
    }

}
