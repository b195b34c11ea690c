/*
 * Builds the Income tab's two pages with HTabLayout. The tab titles are looked up through
 * TranslationsSSOT under "Income" and "Partnership". The page factory maps position 0 to
 * FIncomeList and any other position to FPartnership.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FIncomeBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HTabLayout

/**
 * The Income tab: the income list and the partnership terms.
 */
class FIncome : FBase() {

    private val _viewModel: FIncomeViewModel by viewModels()

    lateinit var _binding: FIncomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_income, container, false)
        // Without a lifecycle owner, LiveData used in the layout would not be observed.
        _binding.lifecycleOwner = this

        HTabLayout.setupWithPager(
            this,
            _binding.vTabs,
            _binding.vPager,
            listOf(
                TranslationsSSOT.getValueForKey("Income"),
                TranslationsSSOT.getValueForKey("Partnership")
            )
        ) { position ->
            if (position == 0) FIncomeList() else FPartnership()
        }

        return _binding.root
    }

    // The tab pages leave the toolbar as it is, like the Search tab.
    override fun setupToolbar() = Unit
}
