/*
 * Empty ViewModel for the income list that holds only its SavedStateHandle.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FIncomeListViewModel(
    val state: SavedStateHandle
) : ViewModel() {

}
