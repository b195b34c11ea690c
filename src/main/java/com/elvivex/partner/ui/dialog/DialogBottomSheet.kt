/*
 * Presents a bottom sheet with four action buttons and a cancel button, configured by a
 * ConfigBottomSheet read from the "config" argument. Each click posts a ResponseBottomSheet
 * holding that button's tag as a fragment result, keyed by config.reqCode on the activity's
 * fragment manager. The sheet then dismisses, and cancel reports CANCEL_TAG.
 */
package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvivex.partner.R
import com.elvivex.partner.databinding.DialogBottomSheetBinding
import com.elvivex.partner.utils.setOnSafeClickListener

class DialogBottomSheet : BottomSheetDialogFragment() {
    lateinit var _binding: DialogBottomSheetBinding
    /**
     * This is read lazily, so the fragment needs a "config" argument before onCreateView;
     * requireArguments throws when no arguments were set.
     */
    protected val config by lazy {
        requireArguments().getParcelable<ConfigBottomSheet>("config") as ConfigBottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_bottom_sheet, container, false
        )
        _binding.config = config

        _binding.btn1.setOnSafeClickListener {
            // Button n reads btnsList index n-1, so the list must have an entry at the position of
            // every button the user can click.
            sendBtnClick(config.btnsList[0].tag)
            dismiss()
        }
        _binding.btn2.setOnSafeClickListener {
            sendBtnClick(config.btnsList[1].tag)
            dismiss()
        }
        _binding.btn3.setOnSafeClickListener {
            sendBtnClick(config.btnsList[2].tag)
            dismiss()
        }
        _binding.btn4.setOnSafeClickListener {
            sendBtnClick(config.btnsList[3].tag)
            dismiss()
        }
        _binding.btnCancel.setOnSafeClickListener {
            sendBtnClick(CANCEL_TAG)
            dismiss()
        }

        return _binding.root
    }

    /**
     * Display dialog to the page
     * @param fragmentActivity activity that display the dialog
     */
    fun show(fragmentActivity: FragmentActivity?) {
        // A null activity returns without showing anything.
        fragmentActivity ?: return
        show(fragmentActivity.supportFragmentManager, "dialog.bottom.sheet")
    }

    private fun sendBtnClick(btnTag: String) {
        // The result goes to the activity's fragment manager, the same manager on which
        // DialogCreator registers result listeners.
        requireActivity().supportFragmentManager.setFragmentResult(
            config.reqCode ?: "", bundleOf("result" to ResponseBottomSheet().apply {
                tag = btnTag
            })
        )
    }

    companion object {
        const val CANCEL_TAG = "dialogBottomSheet.btn.cancel"
    }
}
