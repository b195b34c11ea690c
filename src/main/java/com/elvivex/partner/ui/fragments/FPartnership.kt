/*
 * Shows the partner's fees and exclusive listing limit as text built once in onCreateView from
 * translated templates and UserSSOT.membership. Nothing is observed, so the values only change
 * when the view is recreated.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FPartnershipBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.utils.Utils

class FPartnership: FBase() {
    lateinit var _binding: FPartnershipBinding

    /**
     * This screen sets up no toolbar.
     */
    override fun setupToolbar() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_partnership, container, false)
        _binding.lifecycleOwner = this
        // Only the first "%g%" in the translated template is replaced, with the fee formatted
        // without decimals, or "-" if formatNoDecimal returns null.
        _binding.tvInitialFeeValue.text =
            TranslationsSSOT.getValueForKey("SuccessFeeInitial").replaceFirst("%g%", Utils.formatNoDecimal(UserSSOT.membership?.listingInitialFee) ?: "-")
        _binding.tvMonthlyFeeValue.text =
            TranslationsSSOT.getValueForKey("SuccessFeeMonthly").replaceFirst("%g%", Utils.formatNoDecimal(UserSSOT.membership?.listingMonthlyFee) ?: "-")
        // A null membership or max number is shown as "-".
        _binding.tvExclusiveTitle.text =
            TranslationsSSOT.getValueForKey("NumberOfExclusive") + " " + (UserSSOT.membership?.exclusiveListingMaxNumber ?: "-")
        return _binding.root
    }
}
