/*
 * A date-picker answer bar. populate reads the first answer to set the picker's bounds, choose a
 * starting date and hide the day, month or year fields. The send button builds a day/month/year
 * triple, with fixed values for hidden fields, stores it on the question as the reply and reports
 * it once to the answer listener.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.utils.Trifecta;

import java.util.Calendar;

public class BotInputCalendarView extends BotInputButtonBarBase {

    private DatePicker picker;
    private View       send_btn;
    /**
     * All three fields default to shown and sent when the question has no answers.
     */
    private boolean    showDay   = true;
    private boolean    showMonth = true;
    private boolean    showYear  = true;

    //region LIFECYCLE: Constructors
    public BotInputCalendarView(Context context) {
        super(context);
    }
    public BotInputCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BotInputCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        picker = (DatePicker)findViewById(R.id.layout_bot_calendar_picker);
        send_btn = findViewById(R.id.layout_bot_send_btn_btn);
        // The button is wired once after inflation; populate later supplies the question it
        // replies to.
        send_btn.setEnabled(true);
        send_btn.setOnClickListener(mSendClickCallback);
    }



    //region PUBLIC FUNCTIONS ::  POPULATE
    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);

        // Only the first answer configures the picker; with no answers the picker keeps its
        // defaults.
        if (question.getAnswers().size() > 0) {
            EBotAnswer answer = question.getAnswers().get(0);
            // An IllegalArgumentException while reading or applying the minimum is swallowed,
            // leaving that bound unset; the maximum is handled the same way below.
            try {
                if (answer.hasMinDate()) {
                    long min = answer.getMinDateInLocalDate().getTimeInMillis();
                    this.picker.setMinDate(min);
                }
            } catch (IllegalArgumentException e) {
                //Do Nothing
                //No min date set
            }

            try {
                if (answer.hasMaxDate()) {
                    long max = answer.getMaxDateInLocalDate().getTimeInMillis();
                    this.picker.setMaxDate(max);
                }
            } catch (IllegalArgumentException e) {
                //Do Nothing
                //No max date set
            }

            // Starting date priority: an explicit start date, then the minimum, maximum or start
            // date as chosen by the answer's default flags, otherwise null.
            Calendar calendar = answer.hasStartWithDate() ? answer.getStartWithDateInLocalDate() :
                    (answer.defaultCalendarDateMin() ? answer.getMinDateInLocalDate() :
                            (answer.defaultCalendarDateMax() ? answer.getMaxDateInLocalDate() :
                                    (answer.defaultCalendarDateStartWith() ? answer.getStartWithDateInLocalDate() : null)));

            // Missing or out-of-range dates fall back to the picker's min date
            if(calendar == null || calendar.getTimeInMillis() >= picker.getMaxDate() || calendar.getTimeInMillis() <= picker.getMinDate()){
                // A missing date, or one at or past either bound (the checks are inclusive), is
                // replaced by the picker's minimum. For example, with bounds Jan 1 and Dec 31, a
                // start of Dec 31 equals the maximum and becomes Jan 1.
                if(calendar == null)
                    calendar = Calendar.getInstance();
                calendar.setTimeInMillis(picker.getMinDate());
            }

            this.showYear = answer.showCalendarYear();
            this.showMonth = answer.showCalendarMonth();
            this.showDay = answer.showCalendarDay();

            // Looks up the platform's internal day, month and year field ids inside the DatePicker
            // to hide individual fields.
            picker.findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(showDay ? VISIBLE : GONE);
            picker.findViewById(getResources().getIdentifier("month", "id", "android")).setVisibility(showMonth ? VISIBLE : GONE);
            picker.findViewById(getResources().getIdentifier("year", "id", "android")).setVisibility(showYear ? VISIBLE : GONE);
            // Calendar.MONTH is zero-based, which matches what DatePicker.updateDate expects.
            picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }
    //endregion



    //=============================================================================================
    // region LISTENERS
    //=============================================================================================

    //region EVENT :: BTN ONCLICK
    private OnClickListener mSendClickCallback = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Guards against sending a second reply from the same bar.
            if(allowsClickability()) {
                // Order is day, month, year. Hidden fields are fixed at day 1, month 0 and year
                // 1970. For example, with the day hidden and March 2021 picked, the reply is (1,
                // 2, 2021).
                Trifecta<Integer, Integer, Integer> date = new Trifecta<Integer, Integer, Integer>(showDay ? picker.getDayOfMonth() : 1, showMonth ? picker.getMonth() : 0, showYear ? picker.getYear() : 1970);

                // The reply is stored before the callback so the listener reads it from the
                // question; the callback itself is optional.
                mQuestion.setReplyAnswers(date);
                if(mCallback != null)
                    mCallback.onAnsweredQuestion(mQuestion);

                // Disabled even when there is no listener, so later taps do nothing.
                disableClickability();
            }
        }
    };
    //endregion
    //endregion
}
