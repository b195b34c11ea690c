/*
 * Shows a two-field password dialog whose confirm button is enabled only while both fields hold
 * non-blank text. Text watchers on both fields keep that state current. On confirm, validate()
 * either opens an error alert and keeps this dialog open, or the trimmed new password goes to
 * sendPositiveBtnClicked.
 */
package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.elvivex.partner.R
import com.elvivex.partner.databinding.DialogPasswordBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.ui.customviews.CustomTextWatcher
import com.elvivex.partner.utils.setOnSafeClickListener

class DialogPasswordFragment : BaseDialogFragment() {
    lateinit var _binding: DialogPasswordBinding

    override fun getDialogTag() = "password_dialog_elvivex"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_password, container, false)

        // Cancelability follows config, as does whether either button closes the dialog after
        // reporting its click.
        dialog?.setCancelable(config.cancelable)
        _binding.config = config
        // Each keystroke in either field re-runs updateSaveBtn, so the button reflects both fields
        // together.
        _binding.etNewPass.addTextChangedListener(object : CustomTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveBtn()
            }
        })
        _binding.etRepeatPass.addTextChangedListener(object : CustomTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveBtn()
            }
        })
        _binding.btnPositive.setOnSafeClickListener{
            if (validate()) {
                // The reported value is trimmed, matching the text that validate checked.
                sendPositiveBtnClicked(_binding.etNewPass.text.toString().trim())
                if (config.dismissOnBtnsClick) dismiss()
            }
        }
        _binding.btnNegative.setOnSafeClickListener{
            sendNegativeBtnClicked()
            if (config.dismissOnBtnsClick) dismiss()
        }

        // Sets the state before any typing; with both fields empty the button starts disabled.
        updateSaveBtn()
        return _binding.root
    }

    /**
     * Blank-only input counts as empty after trim, so "   " in one field keeps the button
     * disabled.
     */
    private fun updateSaveBtn(){
        val text1 = _binding.etNewPass.text.toString().trim()
        val text2 = _binding.etRepeatPass.text.toString().trim()
        val enabled = text1.isNotEmpty() && text2.isNotEmpty()
        _binding.btnPositive.isEnabled = enabled
    }

    private fun validate(): Boolean {
        val text1 = _binding.etNewPass.text.toString().trim()
        val text2 = _binding.etRepeatPass.text.toString().trim()

        // Mismatch is checked before length, so "abc" against "abd" shows the mismatch alert, not
        // the too-short one; at most one alert opens per click.
        if (!text1.contentEquals(text2)){
            DialogCreator.newInstance(
                DialogAlertElvivexFragment(),
                requireActivity(),
                ConfigDialog().apply {
                    elvivexHead = TElvivexHead.ERROR
                    msg = TranslationsSSOT.getValueForKey("ValidationPasswordDifferent")
                    positiveLabelKey = "OK"
                    cancelable = false
                }
            ).show(requireActivity())
            return false
        }

        // Length is measured after trim: " 12345 " has 5 characters and fails, while "123456"
        // passes.
        if (text1.length < 6){
            DialogCreator.newInstance(
                DialogAlertElvivexFragment(),
                requireActivity(),
                ConfigDialog().apply {
                    elvivexHead = TElvivexHead.ERROR
                    msg = TranslationsSSOT.getValueForKey("ValidationPasswordShort")
                    positiveLabelKey = "OK"
                    cancelable = false
                }
            ).show(requireActivity())
            return false
        }

        return true
    }
}
