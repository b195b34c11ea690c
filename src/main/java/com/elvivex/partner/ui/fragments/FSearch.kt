/*
 * Shows a paged list of listings with pull-to-refresh, an empty view and paging driven by the
 * adapter's load-more callback. The view model's listings LiveData fills the adapter, and its
 * details LiveData opens a preview activity for a result. Tapping a row or its image asks the view
 * model for details by id, except the first image of a video listing, which opens the photo
 * viewer. When the preview returns an added id, that row is removed and, a second later, an event
 * is posted to open the portfolio list. Loading starts with loadNextPage at the end of
 * onCreateView, after both observers are registered.
 */
package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.SearchAdapter
import com.elvivex.partner.busev.AppBusEvPushWithAction
import com.elvivex.partner.databinding.FSearchBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HBusEvent
import com.elvivex.partner.helpers.OnRecyclerItemClicked
import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.push.models.EPushWithAction
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.ui.activities.APreviewApartment

class FSearch : FBase() {

    private val _viewModel by viewModels<FSearchViewModel>()

    lateinit var _binding: FSearchBinding

    private lateinit var _adapter: SearchAdapter
    /**
     * True only until the first handled listings response, and passed to shouldHandleResponse, so
     * only that first load is called with it set.
     */
    private var _showLoader: Boolean = true
    private var _isRefreshing: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_search, container, false)

        _binding.lifecycleOwner = this
        _binding.viewModel = _viewModel

        /**
         * Pull to refresh
         * Configure Pull To refresh
         */
        _binding.vPullToRefresh.apply {
            setOnRefreshListener {
                _isRefreshing = true
                _viewModel.loadFreshData()
                _isRefreshing = false
            }

            // Set your custom colours here:
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.elvivex_blue_button_color),
                ContextCompat.getColor(context, R.color.elvivex_red_button_color),
                ContextCompat.getColor(context, R.color.elvivex_purple_color)
            )
        }

        // empty view
        _binding.vEmpty.populate(
            R.drawable.ic_empty_properties,
            TranslationsSSOT.getValueForKey("NoPropertiesAvailable")
        )

        // listings list
        _binding.vList.layoutManager = LinearLayoutManager(requireContext())

        // Stays false here and is handed to the adapter once, at construction.
        var hasTopMargin = false
        // get apartments adapter
        _adapter = SearchAdapter(requireContext(), _binding.vList, hasTopMargin).apply {
            setOnScrollListener(object : SearchAdapter.OnScrollListener {
                override fun onScrollUp() = Unit
                override fun onScrollDown() = Unit
                // Marks the adapter as loading and not at the end before asking for the next page;
                // the listings observer clears the loading flag when the data arrives.
                override fun onLoadMore() {
                    _adapter.setLoading(true)
                    _adapter.setEndOfList(false)
                    _viewModel.loadNextPage()
                }
            })
        }

        // list item click listeners
        _adapter.setOnClickListener(
            mOnListItemClicked,
            mOnListItemImageClicked,
            null,
            null
        )

        _binding.vList.adapter = _adapter

        // all listings observer
        _viewModel.allListingsCallLiveData.observe(viewLifecycleOwner) {
            if (shouldHandleResponse(it, _showLoader)) {
                _showLoader = false

                val list = it.data
                if (list != null) {
                    println("LOAD MORE :: loaded new data ${_adapter.itemCount} | ${list.size}")
                    // Stops the pull-to-refresh spinner for both refreshes and paged loads.
                    _binding.vPullToRefresh.isRefreshing = false
                    _adapter.apply {
                        setLoading(false)
                        // Compares the count from before checkAndAddNewItems with the received
                        // list, so it must run first: with 20 items shown and 20 received the list
                        // is at its end, while 40 received leaves it open.
                        setEndOfList(_adapter.itemCount == list.size)
                        checkAndAddNewItems(list)
                    }
                }

                // Runs for every handled response, even one with null data, so an adapter with no
                // items always shows the empty view.
                _binding.vEmpty.makeVisible(_adapter.itemCount == 0)
            }
        }

        // listing details observer
        _viewModel.listingDetailsCallLiveData.observe(viewLifecycleOwner) {
            // The consumed flag guards against the latest value being delivered again to a new
            // observer, for example after the view is recreated, which would reopen the preview.
            if (!it.isDataConsumed()) {
                if (shouldHandleResponse(it, true)) {
                    if (!it.isDataConsumed()) {
                        val intent = Intent(requireContext(), APreviewApartment::class.java).apply {
                            // Passes the fetched listing and a parent value of 1 to the preview
                            // activity.
                            putExtras(
                                bundleOf(
                                    "listing" to it.data,
                                    "parent" to 1
                                )
                            )
                        }
                        try {
                            _startForResultPreviewApartmanet.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                requireContext(),
                                TranslationsSSOT.getValueForKey("Toast"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Marked consumed after handling, whether or not the preview launched.
                    it.consumeData()
                }
            }
        }

        _viewModel.loadNextPage()
        return _binding.root
    }

    override fun setupToolbar() = Unit

    /**
     * Callbacks
     */
    private val _startForResultPreviewApartmanet = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> startForResultPreviewApartmanetCallback(result) }

    private fun startForResultPreviewApartmanetCallback(
        result: ActivityResult
    ) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Null when the result has no intent, and -1 when the extra is absent.
            val isAddedToPortfolio = data?.getIntExtra(
                "portoflio_added_id",
                -1
            )

            // A value of -1 means nothing was added, so the list stays as it is.
            if (isAddedToPortfolio != -1) {
                _adapter.removeItemByListingId(isAddedToPortfolio)

                // Waits one second on the main looper before posting, after the row has already
                // been removed.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Builds an event marked as already interacted with, carrying the
                    // open-portfolio-list action and the added listing id.
                    val ev = EPushWithAction().apply {
                        dialogAlreadyDisplayedPending = false
                        dialogAlreadyDisplayedInteracted = true
                        setAction(TPushAction.CUSTOM_OPEN_PORTFOLIO_LIST.id)
                        listingId = isAddedToPortfolio
                    }
                    HBusEvent.post(AppBusEvPushWithAction(ev))
                }, 1000L)
            }
        }
    }

    /**
     * Clicks
     */
    private val mOnListItemClicked = object : OnRecyclerItemClicked<Listing> {
        override fun onItemClicked(position: Int, listing: Listing) {
            // Position -6969 uses the given listing directly; any other position looks the listing
            // up by id in the adapter and returns silently if it is missing.
            val item = when (position) {
                -6969 -> listing
                else -> _adapter.getListingById(listing.id) ?: return
            }

            _viewModel.callGetListingDetails(item.id)
        }
    }

    private val mOnListItemImageClicked = object : OnRecyclerItemClicked<Listing> {
        override fun onItemClicked(position: Int, listing: Listing) {

            // Only position 0 of a listing with video goes to the photo viewer, with every picture
            // from getAllPictures(true), or an empty array when that is null, starting at index 0.
            if (position == 0 && listing.hasVideo()) {
                val imageUris = listing.getAllPictures(true)?.toTypedArray() ?: emptyArray()
                val argsBundle = bundleOf(
                    "imageUris" to imageUris,
                    "defaultSelection" to 0
                )
                findNavController().navigate(R.id.action_photos_viewer, argsBundle)
            } else {
                // Same lookup as a row click, so all other image taps open the details preview.
                val item = when (position) {
                    -6969 -> listing
                    else -> _adapter.getListingById(listing.id) ?: return
                }

                _viewModel.callGetListingDetails(item.id)
            }
        }
    }
}
