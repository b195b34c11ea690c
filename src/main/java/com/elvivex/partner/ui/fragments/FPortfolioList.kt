/*
 * Shows the listings of the type given in the "type" argument in a pull-to-refresh list, with an
 * empty view when nothing is shown. The view model's list LiveData fills the adapter. Taps on an
 * item, or on an image, ask the view model for listing details, and the details LiveData then
 * navigates to the preview screen. A first image that has video opens the photo viewer instead.
 * Pending push data is checked on resume, on a bus event and after each list load that carries
 * data; it scrolls to the pushed listing or reloads the list.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.SearchAdapter
import com.elvivex.partner.busev.AppBusEvTriggerPushCheck
import com.elvivex.partner.databinding.FPortfolioListBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.OnRecyclerItemClicked
import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.push.HPushNotif
import com.elvivex.partner.push.models.EPushWithAction
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.types.TPortfolioList
import com.elvivex.partner.ui.activities.APhotosViewer
import com.elvivex.partner.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FPortfolioList : FBase() {

    // views
    lateinit var _binding: FPortfolioListBinding
    private lateinit var _adapter: SearchAdapter

    /**
     * Stays NA until onCreateView reads the arguments; every getAll call uses it.
     */
    private var _type = TPortfolioList.NA
    private val _viewModel: FPortfolioListViewModel by viewModels()

    // misc
    private var _showLoader = true
    private var _isRefreshing = false

    override fun setupToolbar() {
        // nothing to do
    }

    //region <-- CREATE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_portfolio_list, container, false)
        // Needed so LiveData-bound expressions in the layout follow this fragment's lifecycle.
        _binding.lifecycleOwner = this@FPortfolioList

        // args
        _type = arguments?.getSerializable("type") as TPortfolioList

        // views
        _binding.vPullToRefresh.run {
            // A pull reloads the same type. The spinner keeps turning until the list observer sets
            // isRefreshing to false.
            setOnRefreshListener {
                _isRefreshing = true
                _viewModel.getAll(_type)
                _isRefreshing = false
            }

            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.elvivex_blue_button_color),
                ContextCompat.getColor(context, R.color.elvivex_red_button_color),
                ContextCompat.getColor(context, R.color.elvivex_purple_color)
            )
        }

        _binding.vList.run {
            layoutManager = LinearLayoutManager(requireContext())
            _adapter = SearchAdapter(requireContext(), this, true)
            // Only the item and image click handlers are set; the two other slots get null.
            _adapter.setOnClickListener(mOnListItemClicked, mOnListItemImageClicked, null, null)
            adapter = _adapter
        }

        _binding.vEmpty.run {
            populate(R.drawable.ic_empty_properties, TranslationsSSOT.getValueForKey("NoPropertiesAvailable"))
        }

        // observers
        _viewModel.allListingsCallLiveData.observe(viewLifecycleOwner) {
            if (shouldHandleResponse(it, _showLoader)) {

                // -- we already got data, no need to show the loader anymore
                _showLoader = false

                val listings = it.data
                if (listings != null) {

                    // hide any loaders
                    _binding.vPullToRefresh.isRefreshing = false
                    _adapter.setLoading(false)

                    // set end of list
                    _adapter.setEndOfList(_adapter.itemCount == listings.size)

                    // reset the list
                    _adapter.setData(listings)

                    // check push data
                    checkPushData(false)
                }

                // show empty view
                _binding.vEmpty.run {
                    // Also runs when data is null, so the empty view follows whatever the adapter
                    // already holds.
                    makeVisible(_adapter.itemCount == 0)
                }
            }
        }

        _viewModel.listingDetailsCallLiveData.observe(viewLifecycleOwner) {
            // The consumed flag stops a replayed value, such as one sent to a recreated view, from
            // navigating a second time. consumeData marks it handled even when the inner check
            // fails.
            if (!it.isDataConsumed && shouldHandleResponse(it, true)) {
                if (!it.isDataConsumed) {
                    // -- move to preview screen
                    val args = bundleOf(
                        "listing" to it.data,
                        "parent" to 2
                    )
                    findNavController().navigate(
                        R.id.action_preview_apartment_portfolio,
                        args
                    )
                }
                it.consumeData()
            }
        }

        // get the list data
        System.out.println("PLM call? ${_adapter.itemCount == 0}")
        // A list load is requested here only when the adapter has no items.
        if (_adapter.itemCount == 0)
            _viewModel.getAll(_type)

        // datatbinding
        return _binding.root
    }

    //endregion

    //region 99. MISC

    override fun onResume() {
        super.onResume()

        checkPushData()
    }

    /**
     * Delivered on the main thread, so checkPushData may touch views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEv(ev: AppBusEvTriggerPushCheck) {
        checkPushData()
    }

    private fun checkPushData(makeCallIfNotFound: Boolean = true) {
        // if we have push data - check if we need to scroll to an item
        if (HPushNotif.hasPushData()) {
            // Peeked, not taken, so other action types leave the data pending.
            val pushData = HPushNotif.peekPushData() ?: return

            // if we have a dialog displayed already, return for now as we don't wanna interrupt
            if (pushData.dialogAlreadyDisplayedPending)
                // Returns without clearing, so a later resume or bus event retries.
                return

            when(pushData.actionType) {
                TPushAction.CUSTOM_OPEN_PORTFOLIO_LIST -> {
                    // This action type is assumed to carry an EPushWithAction; any other class
                    // fails the cast.
                    val listingId = (pushData as EPushWithAction).listingId
                    // The position in the adapter's id list is used directly as the scroll
                    // position.
                    val index = _adapter.allListingIds.indexOf(listingId)

                    // if we didn't find this one
                    if (index == -1) {
                        // refresh the list and hope it shows up
                        if (makeCallIfNotFound)
                            _viewModel.getAll(_type)
                    } else {
                        // scroll to item
                        _binding.vList.smoothScrollToPosition(index)
                    }

                    // clear the pending data
                    HPushNotif.clearPushData()
                }
                else -> {

                }
            }
        }
    }

    // click listeners
    private val mOnListItemClicked = object: OnRecyclerItemClicked<Listing> {
        override fun onItemClicked(position: Int, listing: Listing) {
            // -6969 means the listing is used as is, otherwise it's looked up in the adapter
            val item = if (position != -6969) _adapter.getListingById(listing.id) ?: return else listing
            _viewModel.callGetListingDetails(item.id)
        }
    }

    private val mOnListItemImageClicked = object: OnRecyclerItemClicked<Listing> {
        override fun onItemClicked(position: Int, listing: Listing) {
            // first image - video
            if (position == 0 && listing.hasVideo()) {
                // Here position is the tapped image's index. When the pictures are null, the
                // viewer gets an empty array and opens at selection 0.
                val allImages = listing.getAllPictures(true)
                val uris = allImages?.toTypedArray() ?: emptyArray()
                val bundle = bundleOf(
                    "imageUris" to uris,
                    "defaultSelection" to 0
                ) as Bundle

                // -- show the video activity
                Utils.navigateToActivity(requireContext(), bundle, APhotosViewer::class.java)
            } else {
                // Any other image is handled like a tap on the item.
                val item = if (position != -6969) _adapter.getListingById(listing.id) ?: return else listing
                _viewModel.callGetListingDetails(item.id)
            }
        }
    }

    //endregion
}
