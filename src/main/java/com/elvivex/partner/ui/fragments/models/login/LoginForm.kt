/*
 * Form model for the login screen, adding a local password check to the shared email validation.
 * onClick validates both fields and publishes fields through fieldsLiveData when both pass.
 * Otherwise it asks the base class to recheck the email, and an emailValidated(true) callback
 * replays onClick.
 */
package com.elvivex.partner.ui.fragments.models.login

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.ui.fragments.models.EmailValidationForm
import com.elvivex.partner.utils.Validator
import kotlinx.coroutines.CoroutineScope

class LoginForm(private val _viewModelScope: CoroutineScope) : EmailValidationForm(_viewModelScope) {

    private val _fieldsLiveData = MutableLiveData<LoginFields>()
    val fieldsLiveData: LiveData<LoginFields>
        get() = _fieldsLiveData

    val fields = LoginFields()

    @Bindable
    val errors = LoginErrorFields()

    @Bindable
    fun isValid(): Boolean {
        // Email is validated first so its errors are set even when the password is invalid
        val emailValid = super.isEmailValid
        // _isPasswordValid() sits on the left of &&, so it runs and refreshes errors.password on
        // every call.
        val result = _isPasswordValid() && emailValid
        notifyPropertyChanged(2)
        return result
    }

    private fun _isPasswordValid(): Boolean {
        val password = fields.password

        var result = false
        // Cleared first so that a message from an earlier failed check does not stay once the
        // password passes.
        errors.password = null

        if(!Validator.isPasswordValid(password)) {
            // An empty password gets its own message, and any other rejected value is reported as
            // too short.
            errors.password = if(password.isEmpty()) {
                TranslationsSSOT.getValueForKey("ValidationEmptyPassword")
            } else {
                TranslationsSSOT.getValueForKey("ValidationPasswordShort")
            }
        } else {
            result = true
        }

        return result
    }

    fun onClick() {
        if(isValid()) {
            _fieldsLiveData.value = fields
        } else if(!super.isEmailValid) {
            triggerEmailValidatorCheck(true)
        }
    }

    override fun getEmailFieldValue(): String { return fields.email }
    override fun emailValidated(performClick: Boolean) { if(performClick) { onClick() } }
}
