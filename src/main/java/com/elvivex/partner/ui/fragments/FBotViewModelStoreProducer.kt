package com.elvivex.partner.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store of the owner given by the producer.
 */
internal class FBotViewModelStoreProducer(
        private val ownerProducer: () -> Any?
) : Function0<ViewModelStore> {
    /**
     * Throws ClassCastException when the producer returns null or a non-owner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
