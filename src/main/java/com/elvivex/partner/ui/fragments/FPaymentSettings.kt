/*
 * Shows the partner's bank account IBAN on a payment settings screen and lets them add or edit it
 * through a dialog. Each time the fragment resumes, it asks the view model to load the account.
 * The observed LiveData then shows either the IBAN with an edit icon in the toolbar, or the add
 * button. Dialog input that is not empty is sent to the view model's update, whose result arrives
 * on the same LiveData, so the screen redraws through the same path.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FPaymentSettingsBinding
import com.elvivex.partner.networking.models.bankaccount.BankAccountResponse
import com.elvivex.partner.ui.dialog.BaseDialogFragment
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogBankAccountFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.ResponseDialog

class FPaymentSettings : FBase() {
    private val _viewModel: FPaymentSettingsViewModel by viewModels()
    lateinit var _binding: FPaymentSettingsBinding
    override fun setupToolbar() {
        setToolbarTitleKey("PaymentSettings")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Data binding
        _binding = DataBindingUtil.inflate<FPaymentSettingsBinding>(inflater, R.layout.f_payment_settings, container, false).apply {
            lifecycleOwner = this@FPaymentSettings
        }

        // observe and initView both use _binding, so they must run after it is assigned above.
        observe()
        initView()
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreateView repeats the request every time the fragment
        // returns to the foreground.
        _viewModel.getBankAccount()
    }

    private fun observe() {
        _viewModel.getBankAccountCallLiveData.observe(viewLifecycleOwner) {
            // Only wrappers accepted by shouldHandleResponse reach the UI; a null data field still
            // goes to updateBankAccount and shows the empty state.
            if (shouldHandleResponse(it, true)) {
                updateBankAccount(it.data)
            }
        }
    }

    private fun initView() {
        _binding.btnAddBankAccount.setOnClickListener {
            showBankAccountInputDialog()
        }
    }

    /**
     * A non-null account shows its IBAN and swaps the add button for a toolbar edit icon; null
     * hides the IBAN and calls setToolbarRightIcon with 0 and true instead.
     */
    private fun updateBankAccount(bankAccount: BankAccountResponse?) {
        if (bankAccount != null) {
            _binding.tvBankAccount.visibility = View.VISIBLE
            _binding.tvBankAccount.text = bankAccount.iban
            _binding.btnAddBankAccount.visibility = View.GONE
            setToolbarRightIcon(R.drawable.ic_edit_small)
            setToolbarRightIconCallback {
                showBankAccountInputDialog()
            }
        } else {
            _binding.tvBankAccount.visibility = View.GONE
            _binding.btnAddBankAccount.visibility = View.VISIBLE
            setToolbarRightIcon(0, true)
        }
    }

    private fun showBankAccountInputDialog() {
        val dialog = DialogBankAccountFragment() as BaseDialogFragment
        DialogCreator.newInstance(
            dialog,
            requireActivity(),
            ConfigDialog("add_bank_account")
        ) { _, result ->
            val response = ResponseDialog.fromBundle(result)
            // Null or empty dialog input sends no update request.
            response.input.takeIf { !it.isNullOrEmpty() }?.let {
                _viewModel.updateBankAccount(it)
            }
        }.show(requireActivity())
    }
}
