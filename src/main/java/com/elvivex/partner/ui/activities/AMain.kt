package com.elvivex.partner.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.elvivex.partner.R
import com.elvivex.partner.busev.AppBusEvTriggerPushCheck
import com.elvivex.partner.databinding.AMainBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HBusEvent
import com.elvivex.partner.navigation.KeepStateNavigator
import com.elvivex.partner.push.HPushNotif
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.ui.dialog.ResponseBottomSheet
import com.elvivex.partner.ui.dialog.ReviewBottomSheet
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.networking.models.viewings.ViewingsResponse
import com.elvivex.partner.networking.wrappers.DataWrapper

class AMain : ABase() {

    private lateinit var _binding: AMainBinding
    private val _navController by lazy { findNavController(R.id.nav_host_frag) }
    private val _viewModel: AMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = AMainBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Throws if the layout lacks the nav host fragment, which exists only after
        // setContentView.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_frag)!!

        // The custom navigator must be added before setGraph, because the graph is resolved
        // against the navigators known when it is set.
        val navigator = KeepStateNavigator(this, navHostFragment.childFragmentManager, R.id.nav_host_frag)
        _navController.navigatorProvider.addNavigator(navigator)
        _navController.setGraph(R.navigation.nav_main)

        val bottomNavigationView = _binding.vBottomNav
        bottomNavigationView.setupWithNavController(_navController)

        val menu = bottomNavigationView.menu
        menu.findItem(R.id.destination_search)    .title = TranslationsSSOT.getValueForKey("Search")
        menu.findItem(R.id.destination_portfolio) .title = TranslationsSSOT.getValueForKey("Portfolio")
        menu.findItem(R.id.destination_viewings)  .title = TranslationsSSOT.getValueForKey("Visits")
        menu.findItem(R.id.destination_income)    .title = TranslationsSSOT.getValueForKey("Income")
        menu.findItem(R.id.destination_profile)   .title = TranslationsSSOT.getValueForKey("Profile")

        bottomNavigationView.itemIconTintList = null // additional tint removed, leaving original resource colors

        initVisitsWithNoReviewObserver()

        // "111" is the reqCode passed to ReviewBottomSheet below, and the two must stay equal or
        // no answer arrives here.
        supportFragmentManager.setFragmentResultListener("111", this) { requestKey, bundle ->
            val clickResult = ResponseBottomSheet.fromBundle(bundle)
            val visit = bundle.getSerializable("visit")

            when (clickResult.tag) {
                "dalogBottomSheet.btn.yes"-> {
                    startActivity(Intent(this, AExtendedReview::class.java).apply { putExtra("VISIT", visit) })
                }

                "dalogBottomSheet.btn.no" -> {
                    // The "no" branch assumes the bundle holds a Visit. After the id is sent, the
                    // view model checks again for visits with no review.
                    _viewModel.sendTenantDidNotShow((visit as Visit).id)
                }
            }
        }

        // register push token on the web service
        HPushNotif.registerTokenOnWS(this, lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from AExtendedReview brings up the next visit that
        // still has no review.
        _viewModel.checkVisitsWithNoReview()
    }

    private var reviewBottomSheet: ReviewBottomSheet? = null

    private fun initVisitsWithNoReviewObserver() {
        _viewModel.visitsWithNoReviewLiveData.observe(this) { response: DataWrapper<ViewingsResponse> ->
            if (shouldHandleResponse(response, false) && !response.isDataConsumed) {
                response.consumeData()

                response.data?.let {
                    if (it.isNotEmpty()) {
                        // A null sheet also passes this test, and the ?. call then does nothing.
                        if (reviewBottomSheet?.isDetached != true) {
                            reviewBottomSheet?.dismiss()
                        }

                        // Only the first visit is offered; any others come up on later checks.
                        reviewBottomSheet = ReviewBottomSheet().apply {
                            arguments = bundleOf(
                                "visit" to it[0],
                                "reqCode" to "111",
                            )

                            show(this@AMain)
                        }
                    }
                }
            }
        }
    }

    override fun jumpToProperScreenBaseOnAction() {
        // Peeking leaves the push data in place, and the posted event lets other listeners handle
        // it.
        HPushNotif.peekPushData()?.let {
            when (it.actionType) {
                // Other actions keep the current tab but still post the event.
                TPushAction.OPEN_VISIT_REQUESTS,
                TPushAction.OPEN_VISITS_CONFIRMED             -> _binding.vBottomNav.selectedItemId = R.id.destination_viewings
                TPushAction.CUSTOM_OPEN_PORTFOLIO_LIST -> _binding.vBottomNav.selectedItemId = R.id.destination_portfolio
                else                                          -> {}
            }

            HBusEvent.post(AppBusEvTriggerPushCheck())
        }
    }
}
