/*
 * Viewing availability response that can be passed in a Parcel. VisitsAvailabilities does the
 * writing, and the creator rebuilds the response by reading a count followed by that many string
 * lists.
 */
package com.elvivex.partner.networking.models.viewings

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.elvivex.partner.networking.models.VisitsAvailabilities

class ViewingsAvailabilityResponse : VisitsAvailabilities(), Parcelable {
    /**
     * Writes the inherited days, as VisitsAvailabilities does.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel layout is whatever the parent writes; createFromParcel below expects it to
        // begin with the entry count.
        super.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @SuppressLint("ParcelClassLoader")
        val CREATOR: Parcelable.Creator<ViewingsAvailabilityResponse> =
            object : Parcelable.Creator<ViewingsAvailabilityResponse> {
                // For example, a parcel holding 2, then [10:00], then [11:00, 12:00] yields two
                // entries in that order; a null list throws at the !! operator.
                override fun createFromParcel(parcel: Parcel): ViewingsAvailabilityResponse {
                    // Reads the day count and each day's slots, so reads match writes.
                    return ViewingsAvailabilityResponse().apply { repeat(parcel.readInt()) { add(parcel.createStringArrayList()!!) } }
                }

                override fun newArray(size: Int): Array<ViewingsAvailabilityResponse?> {
                    return arrayOfNulls<ViewingsAvailabilityResponse>(size)
                }
            }
    }
}
