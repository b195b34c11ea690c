/*
 * Backs the password-reset screen: it owns a form tied to viewModelScope and exposes reset-call
 * results as read-only LiveData. A click is handed to the form, and callResetPassword sends the
 * form's current email to the auth repository, relaying each emitted wrapper into the LiveData.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.auth.ResetPasswordResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.ui.fragments.models.forgotpass.ForgotPassForm
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FForgotPassViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _resetPassCallLiveData = MutableLiveData<DataWrapper<ResetPasswordResponse>>()
    fun resetPassCallLiveData(): LiveData<DataWrapper<ResetPasswordResponse>> = _resetPassCallLiveData

    val resetPassForm = ForgotPassForm(viewModelScope)

    fun resetPassClicked() {
        resetPassForm.onClick()
    }

    fun callResetPassword() {
        viewModelScope.launch {
            // Each call starts its own collector, and every wrapper the flow emits replaces the
            // previous LiveData value.
            SSOT.authSSOT.resetPassword(resetPassForm.fields.email).collect {
                _resetPassCallLiveData.value = it
            }
        }
    }
}
