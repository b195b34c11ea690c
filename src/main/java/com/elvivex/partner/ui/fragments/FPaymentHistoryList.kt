/*
 * Builds the payment history screen. It inflates the layout, colours the pull-to-refresh spinner,
 * gives the list a vertical layout manager, and fills in the empty-state view with an icon and
 * translated text. The view model is created lazily by viewModels(), so it survives configuration
 * changes.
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
import com.elvivex.partner.databinding.FPaymentHistoryListBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT

class FPaymentHistoryList : FBase() {

    private val _viewModel: FPaymentHistoryListViewModel by viewModels()
    private var _isRefreshing = false
    private var _showLoader = true

    lateinit var _binding: FPaymentHistoryListBinding

    override fun setupToolbar() {
        setToolbarTitleKey("PaymentHistory")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_payment_history_list, container, false)
        _binding.lifecycleOwner = this

        // The listener ends the refresh in the same call that starts it, so the spinner is hidden
        // right away and nothing is reloaded.
        _binding.vPullToRefresh.setOnRefreshListener {
            _isRefreshing = true
            _isRefreshing = false
            _binding.vPullToRefresh.isRefreshing = false
        }
        // The spinner cycles through these three colours while it animates. Each colour is
        // resolved against the refresh view's own context.
        _binding.vPullToRefresh.setColorSchemeColors(
            ContextCompat.getColor(_binding.vPullToRefresh.context, R.color.elvivex_blue_button_color),
            ContextCompat.getColor(_binding.vPullToRefresh.context, R.color.elvivex_red_button_color),
            ContextCompat.getColor(_binding.vPullToRefresh.context, R.color.elvivex_purple_color)
        )

        // list
        _binding.vList.layoutManager = LinearLayoutManager(requireContext())

        // empty view
        _binding.vEmpty.populate(R.drawable.ic_empty_payment_history, TranslationsSSOT.getValueForKey("NoPaymentsHistory"))
        // The empty view is made visible every time the view is created.
        _binding.vEmpty.makeVisible(true)

        return _binding.root
    }
}
