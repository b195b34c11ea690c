/*
 * Holds the profile screen's logout action, which clears the stored user through UserSSOT.
 * FProfile calls it after a confirmed logout and before it starts the splash screen.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.networking.wrappers.DataWrapper

class FProfileViewModel(val state: SavedStateHandle) : ViewModel() {

    //region vars
    private val _logoutLiveData = MutableLiveData<DataWrapper<Boolean>>()
    val logoutLiveData: LiveData<DataWrapper<Boolean>> = _logoutLiveData
    //endregion vars

    fun logout() {
        UserSSOT.logout()
    }
}
