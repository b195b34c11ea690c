/*
 * Loads listings page by page, and a single listing's details, through SSOT.listingsSSOT flows,
 * publishing each DataWrapper emission as LiveData. The accumulated list in
 * _allListingsCallLiveData is shared state. The public loadNextPage reads its ids to build the
 * next request. The private loadNextPage either replaces that list on a fresh load or prepends it
 * to each new page.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.networking.models.listings.ListingsPageRequest
import com.elvivex.partner.networking.models.listings.ListingsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FSearchViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _allListingsCallLiveData: MutableLiveData<DataWrapper<ListingsResponse>> = MutableLiveData()
    val allListingsCallLiveData: LiveData<DataWrapper<ListingsResponse>> get() = _allListingsCallLiveData

    private val _listingDetailsCallLiveData: MutableLiveData<DataWrapper<Listing>> = MutableLiveData()
    val listingDetailsCallLiveData: LiveData<DataWrapper<Listing>> get() = _listingDetailsCallLiveData

    // region :: MAIN FUNCTIONS

    fun loadFreshData() {
        loadNextPage(ListingsPageRequest(), freshLoad = true)
    }

    fun loadNextPage() {
        println("LOAD MORE :: ask for new data")
        val r = ListingsPageRequest()
        // Ids already held go into the request, e.g. held listings 3 and 7 give listingIds [3, 7];
        // with nothing loaded yet the list stays empty.
        _allListingsCallLiveData.value?.data?.forEach {
            r.listingIds.add(it.id)
        }
        loadNextPage(r)
    }

    // endregion

    // region :: NETWORK FUNCTIONS

    fun callGetListingDetails(id: Int) {
        viewModelScope.launch {
            SSOT.listingsSSOT.getListingDetails(id).collect {
                _listingDetailsCallLiveData.value = it
            }
        }
    }

    // endregion

    // region :: UTILITY FUNCTIONS

    private fun loadNextPage(req: ListingsPageRequest, freshLoad: Boolean = false) {
        viewModelScope.launch {
            SSOT.listingsSSOT.getNextPage(req).collect {
                // A fresh load discards whatever was held, and the emission becomes the whole
                // list.
                if (freshLoad) {
                    _allListingsCallLiveData.value = it
                    return@collect
                }

                // prepend the previously loaded listings to the new page
                val oldData = _allListingsCallLiveData.value?.data
                if (oldData != null)
                    // A page without data gets the old list; otherwise held [A, B] plus page [C]
                    // becomes [A, B, C].
                    if (it.data?.addAll(0, oldData) == null)
                        it.data = oldData
                _allListingsCallLiveData.value = it
            }
        }
    }

    // endregion
}
