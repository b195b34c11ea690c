/*
 * Forwards an add-to-portfolio request for a listing to the portfolio repository, along with the
 * user's country or its default. Each result the repository emits is republished to the screen
 * through read-only LiveData.
 */
package com.elvivex.partner.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.networking.models.portfolio.AddToPortfolioResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class APreviewApartmentViewModel(val state: SavedStateHandle) : ViewModel() {

    /**
     * Only this ViewModel writes here. Observers get the public read-only view below, which wraps
     * the same instance.
     */
    private val _addToPortfolioCallLiveDAta: MutableLiveData<DataWrapper<AddToPortfolioResponse>> = MutableLiveData()
    val addToPortfolioCallLiveData : LiveData<DataWrapper<AddToPortfolioResponse>> = _addToPortfolioCallLiveDAta

    fun addToPortfolio(listingId : Int) {
        // Each call starts its own collection, and all of them write into the one LiveData.
        // viewModelScope cancels them when the ViewModel is cleared.
        viewModelScope.launch {
            SSOT.portfolioSSOT.addToPortfolio(listingId, UserSSOT.userCountryOrDefault).collect {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                _addToPortfolioCallLiveDAta.value = it
            }
        }
    }
}
