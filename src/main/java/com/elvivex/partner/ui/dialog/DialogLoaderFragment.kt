/*
 * Shows a loading dialog with no title, in the MyDialogNoDimmer style, that back presses and
 * outside touches cannot close. Only a dismiss call from code removes it.
 */
package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.elvivex.partner.R
import com.elvivex.partner.databinding.DialogLoaderBinding

class DialogLoaderFragment : BaseDialogFragment() {

    lateinit var _binding: DialogLoaderBinding

    override fun getDialogTag(): String = "alert_dialog_loader"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here because it must be applied before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogNoDimmer)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // The dialog is made non-cancelable directly instead of reading the inherited config, so
        // the loader stays open whatever that config holds.
        dialog?.setCancelable(false)
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loader, container, false)
        return _binding.root
    }
}
