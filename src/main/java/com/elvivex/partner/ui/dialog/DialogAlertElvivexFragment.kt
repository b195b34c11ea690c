/*
 * Shows a data-bound alert with a positive and a negative button, driven by the config inherited
 * from BaseDialogFragment. The dialog's cancelability is set from that config when the view is
 * created. Each button click first reports the choice through the base class. It then closes the
 * dialog, but only when config.dismissOnBtnsClick is set.
 */
package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elvivex.partner.R
import com.elvivex.partner.databinding.DialogAlertElvivexBinding
import com.elvivex.partner.utils.setOnSafeClickListener

class DialogAlertElvivexFragment : BaseDialogFragment() {
    override fun getDialogTag(): String = "alert_dialog_elvivex"

    lateinit var _binding: DialogAlertElvivexBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert_elvivex, container, false)
        dialog?.setCancelable(config.cancelable)
        _binding.config = config

        _binding.alertPositiveButton.setOnSafeClickListener {
            sendPositiveBtnClicked()
            if (config.dismissOnBtnsClick) dismiss()
        }
        _binding.alertNegativeButton.setOnSafeClickListener {
            sendNegativeBtnClicked()
            if (config.dismissOnBtnsClick) dismiss()
        }
        return _binding.root
    }
}
