/*
 * Relays two repository flows into LiveData that observers read through read-only views. getAll
 * and callGetListingDetails each launch a coroutine in viewModelScope that copies every emitted
 * DataWrapper into its own MutableLiveData. These coroutines are cancelled when the ViewModel is
 * cleared.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.types.TPortfolioList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FPortfolioListViewModel(val state: SavedStateHandle)  : ViewModel() {
    private val _allListingsCallLiveData = MutableLiveData<DataWrapper<ListingsResponse>>()
    val allListingsCallLiveData: LiveData<DataWrapper<ListingsResponse>> = _allListingsCallLiveData
    private val _listingDetailsCallLiveData = MutableLiveData<DataWrapper<Listing>>()
    val listingDetailsCallLiveData: LiveData<DataWrapper<Listing>> = _listingDetailsCallLiveData

    /**
     * Null until the first getAll call; it lets the next call stop the old collector, so an older
     * type cannot overwrite newer results.
     */
    private var allListingsJob: Job? = null

    /**
     * Each call cancels the previous collector before starting another, which runs until the
     * ViewModel is cleared.
     */
    fun getAll(type: TPortfolioList) {
        allListingsJob?.cancel()
        allListingsJob = viewModelScope.launch {
            SSOT.portfolioSSOT
                .getAll(type)
                .collect {
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // dispatcher.
                    _allListingsCallLiveData.value = it
                }
        }
    }

    /**
     * No job is kept here, so repeated calls leave several collectors writing this same LiveData.
     */
    fun callGetListingDetails(id: Int) {
        viewModelScope.launch {
            SSOT.listingsSSOT
                .getListingDetails(id)
                .collect {
                    _listingDetailsCallLiveData.value = it
                }
        }
    }
}
