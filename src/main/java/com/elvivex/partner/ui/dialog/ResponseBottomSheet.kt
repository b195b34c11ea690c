package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Only one marker int is written to the parcel. createFromParcel reads it and returns a new
 * instance.
 */
class ResponseBottomSheet : Parcelable {
    var tag: String = ""

    companion object {

        fun fromBundle(bundle: Bundle?): ResponseBottomSheet {
            // A null bundle or a missing "result" entry gives a new instance with an empty tag.
            val result = bundle?.getParcelable<ResponseBottomSheet>("result") ?: ResponseBottomSheet()
            return result
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseBottomSheet> = object : Parcelable.Creator<ResponseBottomSheet> {
            override fun createFromParcel(source: Parcel): ResponseBottomSheet {
                // Reads the one int that writeToParcel writes, so the parcel position stays
                // aligned.
                source.readInt()
                return ResponseBottomSheet()
            }

            override fun newArray(size: Int): Array<ResponseBottomSheet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

}
