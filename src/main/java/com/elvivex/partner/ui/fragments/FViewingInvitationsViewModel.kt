package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FViewingInvitationsViewModel(val state: SavedStateHandle) : ViewModel() {
    private val _getAllInvitationsLiveData = MutableLiveData<DataWrapper<ViewingsResponse>>()

    /**
     * LiveData keeps the last result, so a recreated view receives it again when it starts
     * observing.
     */
    val getAllInvitationsLiveData : LiveData<DataWrapper<ViewingsResponse>>
        get() = _getAllInvitationsLiveData
    private var getAllJob: Job? = null

    fun getAllInvitations() {
        // Each call cancels the earlier collection and starts its own, and viewModelScope runs on
        // the main thread, so setting value directly is allowed.
        getAllJob?.cancel()
        getAllJob = viewModelScope.launch {
            SSOT.viewingsSSOT
                .getAllInvitations()
                .collect {
                    _getAllInvitationsLiveData.value = it
                }
        }
    }
}
