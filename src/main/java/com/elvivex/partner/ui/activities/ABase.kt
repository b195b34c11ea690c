/*
 * Base activity that installs a custom white action bar, turns API response states into loader and
 * error-dialog behaviour, and routes pending push notifications. It is registered on the event bus
 * only while started, so in-app push events reach busEv; on resume it reads stored push data
 * instead. Push routing takes two passes through handlePushByAction: first a dialog is shown, then
 * a positive click re-enters the method to navigate. Subclasses supply the final navigation
 * through jumpToProperScreenBaseOnAction.
 */
package com.elvivex.partner.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.elvivex.partner.R
import com.elvivex.partner.busev.AppBusEvPushWithAction
import com.elvivex.partner.databinding.CustomActionbarBinding
import com.elvivex.partner.helpers.HBusEvent
import com.elvivex.partner.internal.IApiCallHandler
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus
import com.elvivex.partner.push.HPushNotif
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.DialogLoaderFragment
import com.elvivex.partner.ui.dialog.ResponseDialog
import com.elvivex.partner.ui.dialog.TElvivexHead

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ABase : AppCompatActivity(), IApiCallHandler {
    /**
     * Stays null when the activity has no support action bar, because setupToolbar only inflates
     * it when one exists.
     */
    var toolbarBinding: CustomActionbarBinding? = null

    /**
     * Created on first use and then reused, so showLoader and hideLoader act on the same dialog.
     */
    private val loader: DialogLoaderFragment by lazy {
        DialogCreator.newInstance(
            DialogLoaderFragment(),
            this,
            ConfigDialog()
        ) as DialogLoaderFragment
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    open override fun onResume() {
        super.onResume()

        // ASplash is skipped, so stored push data waits for a later screen. A push whose action is
        // NA is not routed, but notifications are still cleared.
        if (HPushNotif.hasPushData() && this !is ASplash) {
            if (HPushNotif.peekPushData()?.actionType != TPushAction.NA) {
                handlePushByAction()
            }

            HPushNotif.clearAllNotifications(this, false)
        }
    }

    open override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so busEv receives events only while the activity is
        // visible.
        HBusEvent.register(this)
    }

    open override fun onStop() {
        super.onStop()
        HBusEvent.unregister(this)
    }

    /**
     * Returns true when the caller should use the data, which is on SUCCESS and any status not
     * listed. ERROR and LOADING return false. On ERROR the loader is hidden and an alert with the
     * consumeErr() message is shown, but only if isErrConsumed is not already set.
     */
    open override fun <T> shouldHandleResponse(data: DataWrapper<T>, showLoader: Boolean): Boolean {
        when (data.status) {
            TStatus.SUCCESS -> {
                hideLoader()
                return true
            }
            TStatus.ERROR -> {
                hideLoader()

                if (!data.isErrConsumed) {
                    DialogCreator.newInstance(
                        DialogAlertElvivexFragment(), this, ConfigDialog().apply {
                            elvivexHead = TElvivexHead.ERROR
                            msg = data.consumeErr()?.message
                            positiveLabelKey = "OK"
                        }
                    ).show(this)
                }

                return false
            }
            TStatus.LOADING -> {
                // The showLoader flag affects only LOADING. SUCCESS and ERROR hide the loader
                // regardless of it.
                if (showLoader) {
                    showLoader()
                }
                return false
            }
            else -> return true
        }
    }

    /**
     * Runs on the main thread because it may show a dialog or start an activity. The push is
     * stored first so that handlePushByAction reads it through peekPushData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun busEv(ev: AppBusEvPushWithAction) {
        HPushNotif.manuallySetPush(ev.push)

        handlePushByAction()
    }

    private fun setupToolbar() {
        supportActionBar?.also {
            toolbarBinding = DataBindingUtil.inflate<CustomActionbarBinding>(
                LayoutInflater.from(this@ABase),
                R.layout.custom_actionbar,
                null,
                false
            )

            val layout = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )

            it.setBackgroundDrawable(
                ColorDrawable(Color.WHITE)
            )
            it.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            it.setCustomView(toolbarBinding?.root, layout)

            (toolbarBinding?.root?.parent as Toolbar?)?.apply {
                setPadding(0, 0, 0, 0)
                setContentInsetsAbsolute(0, 0)
            }
        }
    }

    fun removeToolbar() {
        supportActionBar?.apply {
            setShowHideAnimationEnabled(false)
            hide()
        }
    }

    fun showToolbar() {
        supportActionBar?.apply {
            setShowHideAnimationEnabled(false)
            show()
        }
    }

    fun showLoader() {
        loader.show(this)
    }

    fun hideLoader() {
        // Allowing state loss lets a late response hide the loader even after the activity has
        // saved its state.
        loader.dismissAllowingStateLoss()
    }

    /**
     * Works on the peeked push data. If neither flag is set, a non-cancelable dialog is shown.
     * While dialogAlreadyDisplayedPending is set, further calls do nothing. Any button press
     * clears pending and sets interacted. The positive button then re-enters this method to
     * navigate, while the negative one clears the push data.
     */
    private fun handlePushByAction() {
        println("PUSH REDIRECT :: handling push by action ...")
        HPushNotif.peekPushData()?.also {

            if (!it.dialogAlreadyDisplayedPending) {
                if (!it.dialogAlreadyDisplayedInteracted) {
                    println("PUSH REDIRECT :: displaying dialog")

                    DialogCreator.newInstance(
                        DialogAlertElvivexFragment(), this, ConfigDialog("pushDialog").apply {
                            elvivexHead = TElvivexHead.NORMAL
                            title = it.notifTitle
                            msg = it.notifBody
                            // Visit-list actions get "Open" and other real actions get
                            // "ViewDetails". NA gets only "OK" and no negative button.
                            positiveLabelKey =
                                if (it.actionType != TPushAction.NA) {
                                    if (arrayListOf(
                                            TPushAction.OPEN_VISITS_CONFIRMED,
                                            TPushAction.OPEN_VISIT_REQUESTS
                                        ).contains(it.actionType)
                                    ) "Open" else "ViewDetails"
                                } else "OK"
                            negativeLabelKey =
                                if (it.actionType != TPushAction.NA) "Cancel" else null
                            cancelable = false
                        }
                    ) { _, result ->
                        if (ResponseDialog.fromBundle(result).positiveBtnClicked) {
                            it.apply {
                                dialogAlreadyDisplayedPending = false
                                dialogAlreadyDisplayedInteracted = true
                            }
                            handlePushByAction()
                        } else {
                            it.apply {
                                dialogAlreadyDisplayedPending = false
                                dialogAlreadyDisplayedInteracted = true
                            }
                            HPushNotif.clearPushData()
                        }
                    }.show(this)

                    // Set right after show(), so further resumes or bus events cannot stack a
                    // second dialog before the user answers.
                    it.dialogAlreadyDisplayedPending = true
                } else {
                    // Inside AMain the hook navigates directly. Elsewhere AMain is brought to the
                    // front with the activities above it cleared, and this activity finishes. Push
                    // data is not cleared on this path.
                    if (this is AMain) {
                        println("PUSH REDIRECT :: inside main")
                        jumpToProperScreenBaseOnAction()
                    } else {
                        println("PUSH REDIRECT :: not inside main")
                        startActivity(
                            Intent(applicationContext, AMain::class.java).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }
                        )

                        finish()
                    }
                }
            }
        }
    }

    /**
     * A no-op by default. It is called only from the interacted branch when this activity is an
     * AMain.
     */
    protected open fun jumpToProperScreenBaseOnAction() {}
}
