// Stand-in written for this project for com.roomorama.caldroid.CaldroidFragment (Caldroid; the
// served 3.0.1 is built on the old support library, and the locale getter and appointment counts
// come from a fork). An androidx Fragment showing one month as a grid of six weeks, with buttons to
// the previous and next month. It reports a tapped day and each month shown to its CaldroidListener,
// and draws the backgrounds, text colours and appointment counts that the host gives it.
// Arguments: MONTH (1 to 12) and YEAR (default: today's), START_DAY_OF_WEEK (Calendar.SUNDAY to
// Calendar.SATURDAY, default SUNDAY), SQUARE_TEXT_VIEW_CELL (default true).
package com.roomorama.caldroid;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import hirondelle.date4j.DateTime;

public class CaldroidFragment extends Fragment {
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String START_DAY_OF_WEEK = "startDayOfWeek";
    public static final String SQUARE_TEXT_VIEW_CELL = "squareTextViewCell";
    public static final int MONDAY = Calendar.MONDAY;

    /** Gives the locale of the month title and weekday names. */
    public interface ILocaleGetter {
        Locale getLocale();
    }

    final Map<DateTime, Drawable> backgroundForDateTimeMap = new HashMap<>();
    final Map<DateTime, Integer> textColorForDateTimeMap = new HashMap<>();
    CaldroidGridAdapter.CalendarFragmentInterogator interogator;
    boolean squareTextViewCell = true;

    private ILocaleGetter localeGetter;
    private CaldroidListener caldroidListener;
    private int month;
    private int year;
    private int startDayOfWeek = Calendar.SUNDAY;

    private TextView monthTitle;
    private LinearLayout weekdays;
    private final List<LinearLayout> weeks = new ArrayList<>();

    public void setLocaleGetter(ILocaleGetter localeGetter) {
        this.localeGetter = localeGetter;
    }

    public void setCaldroidListener(CaldroidListener caldroidListener) {
        this.caldroidListener = caldroidListener;
    }

    public void setCaldroidFragmentInterogator(CaldroidGridAdapter.CalendarFragmentInterogator interogator) {
        this.interogator = interogator;
    }

    /** A null drawable removes the day's background. Shown at the next refreshView. */
    public void setBackgroundDrawableForDate(Drawable drawable, Date date) {
        DateTime day = CalendarHelper.convertDateToDateTime(date);
        if (drawable == null) {
            backgroundForDateTimeMap.remove(day);
        } else {
            backgroundForDateTimeMap.put(day, drawable);
        }
    }

    /** colorRes is a colour resource id. Shown at the next refreshView. */
    public void setTextColorForDate(int colorRes, Date date) {
        textColorForDateTimeMap.put(CalendarHelper.convertDateToDateTime(date), colorRes);
    }

    /** Redraws the grid; does nothing before the fragment's view exists. */
    public void refreshView() {
        if (weeks.isEmpty() || getContext() == null) return;
        CaldroidGridAdapter adapter = new CaldroidGridAdapter(requireContext(), this, month, year, startDayOfWeek);
        Locale locale = localeGetter == null ? Locale.getDefault() : localeGetter.getLocale();

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        String title = new SimpleDateFormat("LLLL yyyy", locale).format(c.getTime());
        monthTitle.setText(title.substring(0, 1).toUpperCase(locale) + title.substring(1));

        String[] names = new DateFormatSymbols(locale).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            ((TextView) weekdays.getChildAt(i)).setText(names[(startDayOfWeek - 1 + i) % 7 + 1].toUpperCase(locale));
        }

        // The grid always has 42 cells in six rows, whereas Caldroid can be set to show only the
        // weeks the month needs.
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout week = weeks.get(i / 7);
            View old = week.getChildAt(i % 7);
            View cell = adapter.getView(i, old, week);
            if (cell != old) {
                week.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            final Date date = CalendarHelper.convertDateTimeToDate(adapter.getItem(i));
            // Taps are the only gesture handled here: no long-click listener is set, unlike
            // Caldroid, whose listener also gets long taps through onLongClickDate.
            cell.setOnClickListener(v -> {
                if (caldroidListener != null) caldroidListener.onSelectDate(date, v);
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        month = args.getInt(MONTH, today.get(Calendar.MONTH) + 1);
        year = args.getInt(YEAR, today.get(Calendar.YEAR));
        startDayOfWeek = args.getInt(START_DAY_OF_WEEK, Calendar.SUNDAY);
        squareTextViewCell = args.getBoolean(SQUARE_TEXT_VIEW_CELL, true);
        if (savedInstanceState != null) {
            month = savedInstanceState.getInt(MONTH, month);
            year = savedInstanceState.getInt(YEAR, year);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MONTH, month);
        outState.putInt(YEAR, year);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(inflater.getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = headerButton("\u2039", -1);
        monthTitle = new TextView(inflater.getContext());
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextColor(Color.BLACK);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        TextView next = headerButton("\u203A", 1);
        header.addView(prev, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));
        header.addView(monthTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));
        root.addView(header);

        weekdays = new LinearLayout(inflater.getContext());
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(inflater.getContext());
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.DKGRAY);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekdays.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(weekdays);

        weeks.clear();
        for (int i = 0; i < 6; i++) {
            LinearLayout week = new LinearLayout(inflater.getContext());
            weeks.add(week);
            root.addView(week);
        }
        refreshView();
        if (caldroidListener != null) caldroidListener.onChangeMonth(month, year);
        return root;
    }

    @Override
    public void onDestroyView() {
        weeks.clear();
        super.onDestroyView();
    }

    private TextView headerButton(String arrow, int step) {
        TextView button = new TextView(requireContext());
        button.setText(arrow);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.BLACK);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        button.setOnClickListener(v -> changeMonth(step));
        return button;
    }

    /**
     * Months change only through the two arrow buttons here, whereas Caldroid's month pager also
     * changes month on a swipe.
     */
    private void changeMonth(int step) {
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        refreshView();
        if (caldroidListener != null) caldroidListener.onChangeMonth(month, year);
    }
}
