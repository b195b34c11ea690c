package com.elvivex.partner.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

abstract class DialogCreator : DialogFragment() {

    companion object {
        /**
         * initialize dialog fragment and send info with arguments
         * @param dialog custom dialog fragment
         * @param activity activity that display the dialog
         * @param config configuration of how design the dialog
         * @param listener listener for dialog click
         */
        fun <T : BaseDialogFragment> newInstance(
            dialog: T,
            activity: FragmentActivity,
            config: ConfigDialog,
            listener: FragmentResultListener? = null
        ): T {
            // The config goes into the arguments so it is restored when the fragment is recreated.
            dialog.arguments = bundleOf("config" to config)
            // The listener is registered only when there is a reqCode; otherwise it is dropped. It
            // is tied to the activity's lifecycle.
            if (listener != null && config.reqCode != null) {
                activity.supportFragmentManager.setFragmentResultListener(
                    config.reqCode ?: "", activity, listener
                )
            }
            return dialog
        }
    }
}
