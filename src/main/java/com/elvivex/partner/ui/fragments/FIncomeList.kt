/*
 * Inflates the income list screen through data binding and sets up pull-to-refresh colors, a
 * vertical list layout and an empty-state view with the translated NoIncome text. No adapter is
 * attached, and the empty view is made visible unconditionally.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FIncomeListBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT

class FIncomeList : FBase() {

    private val _viewModel: FIncomeListViewModel by viewModels()
    private var _isRefreshing: Boolean = false

    lateinit var _binding: FIncomeListBinding

    private var _showLoader = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.f_income_list, container, false)

        // Lets binding expressions in the layout observe LiveData within this fragment's
        // lifecycle.
        _binding.lifecycleOwner = this

        // The flag is raised and cleared in the same callback and the spinner is hidden at once,
        // so a pull shows the indicator only briefly and loads nothing.
        _binding.vPullToRefresh.setOnRefreshListener {
            _isRefreshing = true
            _isRefreshing = false
            _binding.vPullToRefresh.isRefreshing = false
        }

        _binding.vPullToRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                _binding.vPullToRefresh.context,
                R.color.elvivex_blue_button_color,
            ),
            ContextCompat.getColor(_binding.vPullToRefresh.context, R.color.elvivex_red_button_color),
            ContextCompat.getColor(_binding.vPullToRefresh.context, R.color.elvivex_purple_color)
        )

        _binding.vList.layoutManager = LinearLayoutManager(requireContext())

        // The icon comes from a drawable resource, and the message comes from a translations
        // lookup for the key NoIncome.
        _binding.vEmpty.populate(
            R.drawable.ic_empty_properties,
            TranslationsSSOT.getValueForKey("NoIncome")
        )
        _binding.vEmpty.makeVisible(true)

        return _binding.root
    }

    override fun setupToolbar() {}
}
