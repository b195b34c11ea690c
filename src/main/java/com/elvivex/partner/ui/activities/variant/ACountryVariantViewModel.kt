package com.elvivex.partner.ui.activities.variant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.helpers.HVariant
import com.elvivex.partner.networking.models.configs.CitiesResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.types.TVariant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ACountryVariantViewModel(val state: SavedStateHandle) : ViewModel() {

    // Live data
    private val _getCitiesSmallLiveData = MutableLiveData<DataWrapper<CitiesResponse>>()
    val getCitiesSmallLiveData: LiveData<DataWrapper<CitiesResponse>>
        get() = _getCitiesSmallLiveData

    // Variables
    private var mVariantSelected: TVariant? = null
    private var mCitiesSmallJob: Job? = null

    /**
     * Actions
     */
    fun onSelectedVariant(tVariant: TVariant) {
        // Only emptiness is checked, so picking the same country again still logs out and clears.
        if (HVariant.getCountryVariant().isNotEmpty()) {
            UserSSOT.logout() // reset everything if a variant was already set.
            HVariant.clear()
        }
        HVariant.setCountryVariant(tVariant)
        mVariantSelected = tVariant
        getCitiesSmall(tVariant)
    }

    private fun getCitiesSmall(tVariant: TVariant) {
        // Every selection starts its own collector and cancels the previous one; it runs until the
        // flow completes, a new selection is made or the ViewModel is cleared.
        mCitiesSmallJob?.cancel()
        mCitiesSmallJob = viewModelScope.launch {
            SSOT.locationSSOT.getCitiesSmall(tVariant.value).collect {
                // Setting value needs the main thread; viewModelScope collects on the main
                // dispatcher.
                _getCitiesSmallLiveData.value = it
            }
        }
    }

}
