/*
 * Runs the login screen by binding the layout to FLoginViewModel and chaining three observed
 * LiveData streams. Fields posted by the login form trigger the login call. An accepted login
 * response is consumed and followed by a user-profile request. An accepted profile response then
 * routes to either onboarding or the main screen and finishes the activity. The password field's
 * editor action submits the form, and a forgot-password link navigates away.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FLoginBinding
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.types.TElvivexEnv
import com.elvivex.partner.utils.UDebug
import com.elvivex.partner.utils.UMisc

class FLogin : FBase() {
    private lateinit var _binding: FLoginBinding

    private val _viewModel: FLoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.f_login, container, false)

        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this

        // Each value the form posts hides the keyboard and starts the login call; the posted
        // fields themselves are not read here.
        _viewModel.loginForm.fieldsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                UMisc.hideSoftKeyboard(requireContext())
                _viewModel.callLogin()
            })

        _viewModel.loginCallLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (shouldHandleResponse(it)) {
                    // Which will need to fetch user data
                    it.consumeData()

                    _viewModel.callUpdateUser()
                }
            })

        _viewModel.getUserProfileLiveData.observe(viewLifecycleOwner, Observer {
            // Consumed wrappers are skipped, so a value redelivered to a new observer does not
            // navigate a second time.
            if (!it.isDataConsumed) {
                if (shouldHandleResponse(it) && !it.isDataConsumed) {
                    _onProfileSuccess()
                }
            }
        })

        _binding.tvForgotPass.setOnClickListener {
            UMisc.hideSoftKeyboard(requireContext())
            val action = FLoginDirections.actionForgotPass()
            Navigation.findNavController(it).navigate(action)
        }

        // Set Enter button as login action
        _binding.etPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Fires for any action id or key event, including a null event, and returning true
            // marks the action as handled.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                _viewModel.loginClicked()
                return true
            }
        })

        // Prefill to easily test
        if (UDebug.isDebuggable() && TElvivexEnv.getEnv().isDev()) {
            _viewModel.loginForm.fields.email = "tester@partner-app.example"
            _viewModel.loginForm.fields.password = "<test-password>"
        }

        return _binding.root
    }

    override fun setupToolbar() {
        setNoToolbar()
    }

    fun _onProfileSuccess() {
        // User still needs onboarding
        if (UserSSOT.requiresSomeSortOfOnboarding()) {
            val action = FLoginDirections.actionOnboarding()
            findNavController().navigate(action)
            activity?.finish()
        }
        // User has an account, thus linking to main screen
        else {
            val action = FLoginDirections.actionMain()
            findNavController().navigate(action)
            activity?.finish()
        }
    }
}
