/*
 * Empty ViewModel for the income screen that holds only its SavedStateHandle.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FIncomeViewModel(
    val state: SavedStateHandle
) : ViewModel() {

}
