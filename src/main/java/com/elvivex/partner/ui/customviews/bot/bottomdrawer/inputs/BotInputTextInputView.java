/*
 * Shows a free-text input for a bot question, with an optional label and a send button that
 * replies with the typed text. onFinishInflate binds the views, wires sending to both the button
 * and the keyboard action, and focuses the input with the soft keyboard shown. populate then
 * configures it from the question and its first answer. Address questions only forward text
 * changes to an optional watcher and hide send. Other questions may gate send on a minimum length,
 * cap the maximum length, switch to a digits keyboard and size the bar for the requested number of
 * rows.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.types.TBotInput;
import com.elvivex.partner.ui.customviews.MEditText;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.Dimensions;
import com.elvivex.partner.utils.UMisc;
import com.elvivex.partner.utils.UViews;

public class BotInputTextInputView extends BotInputButtonBarBase {

    private View send_btn;
    private MEditText input;
    private MTextView label;
    private ImageView send_btn_icon;
    private View vBarContainer;
    /**
     * Only notified by the address-input watcher, which populate attaches for address questions.
     */
    private IBotInputTextWatcher mBotInputTextWatch; // optional callback for anyone listening

    public BotInputTextInputView(Context context) {
        super(context);
    }

    public BotInputTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vBarContainer = findViewById(R.id.a_chat_room_input_bar_container);
        send_btn = findViewById(R.id.layout_bot_input_text_input_send);
        send_btn_icon = findViewById(R.id.layout_bot_input_text_input_send_icon);
        input = findViewById(R.id.layout_bot_input_text_input_input);
        label = findViewById(R.id.layout_bot_input_text_label);
        send_btn.setOnClickListener(mSendBtnClickCallback);

        // For address questions populate removes this listener again.
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action sends once the minimum length is met, whatever its actionId,
                // and returning true consumes it.
                if (mQuestion != null && mQuestion.hasMinAnswerLength() && input.length() < mQuestion.getAnswerMinLength()) {
                    return true;
                }
                // Goes through the same click callback, so its blank-text and clickability checks
                // still apply.
                mSendBtnClickCallback.onClick(input);
                return true;
            }
        });

        // Focus and the keyboard are requested as soon as the view is inflated, before populate
        // runs.
        input.requestFocus();
        UMisc.INSTANCE.showSoftKeyboard(getContext());
    }

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);
        // The label shows the first answer's short text, and without one it is hidden.
        if (question.getAnswers().size() > 0 && question.getAnswers().get(0).getShort() != null) {
            label.setText(question.getAnswers().get(0).getShort());
        } else {
            label.setVisibility(GONE);
        }
        // special cases
        if (question.getType() == TBotInput.ADDRESS_INPUT) {
            input.addTextChangedListener(mTextWatcherCallback);
            // With send hidden and the editor action dropped, this view offers no way to reply;
            // typed text only reaches the listener given to setTextWatcher.
            input.setImeOptions(EditorInfo.IME_ACTION_NONE);
            input.setOnEditorActionListener(null);
            send_btn.setVisibility(GONE);
        } else { // basic stuff
            // react based on minimum length required
            if (question.hasMinAnswerLength()) {
                input.addTextChangedListener(mMinCharLenghthTextWatcherCallback);
                // Clearing the text fires the minimum-length watcher at once, so send starts with
                // no listener and the greyed icon whenever the minimum is above zero.
                input.setText("");
            }
            // react based on max length expected
            if (question.getAnswers().size() > 0 && question.getAnswers().get(0).getShort() != null) {
                // The length cap and numeric keyboard apply only when the first answer has a short
                // text and the question has an answer length.
                if (question.hasAnswerLength()) {
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(question.getAnswerMaxLength());
                    input.setFilters(filters);
                    // cover cases such as: "Phone" => change to numeric keyboard
                    if (question.getAnswers().get(0).useNumericKeyboard()) {
                        input.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // The key listener limits typed characters to the ten digits, on top of
                        // the number input type.
                        input.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    }
                }
            }
        }

        // dimensions
        int inputRows = question.getAnswers().size() > 0 ? question.getAnswers().get(0).getInputRows() : 1;
        if (inputRows == 1) {
            input.setLines(1);
            input.setMaxLines(1);
        } else {
            input.setMinLines(1);
            input.setMaxLines(inputRows);
        }
        input.setSingleLine(inputRows == 1);

        int barHeight = getResources().getDimensionPixelOffset(R.dimen.a_chat_room_bottom_bar_height);
        // Each row beyond the first adds one text-size dimension to the bar height: with 3 rows
        // the bar is the base height plus twice that dimension.
        int barHeightMulti = barHeight + getResources().getDimensionPixelOffset(R.dimen.bot_input_text_size) * (inputRows - 1);
        UViews.setDimensions(vBarContainer, new Dimensions().height(barHeightMulti));
        // Multi-line input and the send icon are top-aligned, and single-line ones are centred
        // vertically.
        input.setGravity(inputRows == 1 ? Gravity.CENTER_VERTICAL : Gravity.TOP);
        // The cast requires the icon's parent to be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) send_btn_icon.getLayoutParams();
        lp.gravity = inputRows == 1 ? Gravity.CENTER_VERTICAL : Gravity.TOP;
        send_btn_icon.setLayoutParams(lp);
    }

    /**
     * Sets an optional listener for text changes
     **/
    public void setTextWatcher(IBotInputTextWatcher listener) {
        mBotInputTextWatch = listener;
    }

    public interface IBotInputTextWatcher {
        void onBotInputTextChanged(CharSequence s);
    }

    /**
     * Callbacks attached to the send btn (click, editor action)
     **/
    private View.OnClickListener mSendBtnClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Text made only of whitespace never sends.
            if (input.getText().toString().trim().length() > 0 && allowsClickability()) {
                if (mCallback != null) {
                    String reply = input.getText().toString();
                    // Only the first character is uppercased, so "hello" becomes "Hello", but the
                    // reply is not trimmed, so " hello" keeps its leading space and is unchanged.
                    String firstLetterCap = reply.substring(0, 1).toUpperCase() + reply.substring(1); // uppercase first
                    // The reply is stored only when a callback exists, but clickability is
                    // disabled either way.
                    mQuestion.setReplyAnswers(firstLetterCap);
                    mCallback.onAnsweredQuestion(mQuestion);
                    UMisc.INSTANCE.hideSoftKeyboard(getContext());
                }
                disableClickability();
            }
        }
    };
    /**
     * Callbacks attached to the input:
     * - TextWatcher
     */
    private TextWatcher mTextWatcherCallback = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // forward the change to the optional listener
            if (mBotInputTextWatch != null) {
                mBotInputTextWatch.onBotInputTextChanged(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private TextWatcher mMinCharLenghthTextWatcherCallback = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Swaps the listener and the icon on each change while the button itself stays
            // enabled: with a minimum of 3, "ab" clears the listener and shows the disabled icon,
            // and "abc" restores both.
            if (s.length() >= mQuestion.getAnswerMinLength()) {
                send_btn.setOnClickListener(mSendBtnClickCallback);
                send_btn_icon.setImageResource(R.drawable.ic_chat_room_send_msg);
            } else {
                send_btn.setOnClickListener(null);
                send_btn_icon.setImageResource(R.drawable.ic_chat_room_send_msg_disabled);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
