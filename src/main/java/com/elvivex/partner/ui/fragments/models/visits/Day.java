/*
 * Models one day in a visits schedule: a three-letter weekday code as title, two formatted forms
 * of its date, a checked flag and a list of half-hourly TimeInterval slots. The date constructor
 * derives the code from a Calendar-style position and builds the slots through
 * ListUtils.getTimeIntervals. The fill and setAll methods then change every slot's availability in
 * place. getDescription turns the count of available slots into a label, and the title drives both
 * the localized long name and the fallback short name.
 */
package com.elvivex.partner.ui.fragments.models.visits;

import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.TimeInterval;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.utils.ListUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Day {

    public static final String SUN = "SUN";
    public static final String MON = "MON";
    public static final String TUE = "TUE";
    public static final String WED = "WED";
    public static final String THU = "THU";
    public static final String FRI = "FRI";
    public static final String SAT = "SAT";

    /**
     * Shared formatters: df gives a two-line label with the zero-padded day of month above the
     * abbreviated month name, and ndf gives the year-month-day string kept as sendDate.
     */
    private static DateFormat df = new SimpleDateFormat("dd\nMMM");
    private static DateFormat ndf = new SimpleDateFormat("yyyy-MM-dd");

    public int position;

    private String title;
    private String description;
    private String displayDate;
    private String sendDate;
    /**
     * Held by reference: getTimeIntervals returns this same list, so changes a caller makes to it,
     * or that the fill methods make to its elements, are seen on both sides.
     */
    private ArrayList<TimeInterval> timeIntervals;

    private boolean isChecked;
    private Date date;

    /**
     * Leaves date, displayDate and sendDate null, and getLongDayFormat only finds a name if title
     * is one of the seven codes above.
     */
    public Day (String title, String description, ArrayList<TimeInterval> timeIntervals) {
        this.title = title;
        this.description = description;
        this.timeIntervals = timeIntervals;
    }

    /**
     * position follows Calendar.DAY_OF_WEEK numbering (1 = Sunday, 7 = Saturday); the "-"
     * placeholder is what getDescription shows while no slot is available.
     */
    public Day(Date date, int position, Settings settings, boolean filterBookedTimeIntervals) {
        this.title = getShortDayFromPosition(position);
        this.description = "-";
        this.displayDate = df.format(date);
        this.sendDate = ndf.format(date);
        this.timeIntervals = ListUtils.getTimeIntervals(settings, filterBookedTimeIntervals);
        this.date = date;
    }

    /**
     * Maps the three-letter title to a translation key; any other title, including the blank
     * returned for an out-of-range position, yields a single space.
     */
    public String getLongDayFormat() {
        String result = " ";
        switch (title) {
            case MON:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Monday");
                break;
            case TUE:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Tuesday");
                break;
            case WED:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Wednesday");
                break;
            case THU:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Thursday");
                break;
            case FRI:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Friday");
                break;
            case SAT:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Saturday");
                break;
            case SUN:
                result = TranslationsSSOT.INSTANCE.getValueForKey("Sunday");
                break;
        }
        return result;
    }

    /**
     * Short localized name of the day of the week, upper case and without dots
     */
    public String getShortLocalizedDayOfMonth() {
        String modifiedDayOfTheWeek = "";
        // If anything in here throws, for instance when date was never set, the three-letter title
        // is returned instead.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", UserSSOT.INSTANCE.getUserLangOrDefaultAsLocale());
            modifiedDayOfTheWeek = dateFormat.format(date);

            // Dots that a locale puts in its abbreviation are stripped before upper-casing, so
            // "lun." becomes "LUN".
            modifiedDayOfTheWeek = modifiedDayOfTheWeek.replaceAll("\\.","");
            modifiedDayOfTheWeek = modifiedDayOfTheWeek.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return title;
        }

        return modifiedDayOfTheWeek;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Counts the available slots, so three available slots give "3 h"; with none available, or
     * with a null or empty list, it falls back to description.
     */
    public String getDescription() {
        if (timeIntervals != null && timeIntervals.size() > 0) {
            int count = 0;
            for (TimeInterval timeInterval: timeIntervals) {
                if (timeInterval.isAvailable()) count++;
            }

            if (count > 0) return count + " h";
        }

        return description;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public ArrayList<TimeInterval> getTimeIntervals() {
        return timeIntervals;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    /**
     * Builds the default slot list only when none exists yet, then marks every slot unavailable;
     * an existing list is kept and only its flags change.
     */
    public void fillDayWithNotAvailableTimeIntervals(Settings settings, boolean filterBookedTimeIntervals) {
        if (timeIntervals == null) {
            timeIntervals = ListUtils.getTimeIntervals(settings, filterBookedTimeIntervals);
        }

        for (TimeInterval timeInterval: timeIntervals) {
            timeInterval.setAvailable(false);
        }
    }

    /**
     * Same lazy build as above, but marks every slot available.
     */
    public void fillDayWithAvailableTimeIntervals(Settings settings, boolean filterBookedTimeIntervals) {
        if (timeIntervals == null) {
            timeIntervals = ListUtils.getTimeIntervals(settings, filterBookedTimeIntervals);
        }

        for (TimeInterval timeInterval: timeIntervals) {
            timeInterval.setAvailable(true);
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Unlike the fill methods, this does nothing when there is no list, instead of creating one.
     */
    public void setAllTimeIntervalsAsAvailable() {
        if (timeIntervals != null && timeIntervals.size() != 0) {
            for (TimeInterval timeInterval: timeIntervals) {
                timeInterval.setAvailable(true);
            }
        }
    }

    /**
     * Compares calendar year, month and day in the default time zone and ignores the time of day;
     * a null argument gives false, and both Days must have a date set.
     */
    public boolean isSameDay(Day day) {
        if (day == null) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(this.date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(day.getDate());
        return  cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    public void setTimeIntervals(ArrayList<TimeInterval> newTimeIntervals) {
        this.timeIntervals = newTimeIntervals;
    }

    /**
     * Private class method to return the short name of the day of the week
     */
    private static String getShortDayFromPosition(int position) {
        String dayOfTheWeek = " ";
        // Positions outside 1 to 7 leave the blank placeholder, which getLongDayFormat also turns
        // into a blank.
        switch (position) {
            case 1: dayOfTheWeek = SUN;
                break;
            case 2: dayOfTheWeek = MON;
                break;
            case 3: dayOfTheWeek = TUE;
                break;
            case 4: dayOfTheWeek = WED;
                break;
            case 5: dayOfTheWeek = THU;
                break;
            case 6: dayOfTheWeek = FRI;
                break;
            case 7: dayOfTheWeek = SAT;
                break;
        }
        return dayOfTheWeek;
    }
}
