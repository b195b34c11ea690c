package com.elvivex.partner.networking.models

import android.os.Parcel
import android.os.Parcelable
import com.elvivex.partner.global.repositories.SettingsSSOT
import com.elvivex.partner.ui.fragments.models.visits.Day
import com.elvivex.partner.utils.DateUtils
import java.util.Calendar

/**
 * Each inner list holds one day's slot start times as UTC strings. daysArray turns them into Day
 * objects.
 */
open class VisitsAvailabilities : ArrayList<ArrayList<String>>(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        forEach { dest.writeStringList(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    val daysArray: ArrayList<Day?>
        get() {
            val days = ArrayList<Day?>()
            // One Calendar is reused for every slot and reset from each parsed date before its
            // fields are read.
            val calendar = Calendar.getInstance()

            for (dayAvailabilities in this) {
                var day: Day? = null
                val intervals = ArrayList<TimeInterval?>()

                for (startDateStr in dayAvailabilities) {
                    // parse the UTC string into a Date
                    val startDate = DateUtils.utcStringToDate(startDateStr) ?: continue
                    // Hour and minute below are read in the device's default time zone, not UTC.
                    calendar.time = startDate

                    // 	1. On first slot of this day, create the Day wrapper
                    if (day == null) {
                        // The Day takes its date and weekday from the first slot that parses.
                        day = Day(
                            startDate,
                            calendar[Calendar.DAY_OF_WEEK],
                            SettingsSSOT.withCityId(1),
                            true
                        )
                    }

                    // 	2. Pull out hour+min of the slot start
                    val startHour = calendar[Calendar.HOUR_OF_DAY]
                    val startMin = calendar[Calendar.MINUTE]
                    // 	2a. Raw 4-digit start time
                    val timeFoo = Time4Digit(startHour, startMin)

                    // 	2b. Build the human-readable label:
                    //	    "HH:MM - HH:MM" where last is +30 min
                    val endHour = startHour + (if (startMin != 0) 1 else 0)
                    val endMin = if (startMin == 0) 30 else 0
                    val label = String.format(
                        "%02d:%02d - %02d:%02d",
                        startHour, startMin,
                        endHour, endMin
                    )

                    // 	2c. Create & mark it available
                    val interval = TimeInterval(startHour.toString(), timeFoo, label)
                    interval.isAvailable = true

                    intervals.add(interval)
                }

                // 	3. Attach intervals to the Day, then collect it
                if (day != null) {
                    day.timeIntervals = intervals
                    days.add(day)
                }
            }

            return days
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitsAvailabilities> =
            object : Parcelable.Creator<VisitsAvailabilities> {
                override fun createFromParcel(parcel: Parcel): VisitsAvailabilities {
                    // Reads back the day count and each day's slots written by writeToParcel.
                    return VisitsAvailabilities().apply { repeat(parcel.readInt()) { add(parcel.createStringArrayList()!!) } }
                }

                override fun newArray(size: Int): Array<VisitsAvailabilities?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
