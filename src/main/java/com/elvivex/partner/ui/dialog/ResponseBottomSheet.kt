package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * A marker int and the tag are written to the parcel. createFromParcel reads both and returns a
 * new instance carrying the tag.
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
                // Reads the int and the tag that writeToParcel writes, so the parcel position
                // stays aligned.
                source.readInt()
                return ResponseBottomSheet().apply { tag = source.readString() ?: "" }
            }

            override fun newArray(size: Int): Array<ResponseBottomSheet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(tag)
    }

}
