// Stand-in written for this project for com.roomorama.caldroid.CalendarHelper (Caldroid; the served
// 3.0.1 is built on the old support library): conversions between java.util.Date and date4j's
// DateTime (day precision, default time zone) and the days of a month's grid.
package com.roomorama.caldroid;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import hirondelle.date4j.DateTime;

public final class CalendarHelper {
    private CalendarHelper() {
    }

    public static DateTime convertDateToDateTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return DateTime.forDateOnly(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Local midnight of the day. */
    public static Date convertDateTimeToDate(DateTime dateTime) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(dateTime.getYear(), dateTime.getMonth() - 1, dateTime.getDay());
        return c.getTime();
    }

    /**
     * The six full weeks shown for a month (1 to 12), the first starting on startDayOfWeek
     * (Calendar.SUNDAY = 1 to Calendar.SATURDAY = 7) on or before the 1st of the month.
     */
    public static ArrayList<DateTime> getFullWeeks(int month, int year, int startDayOfWeek) {
        DateTime first = DateTime.forDateOnly(year, month, 1);
        DateTime day = first.minusDays((first.getWeekDay() - startDayOfWeek + 7) % 7);
        ArrayList<DateTime> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            days.add(day);
            day = day.plusDays(1);
        }
        return days;
    }
}
