/*
 * Holds the bank account data for the payment settings screen. Loading and updating both collect a
 * flow from SSOT.profileSSOT and write every emitted wrapper to one LiveData, so the fragment
 * handles both results the same way. The coroutines run in viewModelScope and stop when the view
 * model is cleared.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.networking.models.bankaccount.BankAccountResponse
import com.elvivex.partner.networking.wrappers.DataWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FPaymentSettingsViewModel(val state: SavedStateHandle) : ViewModel() {

    private val _getBankAccountCallLiveData: MutableLiveData<DataWrapper<BankAccountResponse>> = MutableLiveData()
    val getBankAccountCallLiveData: LiveData<DataWrapper<BankAccountResponse>> = _getBankAccountCallLiveData

    fun getBankAccount() {
        viewModelScope.launch {
            SSOT.profileSSOT.getBankAccount().collect {
                // Assigning value directly, not postValue, works because viewModelScope collects
                // on the main dispatcher.
                _getBankAccountCallLiveData.value = it
            }
        }
    }

    fun updateBankAccount(bankAccount: String) {
        viewModelScope.launch {
            SSOT.profileSSOT.updateBankAccount(bankAccount).collect {
                // An update's results replace whatever the last load emitted on this shared
                // LiveData.
                _getBankAccountCallLiveData.value = it
            }
        }
    }

}
