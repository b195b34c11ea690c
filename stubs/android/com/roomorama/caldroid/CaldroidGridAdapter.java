// Stand-in written for this project for com.roomorama.caldroid.CaldroidGridAdapter (Caldroid; the
// served 3.0.1 is built on the old support library, and its appointment counts come from a fork).
// The day cells of one month's grid: the day number, the number of appointments that the
// CalendarFragmentInterogator gives for the day, and the background and text colour that the
// CaldroidFragment holds for it.
package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;

public class CaldroidGridAdapter extends BaseAdapter {
    /** Tells the grid how many appointments a day has. */
    public interface CalendarFragmentInterogator {
        int getNoOfAppointmentsForCurrentDate(DateTime date);
    }

    private final Context context;
    private final CaldroidFragment caldroid;
    private final int month;
    private final ArrayList<DateTime> days;

    public CaldroidGridAdapter(Context context, CaldroidFragment caldroid, int month, int year, int startDayOfWeek) {
        this.context = context;
        this.caldroid = caldroid;
        this.month = month;
        this.days = CalendarHelper.getFullWeeks(month, year, startDayOfWeek);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public DateTime getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cells show only the day number, the appointment count, the held background and text colour,
     * and a bold today; Caldroid's own adapter also styles the fragment's selected and disabled
     * dates.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : newCell();
        DateTime day = days.get(position);

        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day.getDay()));
        CalendarFragmentInterogator interogator = caldroid.interogator;
        int appointments = interogator == null ? 0 : interogator.getNoOfAppointmentsForCurrentDate(day);
        if (appointments > 0) {
            int start = text.length() + 1;
            text.append('\n').append(String.valueOf(appointments));
            text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);

        Integer colorRes = caldroid.textColorForDateTimeMap.get(day);
        if (colorRes != null) {
            cell.setTextColor(ContextCompat.getColor(context, colorRes));
        } else {
            cell.setTextColor(day.getMonth() == month ? Color.BLACK : Color.GRAY);
        }
        cell.setTypeface(null, day.isSameDayAs(DateTime.today(TimeZone.getDefault())) ? Typeface.BOLD : Typeface.NORMAL);
        cell.setBackground(caldroid.backgroundForDateTimeMap.get(day));
        return cell;
    }

    private TextView newCell() {
        TextView cell;
        if (caldroid.squareTextViewCell) {
            cell = new TextView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
        } else {
            cell = new TextView(context);
            cell.setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
        }
        cell.setGravity(Gravity.CENTER);
        return cell;
    }
}
