/*
 * Forwards bot and profile requests from a screen to the SSOT repositories and republishes their
 * results as LiveData. Each call method launches a coroutine in viewModelScope, collects the
 * repository Flow and writes each emitted DataWrapper into its own private MutableLiveData.
 * Observers read the read-only counterpart. Collection stops when the Flow completes or the
 * ViewModel is cleared, so the calls need no set order.
 */
package com.elvivex.partner.ui.fragments

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.models.bot.EBotDocUploadResponse
import com.elvivex.partner.networking.models.bot.EBotFlow
import com.elvivex.partner.networking.models.bot.EBotImageUploadResponse
import com.elvivex.partner.networking.models.bot.EBotResponses
import com.elvivex.partner.networking.models.bot.EBotUploadedFlow
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FBotViewModel(val state: SavedStateHandle): ViewModel() {

    /**
     * Backing field that only this class writes; the getter below hides the mutable type from
     * observers.
     */
    private val _getFlowCallLiveData =
        MutableLiveData<DataWrapper<EBotFlow>>()
    val getFlowCallLiveData: LiveData<DataWrapper<EBotFlow>>
        get() = _getFlowCallLiveData

    private val _sendFlowAnswersCallLiveData =
        MutableLiveData<DataWrapper<EBotUploadedFlow>>()
    val sendFlowAnswersCallLiveData: LiveData<DataWrapper<EBotUploadedFlow>>
        get() = _sendFlowAnswersCallLiveData

    private val _uploadImageCallLiveData =
        MutableLiveData<DataWrapper<EBotImageUploadResponse>>()
    val uploadImageCallLiveData: LiveData<DataWrapper<EBotImageUploadResponse>>
        get() = _uploadImageCallLiveData

    private val _uploadDocCallLiveData =
        MutableLiveData<DataWrapper<EBotDocUploadResponse>>()
    val uploadDocCallLiveData: LiveData<DataWrapper<EBotDocUploadResponse>>
        get() = _uploadDocCallLiveData

    private val _getUserProfileLiveData =
        MutableLiveData<DataWrapper<UserProfileResponse>>()
    val getUserProfileLiveData: LiveData<DataWrapper<UserProfileResponse>>
    get() = _getUserProfileLiveData

    /**
     * Every call starts a separate collection, so two quick calls run side by side and the
     * LiveData keeps whichever emission lands last.
     */
    fun callGetFlow(flowId: Int){
        viewModelScope.launch {
            // The language is read from UserSSOT at call time, so a later language change only
            // applies after another call.
            SSOT.botSSOT.getFlowById(flowId, UserSSOT.userLangOrDefault)
                .collect {
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher; every emission, not just the final one, reaches observers.
                    _getFlowCallLiveData.value = it
                }
        }
    }

    fun callSendFlowAnswers(flowId: Int, body: EBotResponses){
        viewModelScope.launch {
            SSOT.botSSOT.sendFlowAnswers(flowId, body)
                .collect {
                    _sendFlowAnswersCallLiveData.value = it
                }
        }
    }

    fun callUploadImage(imageUri: Uri){
        viewModelScope.launch {
            SSOT.botSSOT.uploadImage(uri = imageUri)
                .collect {
                    _uploadImageCallLiveData.value = it
                }
        }
    }

    fun callUploadDoc(docUri: Uri){
        viewModelScope.launch {
            SSOT.botSSOT.uploadDoc(uri = docUri)
                .collect {
                    _uploadDocCallLiveData.value = it
                }
        }
    }

    /**
     * Publishes the profile from authSSOT on getUserProfileLiveData, following the same
     * launch-and-collect pattern as the bot calls.
     */
    fun callUpdateUser(){
        viewModelScope.launch {
            SSOT.authSSOT.userProfile()
                .collect {
                    _getUserProfileLiveData.value = it
                }
        }
    }
}
