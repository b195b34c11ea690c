/*
 * Splits a list of visit dates into runs of consecutive dates that share a day of month. For each
 * run it inflates one RequestHoursView and adds it to the schedule layout, after first removing
 * the layout's old children.
 */
package com.elvivex.partner.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.ui.customviews.RequestHoursView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HViewingHours {

  public static void setupHoursRequested(
      Context context,
      LinearLayout scheduleLayout, ArrayList<Date> visitDates) {

    Calendar calendar = Calendar.getInstance();

    scheduleLayout.removeAllViews();
    ArrayList<Date> dates = new ArrayList<>();
    // Zero means no day has been seen yet. DAY_OF_MONTH is never 0, so the first date always sets
    // it.
    int currentDate = 0;

    for (Date date: visitDates) {
      calendar.setTime(date);
      if (currentDate == 0) {
        currentDate = calendar.get(Calendar.DAY_OF_MONTH);
      }

      // Only the day number is compared, not the month or year, and grouping follows input order.
      // Dates therefore have to arrive already ordered for each day to form a single run.
      if (calendar.get(Calendar.DAY_OF_MONTH) == currentDate) {
        dates.add(date);
      } else {
        RequestHoursView requestHoursView =
            (RequestHoursView) LayoutInflater.from(context).inflate(R.layout.layout_viewing_hours, null, false);
        requestHoursView.init(dates);
        scheduleLayout.addView(requestHoursView);

        // The list is reused for the next run: it is emptied and seeded with the date that started
        // the new day.
        dates.clear();
        dates.add(date);
        currentDate = calendar.get(Calendar.DAY_OF_MONTH);
      }

    }

    // The last run is never added inside the loop, so it is added here. With an empty visitDates
    // list, this still adds one view built from an empty list.
    RequestHoursView requestHoursView =
        (RequestHoursView) LayoutInflater.from(context).inflate(R.layout.layout_viewing_hours, null, false);
    requestHoursView.init(dates);
    scheduleLayout.addView(requestHoursView);
  }
}
