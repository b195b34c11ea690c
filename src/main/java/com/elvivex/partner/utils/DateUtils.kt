/*
 * Date helpers used across the app. They parse and format in the fixed DATE_FORMAT pattern, turn
 * UTC strings or epoch millis into device-local text, and work out ages and day differences. They
 * also compare calendars and turn checked visit intervals into sorted Dates and then UTC strings
 * for a request. Parse failures are caught and end in null or an empty string rather than an
 * exception, and each call builds its own SimpleDateFormat.
 */
package com.elvivex.partner.utils

import android.util.Log
import com.elvivex.partner.ui.fragments.models.visits.Day
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    private val TAG = DateUtils::class.java.simpleName
    /**
     * Z parses and prints a numeric offset such as +0000, so strings in this pattern carry their
     * own zone.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"


    val utcDatetimeAsDate: Date?
        get() = stringDateToDate(utcDateTimeAsString)


    val utcDateTimeAsString: String
        get() {
            val df = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            df.timeZone = TimeZone.getTimeZone("UTC")
            return df.format(Date())
        }

    fun stringDateToDate(strDate: String?): Date? {


        if (strDate == null) return null

        // No zone is set here, so the offset in the string decides the instant, and a string
        // without one fails to parse and yields null.
        val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

        var dateToReturn: Date? = null
        try {
            dateToReturn = format.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dateToReturn
    }

    fun utcStringToDate(timestamp: String?, dateFormat: String): Date? {

        if (timestamp == null) {
            return null
        }

        // The formatter keeps the device zone, so a pattern with no offset field is read as local
        // time.
        val format = SimpleDateFormat(dateFormat, Locale.getDefault())

        try {
            return format.parse(timestamp)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun utcStringToDate(timestamp: String?): Date? {
        return utcStringToDate(timestamp, DATE_FORMAT)
    }

    fun getAgeFromBirthday(birthday: Date?): Int {

        // A missing birthday is reported as age 0.
        if (birthday == null) {
            return 0
        }

        val dateOfBirth = Calendar.getInstance()
        dateOfBirth.setTime(birthday)

        val today = Calendar.getInstance()

        // Starts from the year difference, e.g. 24 for someone born in June while today is in
        // March, and the check below lowers it to 23 because that birthday is still ahead this
        // year.
        var age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR)

        // If the birthday's month, or its day in the same month, is after today's, the birthday
        // counts as not yet reached.
        if (dateOfBirth.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
            (dateOfBirth.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                dateOfBirth.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)))
            age -= 1

        return age
    }

    fun getNumberWithTwoDigits(nr: Int): String {
        // Pads single digits with a leading zero, so 7 gives 07 and 12 stays 12.
        return if (nr < 10) "0$nr" else nr.toString() + ""
    }

    @JvmOverloads
    fun dateToUtcString(date: Date, format: String = DATE_FORMAT): String {
        // Locale.US keeps the digits ASCII whatever the device language, and @JvmOverloads lets
        // Java callers omit format.
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    /**
     * Converts string with UTC time period to device local date format
     *
     * @param utcDate         - date without timezone
     * @param utcDateFormat   - format of utc date
     * @param localDateFormat - device local format
     * @return - device local format of date if success opts . if fails returns empty string
     */
    fun convertUtcDateToLocalDate(utcDate: String?, utcDateFormat: String, localDateFormat: String): String {
        if (utcDate == null || utcDate.isEmpty()) {
            return ""
        }
        try {
            val utcDateInitialFormat = SimpleDateFormat(utcDateFormat, Locale.getDefault())
            utcDateInitialFormat.timeZone = TimeZone.getTimeZone("UTC")

            // The input is read as UTC and then printed in the device zone, so 10:00 in the input
            // becomes 12:00 on a device two hours ahead of UTC.
            val date = utcDateInitialFormat.parse(utcDate)

            val simpleDateFormat = SimpleDateFormat(localDateFormat, Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getDefault()
            return simpleDateFormat.format(date)

        } catch (e: ParseException) {
            // Both UDebug calls print only when UDebug.isDebuggable is true, and the caller just
            // sees an empty string.
            UDebug.oups("Failed to convert date '$utcDate' from format '$utcDateFormat' to '$localDateFormat'")
            UDebug.printExceptionStackTrace(e)
        }

        return ""
    }

    fun convertUtcDateToLocalDate(utcDateMillis: Long?, localDateFormat: String): String {

        // Epoch millis name a single instant, so only the output formatter needs a zone, and null
        // gives an empty string.
        if (utcDateMillis != null) {

            val date = Date()
            date.time = utcDateMillis
            val simpleDateFormat = SimpleDateFormat(localDateFormat, Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getDefault()
            return simpleDateFormat.format(date)
        }

        return ""
    }

    fun getMonthForInt(num: Int): String {
        var month = ""
        val dfs = DateFormatSymbols(Locale.getDefault())
        val months = dfs.months
        // num counts from 0 for the first month, and above 11 the error is logged and the empty
        // string is returned.
        if (num > 11) {
            Log.e(TAG, "Month number bigger than 11")
        } else {
            println("PLM:::::" + Locale.getDefault())
            month = months[num]
        }
        return month
    }

    /* DATE COMPARATORS */

    fun sameDay(date1: Date?, date2: Date?): Boolean {

        val fistDateCalendar = Calendar.getInstance()
        fistDateCalendar.setTime(date1)

        val secondDateCalendar = Calendar.getInstance()
        secondDateCalendar.setTime(date2)

        return sameDay(fistDateCalendar, secondDateCalendar)
    }

    /**
     * Compares year and day of year in each calendar's own zone, ignoring the time of day.
     */
    fun sameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun sameMonth(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
    }

    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        val fistDateCalendar = Calendar.getInstance()
        fistDateCalendar.setTime(date1)

        val secondDateCalendar = Calendar.getInstance()
        secondDateCalendar.setTime(date2)

        return sameDay(fistDateCalendar, secondDateCalendar)
    }


    fun getDifferenceDays(d1: Date, d2: Date): Long {
        // Positive when d2 is later, and TimeUnit.convert truncates toward zero, so 36 hours gives
        // 1 and minus 36 hours gives -1.
        val diff = d2.time - d1.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun getAvailableSinceFormat(): String {

        // isDayBeforeMonthLocal returns true for any locale, so this gives dd/MM/yyyy.
        return if (isDayBeforeMonthLocal(Locale.getDefault())) "dd/MM/yyyy" else "MM/dd/yyyy"
    }

    fun isDayBeforeMonthLocal(locale: Locale?): Boolean {
        return true
    }

    fun getDateAsAString(c: Calendar): String {
        val day = c.get(Calendar.DATE)
        // Calendar.MONTH counts from 0, so month index 2 with day 5 is written 05.03 followed by
        // the unpadded year.
        val month = c.get(Calendar.MONTH) + 1
        val year = c.get(Calendar.YEAR)

        val dayStr = if (day < 10) "0$day" else day.toString() + ""
        val monthStr = if (month < 10) "0$month" else month.toString() + ""

        return dayStr + "." + monthStr + "." + year
    }

    fun convertDaysToDates(days: ArrayList<Day>, handleOffset: Boolean): ArrayList<Date> {

        val dateList = ArrayList<Date>()

        for (day in days) {
            for (interval in day.timeIntervals) {

                if (interval.isChecked) {

                    val calendar = Calendar.getInstance()
                    // Only hour and minute are overwritten below, so seconds and milliseconds come
                    // from day.date.
                    calendar.setTime(day.date)
                    val localTime = interval.time.clone()

                    if (handleOffset) {
                        localTime.adjustForTimezoneOffset(false)
                    }

                    calendar.set(Calendar.HOUR_OF_DAY, localTime.hours)
                    calendar.set(Calendar.MINUTE, localTime.minutes)

                    dateList.add(calendar.time)
                }
            }
        }

        // Ascending order, so the result is chronological whatever the order of days and
        // intervals.
        Collections.sort<Date>(dateList) { o1, o2 -> o1.compareTo(o2) }

        return dateList
    }

    fun convertDatesToWsRequest(dates: ArrayList<Date>?): ArrayList<String> {

        // A null list gives an empty one, and otherwise each Date becomes a UTC string in
        // DATE_FORMAT ending in +0000.
        if (dates == null) {
            return ArrayList()
        }

        val dateList = ArrayList<String>()

        for (date in dates) {
            dateList.add(dateToUtcString(date))
        }

        return dateList
    }
}
