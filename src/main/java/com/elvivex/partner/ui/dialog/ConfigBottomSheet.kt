package com.elvivex.partner.ui.dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param reqCode the request code of the dialog so that results can be sent back
 */
@Parcelize
class ConfigBottomSheet(
    val reqCode: String? = null
) : Parcelable {
    var btnsList = arrayListOf<BottomSheetLabel>()
    fun add(label: BottomSheetLabel) {
        btnsList.add(label)
    }

    companion object {
        const val EMPTY = ""
    }
}
