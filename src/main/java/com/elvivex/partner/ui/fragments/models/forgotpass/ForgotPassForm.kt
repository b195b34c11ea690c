/*
 * Form model for the forgot-password screen. The UI edits fields.email, and onClick either
 * publishes fields through fieldsLiveData when the inherited email check passes or asks the base
 * class to rerun that check. When the base class reports back through emailValidated(true),
 * onClick runs again, so a click held up by validation can still submit.
 */
package com.elvivex.partner.ui.fragments.models.forgotpass

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvivex.partner.ui.fragments.models.EmailValidationForm
import kotlinx.coroutines.CoroutineScope

class ForgotPassForm(private val _viewModelScope: CoroutineScope) :
        EmailValidationForm(_viewModelScope) {

    private val _fieldsLiveData = MutableLiveData<ForgotPassFields>()

    val fieldsLiveData: LiveData<ForgotPassFields>
        get() = _fieldsLiveData

    val fields = ForgotPassFields()

    @Bindable
    val errors = ForgotPassFields()

    @Bindable
    fun isValid(): Boolean {
        val result = super.isEmailValid
        notifyPropertyChanged(2)
        return result
    }

    fun onClick() {
        if(isValid()) {
            // The same fields instance is published on each successful click, and setValue must
            // run on the main thread.
            _fieldsLiveData.value = fields
        } else if(!super.isEmailValid) {
            triggerEmailValidatorCheck(true)
        }
    }

    override fun getEmailFieldValue(): String { return fields.email }
    override fun emailValidated(performClick: Boolean) { if(performClick) { onClick() } }
}
