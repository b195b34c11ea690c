/*
 * Models one possible answer to a bot question as read from JSON, with texts, slider bounds,
 * calendar limits, keyboard options and a database value. Getters mostly turn absent fields into
 * defaults: empty strings, 0 for slider bounds, false for Boolean flags and 1 for input rows. The
 * calendar getters combine an optional absolute date in DATE_FORMAT with an optional day-offset
 * string. The date is reduced to a local calendar day through DateUtils, and addDays then shifts
 * it, adding whole years when the offset is an exact multiple of 365.
 */
package com.elvivex.partner.networking.models.bot;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.types.TBotSliderMetris;
import com.elvivex.partner.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EBotAnswer {

    @SerializedName("id_answer")
    private Integer languageIndependentId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("short")
    public String short_text;

    @SerializedName("long")
    public String long_text;

    @SerializedName("reply")
    public String determinedReply;

    @SerializedName("determine_question")
    public Long determinesQuestion;

    @SerializedName("slider_min")
    public Integer sliderMin;

    @SerializedName("slider_max")
    public Integer sliderMax;

    /**
     * Raw id of the slider metric type. getSliderType and setSliderMetrics convert between it and
     * TBotSliderMetris.
     */
    @SerializedName("slider_metrics")
    public Integer sliderMetrics;

    @SerializedName("slider_unit")
    private String sliderUnit;

    @SerializedName("ends_flow")
    private boolean endsFlow = false;

    @SerializedName("value_for_db")
    private String valueForDb;

    @SerializedName("openActivity")
    private boolean open;

    @SerializedName("open_text")
    private String openText;

    /**
     * Mapped from the JSON key "exclusive". setIsImplicitSelection writes it and
     * isImplicitSelection reads it.
     */
    @SerializedName("exclusive")
    public boolean mIsImplicitSelection;

    //region CALENDAR

    @SerializedName("calendar_min_date")
    private String calMinDate;

    @SerializedName("calendar_max_date")
    private String calMaxDate;

    @SerializedName("calendar_starts_with")
    private String calStartsWith;

    /**
     * The three *_is_today flags are Boolean, so an absent key stays null, and every accessor
     * treats null as false.
     */
    @SerializedName("calendar_starts_with_is_today")
    private Boolean calStartsWithIsToday;

    @SerializedName("calendar_max_date_is_today")
    private Boolean calMaxDateIsToday;

    @SerializedName("calendar_min_date_is_today")
    private Boolean calMinDateIsToday;

    /**
     * Offsets are strings of signed day counts that addDays parses. A non-numeric string makes
     * Integer.valueOf throw NumberFormatException there.
     */
    @SerializedName("calendar_starts_with_append_days")
    private String calStartsWithAppendDays;

    @SerializedName("calendar_max_date_append_days")
    private String calMaxDateAppendDays;

    @SerializedName("calendar_min_date_append_days")
    private String calMinDateAppendDays;

    @SerializedName("calendar_show_day")
    private Boolean calendar_show_day;

    @SerializedName("calendar_show_month")
    private Boolean calendar_show_month;

    @SerializedName("calendar_show_year")
    private Boolean calendar_show_year;

    //endregion

    //region NUMERIC KEYBOARD

    @SerializedName("rows")
    private Integer rows;

    @SerializedName("numeric_keyboard")
    private Boolean useNumericKeyboard;

    //endregion

    protected String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public EBotAnswer() {
    }

    public EBotAnswer(Integer id, int sliderMin, int sliderMax, int step) {
        this.id = id;
        this.short_text = short_text;
        this.long_text = long_text;

        this.sliderMin = sliderMin;
        this.sliderMax = sliderMax;
        this.sliderMetrics = step;
    }

    public EBotAnswer(Integer id, String title) {
        this.id = id;
        this.short_text = title;
    }

    public EBotAnswer(Integer id, String title, String description) {
        this.id = id;
        this.short_text = title;
        this.long_text = description;
    }

    public Integer getLanguageIndependentId() {
        return languageIndependentId;
    }

    public long getNormalId() {
        // Unboxes the Integer id and widens it to long, so a null id throws NullPointerException.
        return id.intValue();
    }

    public String getShort() {
        return this.short_text == null ? "" : this.short_text;
    }

    public String getLong() {
        return this.long_text == null ? "" : this.long_text;
    }

    public EBotAnswer setIsImplicitSelection(boolean value) {
        this.mIsImplicitSelection = value;

        // Returning this lets the call chain onto a constructor, as in new EBotAnswer(id,
        // title).setIsImplicitSelection(true).
        return this;
    }

    public boolean isImplicitSelection() {
        return mIsImplicitSelection;
    }

    //region HELPERS

    public int getSliderMin() {
        // Both slider bounds read as 0 when absent, so an unset slider has the range [0, 0].
        return sliderMin == null ? 0 : sliderMin;
    }

    public int getSliderMax() {
        return sliderMax == null ? 0 : sliderMax;
    }

    public void setSliderMin(Integer value) {
        sliderMin = value;
    }

    public void setSliderMax(int value) {
        sliderMax = value;
    }

    public String getSliderUnit() {
        return this.sliderUnit == null ? "" : this.sliderUnit;
    }

    public TBotSliderMetris getSliderType() {
        // Passes the raw, possibly null, id to TBotSliderMetris to resolve the type.
        return TBotSliderMetris.Companion.getTypeFromId(sliderMetrics);
    }

    public boolean determinesReply() {
        // True only for a non-null, non-empty reply string; whitespace alone still counts.
        return determinedReply != null && !determinedReply.isEmpty();
    }

    //endregion

    //region CALENDAR

    public Calendar getCalendarDefaultValue() {

        Calendar working = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        if (this.calMinDateIsToday == null || !this.calMinDateIsToday) {

            if (this.calMaxDateIsToday == null || !this.calMaxDateIsToday) {
                if (this.calStartsWithIsToday != null && this.calStartsWithIsToday) {

                }
            }
        }

        return working;
    }

    public boolean hasMinDate() {
        // Either an absolute date or a day offset is enough. The getters below fall back to the
        // current moment for whichever part is missing.
        return this.calMinDate != null || this.calMinDateAppendDays != null;
    }

    public boolean hasMaxDate() {
        return this.calMaxDate != null || this.calMaxDateAppendDays != null;
    }

    public boolean hasStartWithDate() {
        return this.calStartsWith != null || this.calStartsWithAppendDays != null;
    }

    public boolean defaultCalendarDateMin() {
        return this.calMinDateIsToday != null && this.calMinDateIsToday;
    }

    public boolean defaultCalendarDateMax() {
        return this.calMaxDateIsToday != null && this.calMaxDateIsToday;
    }

    public boolean defaultCalendarDateStartWith() {
        return this.calStartsWithIsToday != null && this.calStartsWithIsToday;
    }

    public boolean showCalendarYear() {
        return this.calendar_show_year != null && this.calendar_show_year;
    }

    public boolean showCalendarMonth() {
        return this.calendar_show_month != null && this.calendar_show_month;
    }

    public boolean showCalendarDay() {
        return this.calendar_show_day != null && this.calendar_show_day;
    }

    public Calendar getMinDateInLocalDate() {

        // Starts from the current moment in the default zone. With no absolute date, an offset of
        // "7" gives a week from now, and with neither field set the current moment is returned.
        Calendar min = Calendar.getInstance();
        if (hasMinDate()) {
            min = this.calMinDate != null ? getUtcDateToLocalDateCalendar(this.calMinDate, DATE_FORMAT) : min;
            min = addDays(min, this.calMinDateAppendDays);
        }

        return min;
    }

    public Calendar getMaxDateInLocalDate() {
        Calendar min = Calendar.getInstance();
        if (hasMaxDate()) {
            min = this.calMaxDate != null ? getUtcDateToLocalDateCalendar(this.calMaxDate, DATE_FORMAT) : min;
            min = addDays(min, this.calMaxDateAppendDays);
        }

        return min;
    }

    public Calendar getStartWithDateInLocalDate() {
        // Unlike the min and max getters, the fallback here is a UTC-zoned calendar, so an offset
        // applied to it moves calendar days in UTC.
        Calendar min = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (hasStartWithDate()) {
            min = this.calStartsWith != null ? getUtcDateToLocalDateCalendar(this.calStartsWith, DATE_FORMAT) : min;
            min = addDays(min, this.calStartsWithAppendDays);
        }

        return min;
    }

    private Calendar getUtcDateToLocalDateCalendar(String utcDate, String inFormat) {
        // Kept as the fallback: if the converted string fails to parse, the caller receives the
        // current moment instead of the configured date.
        Calendar localDate = Calendar.getInstance(Locale.getDefault());
        String dateFormat = "yyyy-MM-dd";

        try {

            String date = DateUtils.INSTANCE.convertUtcDateToLocalDate(utcDate, inFormat, dateFormat);
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
            // Parsing a day-only pattern gives local midnight of that day, so the time of the
            // original UTC timestamp is dropped.
            Date dte = sdf.parse(date);

            localDate.setTime(dte);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return localDate;
    }

    //endregion

    //region NETWORKING

    public boolean endsFlow() {
        return this.endsFlow;
    }

    public void setSliderMetrics(TBotSliderMetris type) {
        // A null type throws NullPointerException, since only its id is stored.
        this.sliderMetrics = type.getId();
    }

    private Calendar addDays(Calendar cal, String days) {

        if (days != null && !days.isEmpty()) {
            // Integer.valueOf does not trim, so " 7" throws NumberFormatException, which this
            // method does not catch.
            int append = Integer.valueOf(days);
            float yearDays = append / 365f;

            // whole multiples of a year are added as years, anything else as days
            if (Math.abs(yearDays) > 0f && yearDays % 1 == 0) {
                // For example, "730" gives 2.0 and adds two years, "400" gives about 1.096 and
                // adds 400 days, and "0" fails the first test and adds zero days.
                cal.add(Calendar.YEAR, (int) yearDays);
            } else {
                cal.add(Calendar.DAY_OF_YEAR, Integer.valueOf(days));
            }
        }

        // The calendar passed in is changed in place, and the same object is returned.
        return cal;
    }

    //endregion

    //region DATABASE MODEL

    public Integer getValueForDb() {
        Integer result = null;

        try {
            // Null, empty or spaces-only strings give null before any parsing. Otherwise "12"
            // gives 12, while "abc" or " 12 " throw inside valueOf; that exception is swallowed
            // and null is returned.
            result = this.valueForDb != null && !this.valueForDb.isEmpty() && !this.valueForDb.replaceAll(" ", "").isEmpty() ? Integer.valueOf(this.valueForDb) : null;
        } catch (Exception e) {

        }

        return result;
    }

    //endregion

    //region NUMERIC KEYBOARD

    public int getInputRows() {
        // Null, 0 or negative row counts fall back to 1, while 3 stays 3.
        return this.rows != null && this.rows >= 1 ? this.rows : 1;
    }

    public Boolean useNumericKeyboard() {
        // May return null when the key was absent, so callers must not unbox it directly.
        return this.useNumericKeyboard;
    }

    //endregion
}
