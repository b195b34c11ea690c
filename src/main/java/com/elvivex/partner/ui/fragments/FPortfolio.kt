/*
 * Builds the Portfolio tab's two pages with HTabLayout, titled through TranslationsSSOT under
 * "NotRented" and "Rented". Both pages are FPortfolioList, and the page at position n gets
 * _types[n] under the "type" argument. The title order and _types must therefore stay in step.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FPortfolioBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HTabLayout
import com.elvivex.partner.types.TPortfolioList

/**
 * The Portfolio tab: the not rented and the rented listings, one FPortfolioList page each.
 */
class FPortfolio : FBase() {

    lateinit var _binding: FPortfolioBinding

    /**
     * Index order matches the tab titles: position 0 is NOT_RENTED, 1 is RENTED.
     */
    private val _types = listOf(TPortfolioList.NOT_RENTED, TPortfolioList.RENTED)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_portfolio, container, false)
        _binding.lifecycleOwner = this

        HTabLayout.setupWithPager(
            this,
            _binding.vTabs,
            _binding.vPager,
            listOf(
                TranslationsSSOT.getValueForKey("NotRented"),
                TranslationsSSOT.getValueForKey("Rented")
            )
        ) { position ->
            FPortfolioList().apply { arguments = bundleOf("type" to _types[position]) }
        }

        return _binding.root
    }

    // The tab pages leave the toolbar as it is, like the Search tab.
    override fun setupToolbar() = Unit
}
