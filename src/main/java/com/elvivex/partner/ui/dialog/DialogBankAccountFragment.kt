/*
 * Collects a bank account number as an IBAN and enables the positive button only while the trimmed
 * text passes iban4j validation. Every text change reruns the check through updateSaveBtn, which
 * also swaps a trailing status icon in the field. The positive click reports the trimmed text, and
 * the negative click reports nothing.
 */
package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elvivex.partner.R
import com.elvivex.partner.databinding.DialogBankAccountBinding
import com.elvivex.partner.ui.customviews.CustomTextWatcher
import com.elvivex.partner.utils.setOnSafeClickListener
import org.iban4j.IbanFormatException
import org.iban4j.IbanUtil
import org.iban4j.InvalidCheckDigitException
import org.iban4j.UnsupportedCountryException

class DialogBankAccountFragment : BaseDialogFragment() {
    override fun getDialogTag(): String = "bank_Account_dialog_elvivex"

    lateinit var _binding: DialogBankAccountBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bank_account, container, false)
        dialog?.setCancelable(config.cancelable)
        _binding.config = config

        _binding.etBankAccount.noClearIcon(true)
        _binding.etBankAccount.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveBtn()
            }
        })

        _binding.btnPositive.setOnSafeClickListener {
            // This sends the same trimmed value that updateSaveBtn validated, so surrounding
            // spaces never reach the result.
            sendPositiveBtnClicked(_binding.etBankAccount.text.toString().trim())
            if (config.dismissOnBtnsClick) dismiss()
        }
        _binding.btnNegative.setOnSafeClickListener {
            sendNegativeBtnClicked()
            if (config.dismissOnBtnsClick) dismiss()
        }

        // This runs the check once before the first keystroke, so the button and icon match the
        // text already in the field.
        updateSaveBtn()
        return _binding.root
    }

    private fun updateSaveBtn() {
        // The try expression yields the enabled state. validate returns normally for a valid IBAN
        // and throws for an invalid one, and each of the three caught exception types maps to
        // false and the invalid icon. Any other exception type is not caught here.
        _binding.btnPositive.isEnabled = try {
            IbanUtil.validate(_binding.etBankAccount.text.toString().trim())
            setBankAccountValid(true)
            true
        } catch (e: IbanFormatException) {
            setBankAccountValid(false)
            false
        } catch (e: InvalidCheckDigitException) {
            setBankAccountValid(false)
            false
        } catch (e: UnsupportedCountryException) {
            setBankAccountValid(false)
            false
        }
    }

    private fun setBankAccountValid(valid: Boolean) {
        // Trimmed text of two or fewer characters shows no icon at all, so typing "DE" clears the
        // drawable instead of marking the field invalid. Longer text gets the ok or nok drawable
        // in the end position.
        if (_binding.etBankAccount.text.toString().trim().length <= 2) {
            _binding.etBankAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            if (valid) {
                _binding.etBankAccount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_email_ok,
                    0
                )
            } else {
                _binding.etBankAccount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_email_nok,
                    0
                )
            }
        }
    }

}
