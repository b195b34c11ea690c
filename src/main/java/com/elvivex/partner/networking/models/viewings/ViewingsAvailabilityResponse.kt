package com.elvivex.partner.networking.models.viewings

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.elvivex.partner.networking.models.VisitsAvailabilities

class ViewingsAvailabilityResponse : VisitsAvailabilities(), Parcelable {
    /**
     * Writes only a marker int; no inherited availability data crosses the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        @SuppressLint("ParcelClassLoader")
        val CREATOR: Parcelable.Creator<ViewingsAvailabilityResponse> =
            object : Parcelable.Creator<ViewingsAvailabilityResponse> {
                override fun createFromParcel(parcel: Parcel): ViewingsAvailabilityResponse {
                    // Consumes the marker so reads match writes, then returns a fresh, unfilled
                    // instance.
                    parcel.readInt()
                    return ViewingsAvailabilityResponse()
                }

                override fun newArray(size: Int): Array<ViewingsAvailabilityResponse?> {
                    return arrayOfNulls<ViewingsAvailabilityResponse>(size)
                }
            }
    }
}
