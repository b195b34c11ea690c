/*
 * Runs the launch sequence and decides the first real screen. onCreate registers observers and
 * then starts the config load. A config result that asks for an update is left unconsumed, and the
 * separate shouldUpdate stream shows a blocking update dialog. Otherwise, users without an API
 * token go straight to routing. Users with a token first get a profile refresh, and its observer
 * does the routing. _onConfigsFinished picks onboarding, main or connect and closes the splash.
 */
package com.elvivex.partner.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.elvivex.partner.R
import com.elvivex.partner.databinding.ASplashBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.push.HPushNotif
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.utils.UMisc

class ASplash : ABase() {

    lateinit var _binding: ASplashBinding
    private val _viewModel : ASplashViewModel by viewModels()

    /**
     * Built once, on first need. It cannot be cancelled and its button does not dismiss it, so
     * after the store opens the dialog is still there when the user returns.
     */
    private val _forceUpdateDialog : DialogAlertElvivexFragment by lazy {
        DialogCreator.newInstance(DialogAlertElvivexFragment(), this, ConfigDialog("forceUpdate").apply {
            elvivexHead = TElvivexHead.ERROR
            msg = TranslationsSSOT.getValueForKey("AlertUpdateApp")
            positiveLabelKey = "OK"

            cancelable = false
            dismissOnBtnsClick = false
        }) { requestKey, result ->
            UMisc.openAppInGoogleStore(this, packageName)
        } as DialogAlertElvivexFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Check if have data
        HPushNotif.checkPushData(intent)

        if (!isTaskRoot) {
            finish()
            return
        }

        _binding = DataBindingUtil.setContentView(this, R.layout.a_splash)

        _binding.lifecycleOwner = this
        _binding.viewModel = _viewModel

        _binding.alertTitle.setOnClickListener {
            // Tapping the title reruns the config load, which acts as a retry after a failed
            // request.
            _viewModel.initConfigs(this)
        }

        _viewModel.configLiveData().observe(this) {
            // The consumed flag stops a result from being handled twice when LiveData redelivers
            // it, for example after a configuration change. The flag is checked again after
            // shouldHandleResponse, and work continues only if it is still unconsumed.
            if (!it.isDataConsumed) {
                if (shouldHandleResponse(it, false) && !it.isDataConsumed) {
                    val resp = it.data

                    if (resp?.shouldUpdate == true)
                    {
                        //Alert/error messages are handled outside this method for this request.
                        return@observe
                    }

                    // The result is consumed before navigation starts, so a redelivery cannot
                    // start it a second time.
                    it.consumeData()

                    //Logged-in users get their profile refreshed first; its observer continues from there
                    val token = UserSSOT.apiToken
                    if (token.isNullOrBlank()) {
                        _onConfigsFinished()
                    } else {
                        _viewModel.callUpdateUser()
                    }
                }
            }
        }

        _viewModel.shouldUpdate().observe(this) {
            if (it == true) {
                // Repeated true emissions do not stack copies of the dialog, because it is shown
                // only when not already added.
                if (!_forceUpdateDialog.isAdded) {
                    _forceUpdateDialog.show(this)
                }
            }
        }

        _viewModel.getUserProfileLiveData.observe(this) {
            if (!it.isDataConsumed) {
                if (shouldHandleResponse(it, false)) {
                    //Profile refreshed, continue to the next screen
                    if (!it.isDataConsumed) {
                        _onConfigsFinished()
                    }
                }
            }
        }


        // Runs last, so every observer is registered before the first config request starts.
        _viewModel.initConfigs(this)
    }

    /**
     * A logged-in user who needs onboarding goes to AOnboarding, any other logged-in user goes to
     * AMain, and everyone else goes to AConnect. finish then removes the splash from the back
     * stack.
     */
    private fun _onConfigsFinished() {
        if (UserSSOT.isLoggedIn) {
            if (UserSSOT.requiresSomeSortOfOnboarding()) {
                startActivity(Intent(this, AOnboarding::class.java))
            } else {
                startActivity(Intent(this, AMain::class.java))
            }
        } else {
            startActivity(Intent(this, AConnect::class.java))
        }

        finish()
    }
}
