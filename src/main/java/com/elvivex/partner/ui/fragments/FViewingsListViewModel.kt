/*
 * Serves viewing data to a screen through four read-only LiveData streams: the viewings list, a
 * viewing request, an accepted viewing and listing availabilities. Each public method launches a
 * coroutine in viewModelScope that collects a flow from SSOT.viewingsSSOT and writes every emitted
 * DataWrapper into the matching private MutableLiveData. All these coroutines are cancelled when
 * the view model is cleared. Only getAllViewings stops its earlier collector, so repeated calls to
 * the other three methods can leave several collectors writing to the same LiveData.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.viewings.ViewingsAvailabilityResponse
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.types.TViewingsList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FViewingsListViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _getAllLiveData = MutableLiveData<DataWrapper<ViewingsResponse>>()
    val getAllLiveData: LiveData<DataWrapper<ViewingsResponse>> get() = _getAllLiveData

    private val _requestViewingsLiveData = MutableLiveData<DataWrapper<Visit>>()
    val requestViewingsLiveData: LiveData<DataWrapper<Visit>> get() = _requestViewingsLiveData

    private val _getAvailabilitiesLiveData = MutableLiveData<DataWrapper<ViewingsAvailabilityResponse>>()
    val getAvailabilitiesLiveData: LiveData<DataWrapper<ViewingsAvailabilityResponse>> get() = _getAvailabilitiesLiveData

    private val _acceptViewingsLiveData = MutableLiveData<DataWrapper<Visit>>()
    val acceptViewingsLiveData: LiveData<DataWrapper<Visit>> get() = _acceptViewingsLiveData

    /**
     * Holds the running list collector so the next getAllViewings call can cancel it; it stays
     * null until the first call.
     */
    private var getAllJob: Job? = null

    /**
     * Each call cancels the earlier collector before launching a new one, so only the latest
     * call's emissions reach the LiveData.
     */
    fun getAllViewings(type: TViewingsList) {
        getAllJob?.cancel()
        getAllJob = viewModelScope.launch {
            SSOT.viewingsSSOT.getAll(type, null, null).collect {
                // Setting value directly works because viewModelScope runs its coroutines on the
                // main dispatcher.
                _getAllLiveData.value = it
            }
        }
    }

    /**
     * Passes visitId through unchanged, including null.
     */
    fun requestViewing(listingId: Int, visitDates: ArrayList<String>, visitId: Int?) {
        viewModelScope.launch {
            SSOT.viewingsSSOT.requestViewing(listingId, visitDates, visitId).collect {
                _requestViewingsLiveData.value = it
            }
        }
    }

    fun acceptViewing(visitDate: String, visitId: Int) {
        viewModelScope.launch {
            SSOT.viewingsSSOT.acceptViewing(visitDate, visitId).collect {
                _acceptViewingsLiveData.value = it
            }
        }
    }

    fun getAvailabilities(listingId: Int) {
        viewModelScope.launch {
            SSOT.viewingsSSOT.getAvailabilities(listingId).collect {
                _getAvailabilitiesLiveData.value = it
            }
        }
    }

}
