/*
 * Base for forms that check an email's domain remotely. Subclasses supply the field text and what
 * happens once the domain is valid. triggerEmailValidatorCheck takes the domain from the address,
 * then collects validateDomain's flow in the given scope. It mirrors each status into isEmailValid
 * and emailValidatorLiveData. Losing focus on the field starts a check with performClick false.
 */
package com.elvivex.partner.ui.fragments.models

import android.view.View

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.wrappers.TStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class EmailValidationForm(private val _viewModelScope: CoroutineScope) : BaseObservable() {

    /**
     * Stays false until a SUCCESS arrives with valid data. LOADING and ERROR set it back to false.
     */
    protected var isEmailValid = false
    protected val emailValidatorLiveData: MutableLiveData<TStatus> = MutableLiveData()
    val emailValidatorStatusLiveData: LiveData<TStatus>
        get() = emailValidatorLiveData

    fun triggerEmailValidatorCheck(performClick: Boolean) {
        val email = getEmailFieldValue().trim()
        val idx = email.indexOf("@")
        val domain: String

        // Fall back to a placeholder domain when the address has none
        if (idx < 0)
            domain = "example"
        else {
            val afterAt = email.substring(idx + 1)
            if (afterAt.isEmpty())
                domain = "example"
            else
                domain = afterAt
        }

        // Each call starts its own coroutine in the scope passed to the constructor.
        _viewModelScope.launch {
            SSOT.pizzaSSOT.validateDomain(domain).collect { result ->
                when (result.status) {
                    TStatus.LOADING -> {
                        isEmailValid = false
                        emailValidatorLiveData.value = TStatus.LOADING
                    }
                    TStatus.SUCCESS -> {
                        // Null data counts the same as an invalid domain and becomes ERROR.
                        val status = if (result.data?.isValid() == true) TStatus.SUCCESS else TStatus.ERROR
                        // isEmailValid is set before emailValidated runs, and observers are told
                        // only after it. Only a valid domain goes on: the forms check again when
                        // it is not, which would loop.
                        isEmailValid = status == TStatus.SUCCESS
                        if (isEmailValid) emailValidated(performClick)
                        emailValidatorLiveData.value = status
                    }
                    TStatus.ERROR -> {
                        isEmailValid = false
                        emailValidatorLiveData.value = TStatus.ERROR
                    }
                }
            }
        }
    }

    protected abstract fun getEmailFieldValue(): String
    protected abstract fun emailValidated(performClick: Boolean)

    /**
     * Reacts only when focus leaves the field and ignores focus gain.
     */
    val emailFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
        if (!hasFocus)
            triggerEmailValidatorCheck(false)
    }
}
