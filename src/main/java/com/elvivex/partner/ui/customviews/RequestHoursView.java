/*
 * Shows one day's heading and a row of hour tags for a list of dates. init uses the first date for
 * the heading, formatted in the user's language in either day-before-month or month-before-day
 * order. It then adds one tag per date showing its hour and minute. It relies on the child views
 * bound in onFinishInflate, and returns early when those are missing or the list is empty.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class RequestHoursView extends RelativeLayout {


    /**
     * View vars
     */
    MTextView day;
    TagView hoursTag;

    public RequestHoursView(Context context) {
        super(context);
    }

    public RequestHoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequestHoursView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RequestHoursView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        day = findViewById(R.id.tv_day);
        hoursTag = findViewById(R.id.tagview_hours);
        hoursTag.setPerfectlyCenterRows(true);
        hoursTag.setTextAsBold(false);
    }

    public void init(ArrayList<Date> hours) {
        // Does nothing for a null or empty list, or when called before inflation has bound the
        // child views.
        if (hours == null || hours.size() == 0 || this.day == null || this.hoursTag == null) return;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(hours.get(0));
        // Formatting follows the user's chosen language from UserSSOT, falling back to its
        // default, rather than the device locale.
        Locale locale = new Locale(UserSSOT.INSTANCE.getUserLangOrDefault());

        boolean isDayBeforeMonthLocal = DateUtils.INSTANCE.isDayBeforeMonthLocal(locale);
        // Both patterns put the month name at a fixed offset: index 3, after "dd ", for day-first,
        // or index 0 for month-first.
        String pattern = isDayBeforeMonthLocal ? "dd MMM yyyy" : "MMM dd yyyy";


        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        String day = dateFormat.format(new Date(calendar.getTimeInMillis()));

        // capitalize the first letter of the month name
        try {
            // Periods are removed first, because some locales end month abbreviations with a dot;
            // the letter at the month offset is then upper-cased and the two halves are joined
            // back together.
            day = day.replaceAll("\\.", "");
            int dayStartIndex = isDayBeforeMonthLocal ? 3 : 0;
            String dayPart = day.substring(0, dayStartIndex);
            String monthFirstLetter = day.substring(dayStartIndex, dayStartIndex + 1).toUpperCase();
            String monthRemaining = day.substring(dayStartIndex + 1);
            day = dayPart + monthFirstLetter;
            day += monthRemaining;
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.day.setText(day);



        for (Date _date : hours) {
            Calendar hourCalendar = Calendar.getInstance();
            hourCalendar.setTime(_date);
            // HOUR_OF_DAY is read in the calendar's default time zone, so each tag shows local
            // wall-clock time.
            int hour = hourCalendar.get(Calendar.HOUR_OF_DAY);
            int minutes = hourCalendar.get(Calendar.MINUTE);

            // bring hours outside 0..23 back into a single day; midnight is shown as 24
            if (hour > 23) {
                hour -= 24;
            } else if (hour < 0) {
                hour += 24;
            }

            if (hour == 0) {
                hour = 24;
            }

            String minutesStr = (minutes < 10 ? "0" + minutes : String.valueOf(minutes)); // always two digits
            // Hours under 10 get a leading zero, e.g. 9:05 shows as 09:05, and midnight shows as
            // 24:00.
            String hourDate = (hour < 10 ? ("0" + hour + ":" + minutesStr) : (hour + ":" + minutesStr));
            // The spaces on each side widen the tag's pill around the text.
            addTag("    " + hourDate + "    ");
        }
    }

    /**
     * Builds a non-deletable tag with gray text on a white fill and a grey border, then appends it
     * to the tag view.
     */
    private void addTag(String hour) {
        Tag tag = new Tag(hour);
        tag.tagTextColor = ContextCompat.getColor(getContext(), R.color.elvivex_gray);
        tag.layoutColor = ContextCompat.getColor(getContext(), R.color.white);
        tag.layoutBorderColor = ContextCompat.getColor(getContext(), R.color.elvivex_grey);
        tag.radius = 40f;
        tag.tagTextSize = 14f;
        tag.layoutBorderSize = 1f;
        tag.isDeletable = false;
        hoursTag.addTag(tag);
    }
}
