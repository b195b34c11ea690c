/*
 * Shows the partner profile screen: a header with the current user's photo and name, and a fixed
 * list of menu rows whose taps open detail screens, PDF documents or confirmation dialogs. The
 * menu list and the click handler are built when the fragment object is constructed, then handed
 * to ProfileAdapter in onCreateView. The header is refreshed from UserSSOT both in onCreateView
 * and in onResume. Each dialog callback reads the ResponseDialog bundle and acts only on a
 * positive click, and logout goes through FProfileViewModel.
 */
package com.elvivex.partner.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.ProfileAdapter
import com.elvivex.partner.databinding.FProfileBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.helpers.HImageLoading
import com.elvivex.partner.helpers.HVariantUrls
import com.elvivex.partner.helpers.OnRecyclerItemClicked
import com.elvivex.partner.types.ProfileMenuItem
import com.elvivex.partner.ui.activities.APdfViewer
import com.elvivex.partner.ui.activities.AProfileStuff
import com.elvivex.partner.ui.activities.ASplash
import com.elvivex.partner.ui.activities.variant.ACountryVariant
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.ResponseDialog
import com.elvivex.partner.ui.dialog.TElvivexHead

class FProfile : FBase() {
    /**
     * Assigned in onCreateView, and both updateScreen and the list setup read it, so calling
     * either before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FProfileBinding
    private lateinit var _adapter: ProfileAdapter
    /**
     * Scoped to this fragment and created lazily on first access, which in this class is the
     * confirmed logout.
     */
    private val _viewModel: FProfileViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_profile, container, false)
        _binding.lifecycleOwner = this
        // _menuItems and _onItemClicked are property initializers that run during construction, so
        // both are ready here even though they are declared further down. Their titles were read
        // from TranslationsSSOT at that moment, so they stay fixed for this fragment instance.
        _adapter = ProfileAdapter(_menuItems, requireActivity(), _onItemClicked)
        with(_binding.vList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = _adapter
        }
        // Filling the header before the view is returned means it shows real data on first
        // display, not only after onResume.
        updateScreen()
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reading UserSSOT again on every resume makes changes to UserSSOT.user made while another
        // screen was in front appear when this fragment returns.
        updateScreen()
    }

    override fun setupToolbar() {
        setNoToolbar()
    }

    private fun updateScreen() {
        // The dimension resource is converted to whole pixels before it is passed to
        // HImageLoading.setProfilePic.
        val avatarDimens = resources.getDimensionPixelSize(R.dimen.profile_avatar_dimen)
        HImageLoading.setProfilePic(
            _binding.vIncludeTop.imageProfile,
            UserSSOT.user?.photo ?: "",
            avatarDimens,
            true
        )
        // A null user sets both name fields to empty text, so no earlier name stays on screen.
        _binding.vIncludeTop.userFirstName.text = UserSSOT.user?.firstName ?: ""
        _binding.vIncludeTop.userLastName.text = UserSSOT.user?.lastName ?: ""
    }


    // Arguments: end icon style, start icon, title, "", menu item id
    // Menu item ids: 1 personal details, 2 app settings, 3 payment settings, 4 payment history,
    // 5 terms and conditions, 6 logout, 7 privacy policy, 8 change country
    private val _menuItems = arrayListOf(
        ProfileMenuItem(
            0,
            R.drawable.ic_profile_client_info,
            TranslationsSSOT.getValueForKey("PersonalDetails"),
            "",
            1
        ),
        ProfileMenuItem(
            0,
            R.drawable.ic_profile_payments_settings,
            TranslationsSSOT.getValueForKey("PaymentSettings"),
            "",
            3
        ),
        ProfileMenuItem(
            0,
            R.drawable.ic_profile_payments_history,
            TranslationsSSOT.getValueForKey("PaymentHistory"),
            "",
            4
        ),
        ProfileMenuItem(
            0,
            R.drawable.ic_profile_settings,
            TranslationsSSOT.getValueForKey("AppSettings"),
            "",
            2
        ),
        ProfileMenuItem(
            5,
            0,
            TranslationsSSOT.getValueForKey("TermsAndConditions"),
            "",
            5
        ),
        ProfileMenuItem(
            5,
            0,
            TranslationsSSOT.getValueForKey("PrivacyPolicy"),
            "",
            7
        ),
        ProfileMenuItem(
            3,
            R.drawable.ic_profile_app_country_variant,
            TranslationsSSOT.getValueForKey("ChangeCountry"),
            "",
            8
        ),
        ProfileMenuItem(
            3,
            R.drawable.ic_profile_logout,
            TranslationsSSOT.getValueForKey("Logout"),
            "",
            6
        )
    )


    /**
     * Dispatch uses the menu id, not the list position, so reordering _menuItems does not change
     * what a row does, and the position argument is ignored. The AProfileStuff page number is not
     * the menu id: ids 2, 3 and 4 open pages 3, 4 and 2, while id 1 opens page 1.
     */
    var _onItemClicked: OnRecyclerItemClicked<ProfileMenuItem> =
        object : OnRecyclerItemClicked<ProfileMenuItem> {
            override fun onItemClicked(position: Int, profileItem: ProfileMenuItem) {
                // The when is a statement with no else, so an id without a branch does nothing on
                // tap.
                when (profileItem.menuItem) {
                    // Personal details
                    1 -> AProfileStuff.openActivity(
                        requireContext(),
                        1
                    )

                    // App settings
                    2 -> AProfileStuff.openActivity(
                        requireContext(),
                        3
                    )

                    // Payment settings
                    3 -> AProfileStuff.openActivity(
                        requireContext(),
                        4
                    )

                    // Payment history
                    4 -> AProfileStuff.openActivity(
                        requireContext(),
                        2
                    )

                    // Terms and conditions
                    5 -> startActivity(
                        Intent(
                            requireContext(),
                            APdfViewer::class.java
                        ).apply {
                            // The two PDF branches differ only in the URL from HVariantUrls and
                            // the title key. For terms, the viewer title uses TermsAndConditions2,
                            // while the row itself shows TermsAndConditions.
                            putExtra("url", HVariantUrls.getTermsUrl())
                            putExtra(
                                "customTitle",
                                TranslationsSSOT.getValueForKey("TermsAndConditions2")
                            )
                        }
                    )

                    // Privacy policy
                    7 -> startActivity(
                        Intent(
                            requireContext(),
                            APdfViewer::class.java
                        ).apply {
                            putExtra("url", HVariantUrls.getPrivacyUrl())
                            putExtra(
                                "customTitle",
                                TranslationsSSOT.getValueForKey("PrivacyPolicy")
                            )
                        }
                    )

                    // Change country
                    8 -> {
                        // The country change needs confirmation before ACountryVariant opens. This
                        // dialog sets cancelable to false, and the logout dialog leaves it unset.
                        DialogCreator.newInstance(
                            dialog = DialogAlertElvivexFragment(),
                            activity = requireActivity(),
                            config = ConfigDialog("confirmVarantChangeDialog").apply {
                                elvivexHead = TElvivexHead.NORMAL
                                msg = TranslationsSSOT.getValueForKey("ChangeCountryConfirmation")
                                positiveLabelKey = "Ok"
                                negativeLabelKey = "Cancel"
                                cancelable = false
                            }
                        ) { _, bundle ->
                            ResponseDialog.fromBundle(bundle).run {
                                // Only a positive response acts, and any other response does
                                // nothing. ACountryVariant gets an empty Bundle, and this activity
                                // is not finished.
                                if (positiveBtnClicked) {
                                    // requireActivity() is evaluated when the callback runs, so
                                    // the fragment must still be attached at that point or it
                                    // throws.
                                    ACountryVariant.openActivity(
                                        requireActivity(),
                                        Bundle()
                                    )
                                }
                            }
                        }.show(this@FProfile.requireActivity())
                    }

                    // Logout
                    6 -> {
                        DialogCreator.newInstance(
                            dialog = DialogAlertElvivexFragment(),
                            activity = requireActivity(),
                            config = ConfigDialog("confirm_logout").apply {
                                elvivexHead = TElvivexHead.ERROR
                                msg = TranslationsSSOT.getValueForKey("AlertLogoutConfirmation")
                                positiveLabelKey = "OK"
                                negativeLabelKey = "Cancel"
                            }
                        ) { _, bundle ->
                            val responseDialog = ResponseDialog.fromBundle(bundle)
                            // Order matters: user state is cleared before the splash screen
                            // starts. The current activity is then finished so Back cannot return
                            // to this profile, and a null activity skips the finish.
                            if (responseDialog.positiveBtnClicked) {
                                _viewModel.logout()
                                startActivity(Intent(requireActivity(), ASplash::class.java))
                                activity?.finish()
                            }
                        }.show(this@FProfile.requireActivity())
                    }
                }
            }
        }
}
