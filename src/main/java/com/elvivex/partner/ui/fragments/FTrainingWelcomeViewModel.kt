/*
 * Loads training availability, books a training date and fetches the user profile by collecting
 * flows from the SSOT repositories and republishing every emitted DataWrapper to a matching
 * LiveData. Each stream keeps a private MutableLiveData and exposes it as read-only LiveData, so
 * only this class can write to it. Collection runs in viewModelScope and ends when the ViewModel
 * is cleared.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.models.onboarding.BookTrainingResponse
import com.elvivex.partner.networking.models.onboarding.TrainingAvailabilityResponse
import com.elvivex.partner.networking.wrappers.DataWrapper

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FTrainingWelcomeViewModel(val state: SavedStateHandle) : ViewModel() {


    // Get Training Availability
    private val _trainingAvailabilityLiveData = MutableLiveData<DataWrapper<TrainingAvailabilityResponse>>()
    val trainingAvailabilityLiveData: LiveData<DataWrapper<TrainingAvailabilityResponse>> get() = _trainingAvailabilityLiveData

    /**
     * Each call launches a new collector without cancelling earlier ones, so overlapping calls can
     * write to the same LiveData in turn.
     */
    fun callGetAvailability() {
        viewModelScope.launch {
            SSOT.onboardingSSOT.getTrainingAvailability().collect {
                // The setter needs the main thread; viewModelScope's default dispatcher is the
                // main one.
                _trainingAvailabilityLiveData.value = it
            }
        }
    }

    private val _bookTrainingLiveData = MutableLiveData<DataWrapper<BookTrainingResponse>>()
    val bookTrainingLiveData: LiveData<DataWrapper<BookTrainingResponse>> get() = _bookTrainingLiveData

    /**
     * The date string goes to bookTraining unchanged, so this class checks no format.
     */
    fun callBookTraining(date: String) {
        viewModelScope.launch {
            SSOT.onboardingSSOT.bookTraining(date).collect {
                _bookTrainingLiveData.value = it
            }
        }
    }

    private val _getUserProfileLiveData = MutableLiveData<DataWrapper<UserProfileResponse>>()
    val getUserProfileLiveData: LiveData<DataWrapper<UserProfileResponse>> get() = _getUserProfileLiveData

    fun callGetUser() {
        viewModelScope.launch {
            // The profile comes from authSSOT, not onboardingSSOT as the other two calls do.
            SSOT.authSSOT.userProfile().collect {
                _getUserProfileLiveData.value = it
            }
        }
    }




}
