/*
 * Shows a two-thumb range slider for a bot question, with a text label describing the chosen range
 * and a send button that replies with the selected pair. onFinishInflate binds the views and wires
 * the listeners. populate must then run to set the metrics, bounds, gap and step, taken from the
 * question's first answer or from settings. Slider moves reformat the label according to the
 * stored metrics. Pressing send stores the truncated min and max as an Integer pair on the
 * question before notifying the callback.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.types.TBotInput;
import com.elvivex.partner.types.TBotSliderMetris;
import com.elvivex.partner.ui.customviews.CustomRangeSeekBar;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.CurrencyUtils;
import com.elvivex.partner.utils.ListUtils;

import java.util.ArrayList;

public class BotInputSlider extends BotInputButtonBarBase {

    private MTextView label;
    private CustomRangeSeekBar slider;
    private View send_btn;
    /**
     * Set in populate and null until then, which the slider listener checks before formatting.
     */
    private TBotSliderMetris sliderMetrics;
    /**
     * Suffix appended after each formatted value in the label, taken from the first answer.
     */
    private String sliderUnit;

    public BotInputSlider(Context context) {
        super(context);
    }

    public BotInputSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        label = findViewById(R.id.layout_bot_input_slider_label);
        slider = findViewById(R.id.layout_bot_input_slider_range);
        send_btn = findViewById(R.id.layout_bot_send_btn_btn);
        // The button starts enabled, so sending is gated only by the clickability check inside the
        // click callback.
        send_btn.setEnabled(true);
        send_btn.setOnClickListener(mSendClickCallback);
        slider.setOnRangeSeekbarChangeListener(mSliderChangeCallback);
    }

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);
        ArrayList<EBotAnswer> internalAnswers = question.getAnswers();
        // The first answer carries the slider configuration, so the answers list must hold at
        // least one entry or get(0) throws.
        EBotAnswer answer = internalAnswers.get(0);
        // for rent budget the range comes from the settings
        if (question.getType() == TBotInput.RENT_BUDGET_PICKER) {
            Settings settings = getSettings();
            // The first answer object itself is overwritten with the rent price range and currency
            // metrics, so those values stay on the question after this call.
            answer.setSliderMin(settings.getRentMinPrice());
            answer.setSliderMax(settings.getRentMaxPrice());
            answer.setSliderMetrics(TBotSliderMetris.CURRENCY);
        }
        // Defaults used when the metrics are NA, giving a slider from 0 to 1.
        int sliderInitialMin = 0, sliderInitialMax = 1;
        this.sliderMetrics = answer.getSliderType();
        this.sliderUnit = answer.getSliderUnit();
        // initial values come from the answer or the settings, depending on the metrics
        switch (sliderMetrics) {
            case NA:
                break;
            case CURRENCY:
            case DISTANCE:
                sliderInitialMin = answer.getSliderMin();
                sliderInitialMax = answer.getSliderMax();
                break;
            case SURFACE:
                // Surface and floor ignore the answer's own min and max and read both bounds from
                // settings.
                sliderInitialMin = getSettings().getSurfaceMin();
                sliderInitialMax = getSettings().getSurfaceMax();
                break;
            case FLOOR:
                sliderInitialMin = getSettings().getFloorMinLevel();
                sliderInitialMax = getSettings().getFloorMaxLevel();
                break;
        }
        // The bounds and the starting thumbs use the same values, so the full range is
        // preselected.
        slider.setMinValue(sliderInitialMin);
        slider.setMaxValue(sliderInitialMax);
        slider.setMinStartValue(sliderInitialMin);
        slider.setMaxStartValue(sliderInitialMax);
        // The minimum thumb gap is 9% of the maximum and ignores the minimum: a max of 1000 gives
        // 1000 - 910 = 90, and the NA default max of 1 gives 0.09.
        slider.setGap(sliderInitialMax - 91f * sliderInitialMax / 100f);
        // The step size comes from the metrics enum, and apply is called last, after every setter.
        slider.setSteps(answer.getSliderType().getStep());
        slider.apply();
    }

    /** CALLBACKS **/

    /**
     * Send data
     */
    private View.OnClickListener mSendClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (allowsClickability()) {
                // set answers and do callback
                Pair<Integer, Integer> sliderValues = new Pair<>(slider.getSelectedMinValue().intValue(),
                        slider.getSelectedMaxValue().intValue());
                mQuestion.setReplyAnswers(sliderValues);
                if (mCallback != null) {
                    mCallback.onAnsweredQuestion(mQuestion);
                }
                // Clickability is disabled after a send even when no callback is set.
                disableClickability();
            }
        }
    };

    /**
     * Callback when slider changes (if it changes..)
     */
    private OnRangeSeekbarChangeListener mSliderChangeCallback = new OnRangeSeekbarChangeListener() {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            if (sliderMetrics == null) { // do nothing if it's not been initialised yet
                return;
            }
            switch (sliderMetrics) {
                // Both values get a space, the squared distance unit from settings and then the
                // slider unit, joined by " - ".
                case SURFACE:
                    label.setText(minValue + " " + getSettings().getSquaredDistanceUnit() + sliderUnit
                            + " - " + maxValue + " "
                            + getSettings().getSquaredDistanceUnit() + sliderUnit);
                    break;
                case CURRENCY:
                    // Each value is turned into a string and decorated with the currency symbol
                    // from settings before the slider unit is appended.
                    String min = CurrencyUtils.getValueWithSymbol("" + minValue, getSettings().getCurrencySymbol(), true);
                    String max = CurrencyUtils.getValueWithSymbol("" + maxValue, getSettings().getCurrencySymbol(), true);
                    label.setText(min + "" + sliderUnit + " - " + max + "" + sliderUnit);
                    break;
                case FLOOR:
                    // Floor values are truncated to int and mapped to level names by ListUtils.
                    label.setText(ListUtils.getFloorLevelName(minValue.intValue()) + "" + sliderUnit
                            + " - " + ListUtils.getFloorLevelName(maxValue.intValue()) + "" + sliderUnit);
                    break;
                case DISTANCE:
                // Distance and NA leave the label text unchanged.
                case NA:
                    break;
                // Any other metrics value falls back to the bare numbers, e.g. "3 - 7".
                default:
                    label.setText(minValue + " - " + maxValue);
                    break;
            }
        }
    };
}
