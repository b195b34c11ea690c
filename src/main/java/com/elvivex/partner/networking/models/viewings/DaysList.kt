/*
 * Holds Day entries in an ArrayList that also implements Parcelable. The list operations only
 * forward to ArrayList. The parcel form is a single int, so createFromParcel always returns a new,
 * empty DaysList.
 */
package com.elvivex.partner.networking.models.viewings

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.elvivex.partner.ui.fragments.models.visits.Day

import java.util.ArrayList

class DaysList : ArrayList<Day>(), Parcelable {
    override val size: Int get() = super.size
    override fun contains(element: Day): Boolean = super.contains(element)
    override fun indexOf(element: Day): Int = super.indexOf(element)
    override fun lastIndexOf(element: Day): Int = super.lastIndexOf(element)
    override fun remove(element: Day): Boolean = super.remove(element)
    override fun removeAt(index: Int): Day = super.removeAt(index)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the int 1 and none of the days, so createFromParcel must read exactly this one
     * int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        @SuppressLint("ParcelClassLoader")
        val CREATOR: Parcelable.Creator<DaysList> =
            object : Parcelable.Creator<DaysList> {
                override fun createFromParcel(parcel: Parcel): DaysList {
                    parcel.readInt()
                    return DaysList()
                }

                override fun newArray(size: Int): Array<DaysList?> {
                    return arrayOfNulls<DaysList>(size)
                }
            }
    }
}
