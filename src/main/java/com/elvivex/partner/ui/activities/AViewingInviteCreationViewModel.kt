/*
 * Bridges three repository flows to the UI. Each public method launches a coroutine in
 * viewModelScope, collects a flow from SSOT and writes every emitted DataWrapper into its own
 * private MutableLiveData, which observers read through a read-only LiveData view. The collections
 * are cancelled when the ViewModel is cleared.
 */
package com.elvivex.partner.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.networking.models.viewings.ViewingsAvailabilityResponse
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.types.TPortfolioList

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AViewingInviteCreationViewModel(val state: SavedStateHandle): ViewModel() {
    private val _allListingsCallLiveData: MutableLiveData<DataWrapper<ListingsResponse>> = MutableLiveData()
    val allListingsCallLiveData: LiveData<DataWrapper<ListingsResponse>> = _allListingsCallLiveData

    private val _getAvailabilitiesLiveData: MutableLiveData<DataWrapper<ViewingsAvailabilityResponse>> = MutableLiveData()
    val getAvailabilitiesLiveData: LiveData<DataWrapper<ViewingsAvailabilityResponse>> = _getAvailabilitiesLiveData

    private val _inviteLiveData: MutableLiveData<DataWrapper<Visit>> = MutableLiveData()
    val inviteLiveData: LiveData<DataWrapper<Visit>> = _inviteLiveData

    fun getAll() {
        viewModelScope.launch {
            // Setting value directly inside collect works because viewModelScope runs on the main
            // dispatcher. Each call starts a new collector, so calling twice lets both collectors
            // write into the same LiveData.
            SSOT.portfolioSSOT.getAll(TPortfolioList.NOT_RENTED).collect {
                _allListingsCallLiveData.value = it
            }
        }
    }

    fun getAvailabilities(listingId: Int) {
        viewModelScope.launch {
            // The listing id goes to the repository unchanged. Each emission replaces the previous
            // availability value, so an observer sees only the latest state.
            SSOT.viewingsSSOT.getAvailabilities(listingId).collect {
                _getAvailabilitiesLiveData.value = it
            }
        }
    }

    fun invite(
        listingId: Int,
        firstName: String,
        prefix: String,
        number: String,
        date: String
    ) {
        viewModelScope.launch {
            // All five arguments pass through unchanged. Every emitted state, including any
            // intermediate one, overwrites inviteLiveData in arrival order.
            SSOT.viewingsSSOT.invite(listingId, firstName, prefix, number, date).collect {
                _inviteLiveData.value = it
            }
        }
    }
}
