/*
 * Backs the login screen with a form and two LiveData streams that observers read but cannot
 * write. The form shares viewModelScope. callLogin reads the email and password from the form's
 * fields and forwards every DataWrapper the auth login flow emits into loginCallLiveData.
 * callUpdateUser does the same with the profile flow and getUserProfileLiveData.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.auth.LoginResponse
import com.elvivex.partner.networking.models.auth.UserProfileResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.ui.fragments.models.login.LoginForm
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FLoginViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _loginCallLiveData = MutableLiveData<DataWrapper<LoginResponse>>()
    val loginCallLiveData: LiveData<DataWrapper<LoginResponse>> = _loginCallLiveData

    private val _getUserProfileLiveData = MutableLiveData<DataWrapper<UserProfileResponse>>()
    val getUserProfileLiveData: LiveData<DataWrapper<UserProfileResponse>> = _getUserProfileLiveData

    /**
     * Passing viewModelScope ties any coroutines the form starts there to this view model, since
     * that scope is cancelled when the view model is cleared.
     */
    val loginForm = LoginForm(viewModelScope)

    fun loginClicked() {
        loginForm.onClick()
    }

    fun callLogin() {
        viewModelScope.launch {
            // The fields are read once, when the call starts. Each emitted value replaces the
            // previous one, so observers may see several states for one call. Setting value
            // directly works because viewModelScope collects on the main dispatcher.
            SSOT.authSSOT.login(loginForm.fields.email, loginForm.fields.password).collect { res ->
                _loginCallLiveData.value = res
            }
        }
    }

    fun callUpdateUser() {
        viewModelScope.launch {
            // Each call starts a separate collection, so two quick calls both write to the same
            // LiveData.
            SSOT.authSSOT.userProfile().collect { res ->
                _getUserProfileLiveData.value = res
            }
        }
    }
}
