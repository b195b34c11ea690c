/*
 * Sends a profile update through SSOT.profileSSOT and republishes each result wrapper the flow
 * emits on updateUserCallLiveData for the screen to observe. Every updateUser call starts its own
 * collection in viewModelScope, so overlapping calls write to the same LiveData and the latest
 * emission wins. Collection stops when the ViewModel is cleared.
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

class FPropertyDetailsViewModel(val state: SavedStateHandle) : ViewModel() {


    //region vars
    internal val _updateUserCallLiveData = MutableLiveData<DataWrapper<UpdateUserResponse>>()
    val updateUserCallLiveData: LiveData<DataWrapper<UpdateUserResponse>> = _updateUserCallLiveData
    //endregion vars

    //region fun
    fun updateUser(
        email: String?,
        firstName: String?,
        lastName: String?,
        phone: String?,
        avatar: String?,
        password: String?,
        language: String?
    ) {

        viewModelScope.launch {
            SSOT.profileSSOT.updateUser(
                email,
                firstName,
                lastName,
                phone,
                avatar,
                password,
                language
            ).collect {
                // Setting value directly works because viewModelScope runs on the main thread. An
                // observer that is not active sees only the last wrapper set.
                _updateUserCallLiveData.value = it
            }
        }

    }
    //endregion fun
}
