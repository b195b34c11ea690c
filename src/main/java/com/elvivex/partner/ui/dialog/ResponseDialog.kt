package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Only one marker int is written to the parcel. A restored instance has default fields.
 */
open class ResponseDialog : Parcelable {
    var input: String? = null
    var positiveBtnClicked: Boolean = false
    var negativeBtnClicked: Boolean = false

    companion object {

        fun fromBundle(bundle: Bundle?): ResponseDialog {
            // A null bundle or no "result" entry gives the defaults: input null and both click
            // flags false.
            val result = bundle?.getParcelable<ResponseDialog>("result") ?: ResponseDialog()
            return result
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseDialog> = object : Parcelable.Creator<ResponseDialog> {
            override fun createFromParcel(source: Parcel): ResponseDialog {
                // Consumes the single int written by writeToParcel.
                source.readInt()
                return ResponseDialog()
            }

            override fun newArray(size: Int): Array<ResponseDialog?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}
