/*
 * Payment history view model, holding only its SavedStateHandle.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FPaymentHistoryListViewModel(val state: SavedStateHandle): ViewModel() {
}
