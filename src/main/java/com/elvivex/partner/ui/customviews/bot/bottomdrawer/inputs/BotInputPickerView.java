/*
 * Presents a NumberPicker wheel for a question and sends the chosen entry as the reply. For city,
 * income and credit-score questions, populate builds the entries itself through the three factory
 * methods and keeps them in tmpFixedDataPickerAnswers; any other type uses the question's own
 * answers. The send listener reads the wheel's index, looks it up in the same list populate used,
 * and stores the answer with its index as the reply before calling mCallback.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.NumberPicker;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.types.TBotInput;
import com.elvivex.partner.utils.Comparators;

import java.util.ArrayList;
import java.util.Collections;

public class BotInputPickerView extends BotInputButtonBarBase {

    public BotInputPickerView(Context context) {
        super(context);
    }

    public BotInputPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private NumberPicker picker;
    private View send_btn;
    /**
     * Holds the generated entries for the three built-in types; the send listener indexes it only
     * for those types, so it must come from the latest populate.
     */
    private ArrayList<EBotAnswer> tmpFixedDataPickerAnswers = new ArrayList<>();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        picker = (NumberPicker) findViewById(R.id.layout_bot_picker_numberpicker);
        send_btn = findViewById(R.id.layout_bot_send_btn_btn);
        send_btn.setEnabled(true);
        send_btn.setOnClickListener(mSendClickCallback);
    }

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);

        ArrayList<String> items = new ArrayList<>();
        if(question.getType() == TBotInput.CITY_PICKER) {
            tmpFixedDataPickerAnswers = getCityPicker().getAnswers();

            for (EBotAnswer item : tmpFixedDataPickerAnswers) {
                items.add(item.getShort());
            }
        } else if(question.getType() == TBotInput.INCOME_PICKER) {
            tmpFixedDataPickerAnswers = getIncomePicker().getAnswers();

            for (EBotAnswer item : tmpFixedDataPickerAnswers) {
                items.add(item.getShort());
            }
        }else if(question.getType() == TBotInput.CREDIT_SCORE) {
            tmpFixedDataPickerAnswers = getCreditScorePicker().getAnswers();

            for (EBotAnswer item : tmpFixedDataPickerAnswers) {
                items.add(item.getShort());
            }
        } else {
            for (EBotAnswer item : question.getAnswers()) {
                items.add(item.getShort());
            }
        }
        //Reinitializing the picker with fresh values
        picker.setDisplayedValues(null);
        // The labels were cleared just above so the old array is not checked against the new
        // range; setDisplayedValues rejects an array shorter than max − min + 1. Example: 5
        // entries give 0..4 with 5 labels, and no entries give 0..0 with one blank label.
        picker.setMinValue(0);
        picker.setMaxValue(items.size() != 0 ? items.size() - 1 : 0);
        picker.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[items.size()]));
    }

    private View.OnClickListener mSendClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!allowsClickability()) return;

            int idx = picker.getValue();
            // An index past the source list, as with the single blank entry of an empty picker,
            // sends nothing and leaves clickability on.
            if (idx >= (mQuestion.getType() == TBotInput.CITY_PICKER || mQuestion.getType() == TBotInput.INCOME_PICKER || mQuestion.getType() == TBotInput.CREDIT_SCORE ? tmpFixedDataPickerAnswers : mQuestion.getAnswers()).size()) return;
            // The reply is a Pair of the chosen answer and its wheel index.
            if(mQuestion.getType() == TBotInput.CITY_PICKER || mQuestion.getType() == TBotInput.INCOME_PICKER || mQuestion.getType() == TBotInput.CREDIT_SCORE)
            mQuestion.setReplyAnswers(new Pair<>(tmpFixedDataPickerAnswers.get(idx), idx));
            else
                mQuestion.setReplyAnswers(new Pair<>(mQuestion.getAnswers().get(idx), idx));

            if (mCallback != null) {
                mCallback.onAnsweredQuestion(mQuestion);
            }
            disableClickability();
        }
    };

    public static EBotQuestion getCityPicker() {
        EBotQuestion question = new EBotQuestion();

        //sort the Citys
        Collections.sort(CitiesSSOT.INSTANCE.getAll(), new Comparators.CitiesComparator());

        question.answers = new ArrayList<>();
        question.type = TBotInput.CITY_PICKER.getId();

        for (City item : CitiesSSOT.INSTANCE.getAll()) {
            // Each answer gets an id from View.generateViewId, so every rebuilt city picker
            // carries new ids.
            EBotAnswer answer = new EBotAnswer(View.generateViewId(), item.getDisplayName());
            question.answers.add(answer);
        }

        return question;
    }

        private EBotQuestion getIncomePicker() {
            EBotQuestion question = new EBotQuestion();
            question.answers = new ArrayList<>();
            question.type = TBotInput.INCOME_PICKER.getId();

            // Without settings the question has no answers, and the picker then shows one blank
            // entry that cannot be sent.
            if(getSettings() != null) {
                ArrayList<String> listData = getSettings().getIncome();
                if(listData.size() > 0) {
                    for (String item : listData) {
                        String translated = TranslationsSSOT.INSTANCE.getValueForKey(item);
                        // An empty translation falls back to the raw settings key, so an
                        // untranslated entry still shows text.
                        EBotAnswer answer = new EBotAnswer(View.generateViewId(), !translated.isEmpty() ? translated : item);
                        question.answers.add(answer);
                    }
                }
            }

            return question;
        }

    private EBotQuestion getCreditScorePicker() {
        EBotQuestion question = new EBotQuestion();
        question.answers = new ArrayList<>();
        question.type = TBotInput.CREDIT_SCORE.getId();

        if(getSettings() != null) {
            ArrayList<String> listData = getSettings().getCreditScore();
            if(listData.size() > 0) {
                for (String item : listData) {
                    // As in the income list, each settings key is translated, and the raw key is
                    // used when the translation is empty.
                    String translated = TranslationsSSOT.INSTANCE.getValueForKey(item);
                    EBotAnswer answer = new EBotAnswer(View.generateViewId(), !translated.isEmpty() ? translated : item);
                    question.answers.add(answer);
                }
            }
        }

        return question;
    }
}
