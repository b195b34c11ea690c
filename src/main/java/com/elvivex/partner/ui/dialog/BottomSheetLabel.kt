/*
 * Parcelable holder pairing a translation key with a tag.
 */
package com.elvivex.partner.ui.dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BottomSheetLabel(
    val translationKey: String,
    val tag: String
) : Parcelable
