/*
 * Base for dialog fragments configured by a ConfigDialog in their arguments; they open at full
 * width and report button clicks to the parent fragment manager. A per-instance flag blocks a
 * second show while the dialog is up. Dismiss, cancel and a successful dismissAllowingStateLoss
 * clear that flag.
 */
package com.elvivex.partner.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.Window

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

abstract class BaseDialogFragment : DialogFragment() {
    private var _isShowing = false
    /**
     * Read on first access from the "config" argument, so the arguments must be set before then.
     */
    protected val config: ConfigDialog by lazy {
        requireArguments().getParcelable<Parcelable>("config") as ConfigDialog
    }

    /**
     * Checks if the dialog is not already shown and then shows the dialog
     * @param activity FragmentActivity, use requireActivity()
     */
    fun show(activity: FragmentActivity?) {
        activity ?: return
        if (_isShowing) return
        // Shown under getDialogTag(). A null activity or an instance that is already showing does
        // nothing.
        show(activity.supportFragmentManager, getDialogTag())
        _isShowing = true
    }

    abstract fun getDialogTag(): String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Disable the "double" default title of the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the window fills the screen width and wraps its content
        // height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun dismiss() {
        _isShowing = false
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        _isShowing = false
        super.onCancel(dialog)
    }

    override fun dismissAllowingStateLoss() {
        // Any exception from the dismissal is caught, and the flag is then left unchanged.
        try {
            super.dismissAllowingStateLoss()
            _isShowing = false
        } catch (e: Exception) {
        }
    }

    /**
     * Posts a ResponseDialog under "result", keyed by reqCode, so a listener registered on the
     * parent fragment manager with that code receives it. With no reqCode nothing is sent.
     */
    protected fun sendPositiveBtnClicked(input: String? = null) {
        if (config.reqCode == null) return
        parentFragmentManager.setFragmentResult(
            config.reqCode ?: "",
            bundleOf(
                "result" to ResponseDialog().apply {
                    positiveBtnClicked = true
                    this.input = input
                }
            )
        )
    }

    protected fun sendNegativeBtnClicked(input: String? = null) {
        if (config.reqCode == null) return
        parentFragmentManager.setFragmentResult(
            config.reqCode ?: "",
            bundleOf(
                "result" to ResponseDialog().apply {
                    negativeBtnClicked = true
                    this.input = input
                }
            )
        )
    }
}
