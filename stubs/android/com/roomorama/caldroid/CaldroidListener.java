// Stand-in written for this project for com.roomorama.caldroid.CaldroidListener (Caldroid; the
// served 3.0.1 is built on the old support library): what CaldroidFragment reports to its host.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {
    /** A day cell was tapped; date is that day's local midnight. */
    public abstract void onSelectDate(Date date, View view);

    /** The grid shows another month (1 to 12); also called once the grid is first shown. */
    public void onChangeMonth(int month, int year) {
    }
}
