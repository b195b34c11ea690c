package com.elvivex.partner.networking.models;

/**
 * One bookable slot of a day: its hour, its start time and the label shown in its cell. Slots
 * start unavailable and unchecked.
 */
public class TimeInterval {

    private final String hour;
    private final Time4Digit time;
    private final String title;

    private boolean isAvailable;
    private boolean isChecked;

    public TimeInterval(String hour, Time4Digit time, String title) {
        this.hour = hour;
        this.time = time;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Time4Digit getTime() {
        return time;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
