/*
 * Declares a view model with no members beyond the SavedStateHandle it receives.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FViewingsViewModel(val state: SavedStateHandle) : ViewModel() {
}
