/*
 * Bridges the viewings screen to SSOT.viewingsSSOT by turning each of its flows into LiveData the
 * UI can observe. Each public method launches a coroutine in viewModelScope, collects the flow for
 * one operation and writes every DataWrapper it emits into that operation's private
 * MutableLiveData. Observers see only the read-only LiveData views. All collections stop when the
 * ViewModel is cleared.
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

class FViewingsCalendarViewModel(val state: SavedStateHandle): ViewModel(){
    private val _getAllLiveData = MutableLiveData<DataWrapper<ViewingsResponse>>()
    val getAllLiveData: LiveData<DataWrapper<ViewingsResponse>>
        get() = _getAllLiveData
    private val _requestViewingsLiveData = MutableLiveData<DataWrapper<Visit>>()
    val requestViewingsLiveData: LiveData<DataWrapper<Visit>>
        get() = _requestViewingsLiveData
    private val _getAvailabilitiesLiveData = MutableLiveData<DataWrapper<ViewingsAvailabilityResponse>>()
    val getAvailabilitiesLiveData: LiveData<DataWrapper<ViewingsAvailabilityResponse>>
        get() = _getAvailabilitiesLiveData
    private val _acceptViewingsLiveData = MutableLiveData<DataWrapper<Visit>>()
    val acceptViewingsLiveData: LiveData<DataWrapper<Visit>>
        get() = _acceptViewingsLiveData

    /**
     * Holds the running getAll collection so the next getAllViewings call can cancel it; it stays
     * null until the first call.
     */
    private var getAllJob: Job? = null

    /**
     * startDate and endDate default to null and are passed to getAll unchanged.
     */
    fun getAllViewings(type: TViewingsList,startDate:String?=null,endDate:String?=null){
        // Each call cancels the earlier collection before starting another, so only the latest
        // range's emissions reach the LiveData.
        getAllJob?.cancel()
        getAllJob = viewModelScope.launch{
            val function = SSOT.viewingsSSOT.getAll(type, startDate, endDate)
            function.collect {
                // Assigning value directly works because viewModelScope dispatches on the main
                // thread and collect runs in that context.
                _getAllLiveData.value = it
            }
        }
    }
    fun requestViewing(
        listingId: Int, visitDates: ArrayList<String>, visitId: Int?) {
        // This job is not tracked, so repeated calls run side by side, and each emission
        // overwrites the LiveData in the order it arrives.
        viewModelScope.launch{
            val function = SSOT.viewingsSSOT.requestViewing(listingId, visitDates, visitId)
            function.collect{
                _requestViewingsLiveData.value = it
            }
        }
    }

    fun getAvailabilities(listingId: Int) {
        viewModelScope.launch{
            val function = SSOT.viewingsSSOT.getAvailabilities(listingId)
            function.collect {
                _getAvailabilitiesLiveData.value = it
            }
        }
    }

    fun acceptViewing(visitDate: String, visitId: Int) {
        // Like requestViewing, overlapping calls are not cancelled, so the last emission from any
        // call wins.
        viewModelScope.launch{
            SSOT.viewingsSSOT.acceptViewing(visitDate, visitId).collect {
                _acceptViewingsLiveData.value = it
            }
        }
    }

}
