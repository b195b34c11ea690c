/*
 * Represents a time of day as hours and minutes that pack into a single HHMM integer, with
 * conversion between the two forms and a shift by the device's current time-zone offset.
 */
package com.elvivex.partner.networking.models;

import java.util.Date;
import java.util.TimeZone;

public class Time4Digit {

    public int hours = 0;
    public int minutes = 0;

    public Time4Digit() {
    }

    /**
     * Values up to 24 are read as whole hours, so 9 gives 9:00, while larger values are split as
     * HHMM, so 1745 gives 17:45.
     */
    public Time4Digit(int value) {
        if (value <= 24) {
            this.hours = value;
            this.minutes = 0;
        } else {
            this.minutes = value % 100;
            this.hours = Math.abs(value / 100);
        }
    }

    public Time4Digit(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public void adjustForTimezoneOffset(boolean invert) {
        TimeZone tz = TimeZone.getDefault();
        boolean inDaylight = tz.useDaylightTime() && tz.inDaylightTime(new Date());
        int DSTOffset = inDaylight ? tz.getDSTSavings() : 0;
        // The offset is in whole hours, truncated toward zero, so a +5:30 zone shifts by 5. With
        // hours 22 and an offset of 3, the sum 25 wraps to 1.
        int offset = (tz.getRawOffset() + DSTOffset) / (1000 * 60 * 60);

        if (invert) {
            this.hours -= offset;
        } else {
            this.hours += offset;
        }

        // ensure it's within the [0, 23] range
        if (this.hours > 23) this.hours -= 24;
        else if (this.hours < 0) this.hours += 24;

        // midnight case (we don't really care 00 / 24)
        if (this.hours == 0) this.hours = 24;
    }

    public int get4Digits() {
        // 24:00 yields 2400 and 9:05 yields 905.
        return this.hours * 100 + this.minutes;
    }

    public boolean match(Time4Digit other) {

        if (other == null) {
            return false;
        }

        return other.hours == this.hours && other.minutes == this.minutes;
    }

    @Override
    public Time4Digit clone() {
        return new Time4Digit(this.hours, this.minutes);
    }
}
