package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elvivex.partner.R
import com.elvivex.partner.busev.AppBusEvTriggerPushCheck
import com.elvivex.partner.databinding.FViewingsBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HTabLayout
import com.elvivex.partner.push.HPushNotif
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.ui.activities.AViewingInviteCreation
import com.elvivex.partner.utils.setOnSafeClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Visits tab: the visit requests, the calendar of confirmed visits and the invitations, and
 * the button that invites a tenant to a visit.
 */
class FViewings : FBase() {

    private val _viewModel: FViewingsViewModel by viewModels()

    lateinit var _binding: FViewingsBinding

    /**
     * A new invitation shows the invitations page, which reloads its list when it resumes.
     */
    private val _startForNewInvitation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                _binding.vPager.currentItem = PAGE_INVITATIONS
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_viewings, container, false)
        _binding.lifecycleOwner = this

        HTabLayout.setupWithPager(
            this,
            _binding.vTabs,
            _binding.vPager,
            listOf(
                TranslationsSSOT.getValueForKey("Requests"),
                TranslationsSSOT.getValueForKey("Confirmed"),
                TranslationsSSOT.getValueForKey("Invitations")
            )
        ) { position ->
            when (position) {
                0 -> FViewingsList()
                1 -> FViewingsCalendar()
                else -> FViewingInvitations()
            }
        }

        _binding.btnAddInvite.setOnSafeClickListener {
            _startForNewInvitation.launch(Intent(requireContext(), AViewingInviteCreation::class.java))
        }

        return _binding.root
    }

    /** A push that opens the visit requests or the confirmed visits shows that page, and is then done with. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEv(ev: AppBusEvTriggerPushCheck) {
        when (HPushNotif.peekPushData()?.actionType) {
            TPushAction.OPEN_VISIT_REQUESTS -> _binding.vPager.currentItem = 0
            TPushAction.OPEN_VISITS_CONFIRMED -> _binding.vPager.currentItem = PAGE_CONFIRMED
            else -> return
        }
        HPushNotif.clearPushData()
    }

    // The tab pages leave the toolbar as it is, like the Search tab.
    override fun setupToolbar() = Unit

    companion object {
        private const val PAGE_CONFIRMED = 1
        private const val PAGE_INVITATIONS = 2
    }
}
