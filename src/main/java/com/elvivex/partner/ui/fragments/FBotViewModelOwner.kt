package com.elvivex.partner.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view model.
 */
internal class FBotViewModelOwner(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Scoping to the fragment means its view model is cleared with the fragment, not kept by the
     * activity.
     */
    override fun invoke() : Fragment = fragment
}
