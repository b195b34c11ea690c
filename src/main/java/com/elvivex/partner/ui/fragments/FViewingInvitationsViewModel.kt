package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.launch

class FViewingInvitationsViewModel(val state: SavedStateHandle) : ViewModel() {
    private val _getAllInvitationsLiveData = MutableLiveData<DataWrapper<ViewingsResponse>>()

    /**
     * LiveData keeps the last result, so a recreated view receives it again when it starts
     * observing.
     */
    val getAllInvitationsLiveData : LiveData<DataWrapper<ViewingsResponse>>
        get() = _getAllInvitationsLiveData
    fun getAllInvitations() {
        // Each call starts a separate collection, and viewModelScope runs on the main thread, so
        // setting value directly is allowed.
        viewModelScope.launch {
            SSOT.viewingsSSOT
                .getAllInvitations()
                .collect {
                    _getAllInvitationsLiveData.value = it
                }
        }
    }
}
