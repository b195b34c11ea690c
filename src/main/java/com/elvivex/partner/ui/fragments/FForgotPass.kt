/*
 * Password-reset screen with no toolbar. The keyboard action on the email field calls
 * resetPassClicked, and each emission of the form's fieldsLiveData starts the reset call. An
 * accepted response opens a confirmation dialog whose result navigates back up.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FForgotPassBinding
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.utils.UMisc

class FForgotPass : FBase() {

    private val _viewModel : FForgotPassViewModel by viewModels()
    private lateinit var _binding : FForgotPassBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.f_forgot_pass,container,false)
        _binding.apply {
            viewModel = this@FForgotPass._viewModel
            lifecycleOwner = this@FForgotPass

            // Every emission hides the keyboard before starting the call, including a value the
            // LiveData already holds when observation begins.
            _viewModel.resetPassForm.fieldsLiveData.observe(viewLifecycleOwner) {
                UMisc.hideSoftKeyboard(requireContext())
                _viewModel.callResetPassword()
            }

            // Only responses that shouldHandleResponse accepts are consumed and lead to the
            // dialog; others are left as they are.
            _viewModel.resetPassCallLiveData().observe(viewLifecycleOwner) {
                if (shouldHandleResponse(it)) {
                    it.consumeData()
                    _onResetPassCallSuccess()
                }
            }

            etEmail.setOnEditorActionListener { _, _, _ ->
                _viewModel.resetPassClicked()
                UMisc.hideSoftKeyboard(requireContext())
                // Returning true marks the editor action as handled, so the keyboard's default
                // action is not applied.
                true
            }
        }

        return _binding.root
    }

    override fun setupToolbar() {
        setNoToolbar()
    }

    /**
     * Any result from the dialog, whatever its key and bundle, navigates up from this screen; the
     * builder's return value is cast to DialogAlertElvivexFragment so that show can be called.
     */
    fun _onResetPassCallSuccess() {
        (DialogCreator.newInstance(
                DialogAlertElvivexFragment(),
                requireActivity(),
                ConfigDialog("reqPassSuccess").apply {
                    elvivexHead = TElvivexHead.NORMAL
                    titleKey = "EmailSent"
                    msgKey = "AlertResetPassword"
                    positiveLabelKey = "OK"
                }
        ) { _: String, _: Bundle -> findNavController().navigateUp() } as DialogAlertElvivexFragment).show(activity)
    }
}
