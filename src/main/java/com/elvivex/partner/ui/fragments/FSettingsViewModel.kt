/*
 * Sends a user update that carries only a language value through the profile repository, and
 * republishes each wrapper it emits on LiveData for the settings screen to observe. The coroutine
 * runs in viewModelScope, so collection ends when the view model is cleared.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.user.UpdateUserResponse
import com.elvivex.partner.networking.wrappers.DataWrapper

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FSettingsViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _updateUserCallLiveData = MutableLiveData<DataWrapper<UpdateUserResponse>>()
        val updateUserCallLiveData: LiveData<DataWrapper<UpdateUserResponse>> = _updateUserCallLiveData

    fun updateUser(language: String?) {
        viewModelScope.launch {
            // Passes null for the six leading arguments and the language as the seventh, so this
            // call carries only the language value, which may itself be null.
            SSOT.profileSSOT.updateUser(null, null, null, null, null, null, language).collect {
                _updateUserCallLiveData.value = it
            }
        }
	}
}
