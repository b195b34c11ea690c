package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * A marker int, the input and both click flags are written to the parcel, and a restored instance
 * carries them.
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
                // Reads the int, the input and the flags that writeToParcel writes, in that order.
                source.readInt()
                return ResponseDialog().apply {
                    input = source.readString()
                    positiveBtnClicked = source.readInt() == 1
                    negativeBtnClicked = source.readInt() == 1
                }
            }

            override fun newArray(size: Int): Array<ResponseDialog?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(input)
        dest.writeInt(if (positiveBtnClicked) 1 else 0)
        dest.writeInt(if (negativeBtnClicked) 1 else 0)
    }
}
