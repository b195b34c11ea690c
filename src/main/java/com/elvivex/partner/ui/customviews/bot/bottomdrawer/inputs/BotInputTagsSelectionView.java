/*
 * Lets the user pick several tags as the answer to a bot question and then send them. populate
 * builds answers for personality or activity questions from enum values, replaces the question's
 * answers with them, draws one tag per answer in the same order and appends a send button. Each
 * tag click toggles that tag and adds or removes the matching answer in the question's reply list,
 * respecting the maximum count, then re-checks the minimum count to enable or disable send.
 * Pressing send passes the question, with its reply list already filled, to the callback.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.HTagViews;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.types.TAboutTag;
import com.elvivex.partner.types.TBotInput;
import com.elvivex.partner.types.TInterest;

import java.util.ArrayList;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class BotInputTagsSelectionView extends BotInputButtonBarBase {

    TagView tag_view;
    /**
     * Assigned only in populate, when the send button layout is inflated, and used by every tag
     * click.
     */
    View send_btn;

    public BotInputTagsSelectionView(Context context) {
        super(context);
    }

    public BotInputTagsSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputTagsSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tag_view = findViewById(R.id.layout_bot_input_tags_selection_tag_container);
        tag_view.setClickable(true);
        tag_view.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag, View view) {
                // disable callback from old send btn
                send_btn.setOnClickListener(null);
                // check amount has not been reached already
                if (!view.isActivated() && mQuestion.getReplyAnswers() != null && ((ArrayList<EBotAnswer>) mQuestion.getReplyAnswers()).size() == mQuestion.getMaxPossibleAnswers()) {
                    // At the maximum an unselected tag stays unselected and only the listener is
                    // restored: with a maximum of 3 and three tags chosen, a fourth tap is
                    // ignored, while tapping a chosen tag still deselects it.
                    send_btn.setOnClickListener(mSendClickCallback);
                    return;
                }
                // add tags
                view.setActivated(!view.isActivated());
                // The tag's own selected flag is kept in step with the view's activated state.
                tag.isSelected = !tag.isSelected;
                // get current list of EBotAnswers (if any)
                ArrayList<EBotAnswer> mSelectedAnswers = ((ArrayList<EBotAnswer>) mQuestion.getReplyAnswers());
                if(mSelectedAnswers == null) {
                    mSelectedAnswers = new ArrayList<>();
                    // The list is created on first selection and stored on the question, so later
                    // clicks and the send callback see the same list.
                    mQuestion.setReplyAnswers(mSelectedAnswers);
                }
                // get the answer
                EBotAnswer selectedAnswer = mQuestion.getAnswers().get(position);
                // add or remove it
                if (view.isActivated()) {
                    mSelectedAnswers.add(selectedAnswer);
                } else {
                    // Deselection removes the same answer object that selection added, since both
                    // come from the answers list at this position.
                    mSelectedAnswers.remove(selectedAnswer);
                }
                // re-enable callback
                send_btn.setOnClickListener(mSendClickCallback);
                // update send btn state
                setSendBtnState();
            }
        });
    }

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);
        // get new list of EBotAnswers
        ArrayList<EBotAnswer> mAnswers = new ArrayList<>();
        // Only personality and activity questions get generated answers; any other type leaves the
        // list empty.
        if (question.getType() == TBotInput.PERSONALITIES) {
            mAnswers = getAllPersonalities();
        } else if (question.getType() == TBotInput.ACTIVITIES) { // special case for activities
            mAnswers = getAllActivities();
        }
        // make sure we have some results
        if (mAnswers == null || mAnswers.size() == 0) {
            // With no answers nothing is drawn and no send button is added, so send_btn stays
            // unassigned.
            return;
        }
        // set answers
        mQuestion.answers = mAnswers; // set generated answers
        // prepare texts for tags
        String[] texts = new String[mAnswers.size()];
        for (int i = 0, mAnswersSize = mAnswers.size(); i < mAnswersSize; i++) {
            EBotAnswer mAnswer = mAnswers.get(i);
            texts[i] = mAnswer.getShort();
        }
        // add tags
        HTagViews.addTagsWithoutAlternatingColours(tag_view, texts, R.drawable.selector_bot_tags_bckgnd);
        // add send btn
        View _view = inflate(this.getContext(), R.layout.layout_bot_send_btn, null);
        send_btn = _view.findViewById(R.id.layout_bot_send_btn_btn);
        // A new send button view is inflated and appended each time populate gets past the empty
        // check.
        addView(_view);
        // update send btn state
        setSendBtnState();
    }

    private void setSendBtnState() {
        // enable send btn once the min required of responses is selected
        int selectedSize = mQuestion.getReplyAnswers() == null ? 0 : ((ArrayList<EBotAnswer>) mQuestion.getReplyAnswers()).size();
        // Sending needs at least one selection and at least the minimum: with a minimum of 2 and
        // one tag chosen the button is disabled and its listener cleared, and with a minimum of 0
        // one selection is still required.
        if (selectedSize == 0 || selectedSize < mQuestion.getMinPossibleAnswers()) {
            send_btn.setEnabled(false);
            send_btn.setOnClickListener(null);
        } else {
            send_btn.setEnabled(true);
            send_btn.setOnClickListener(mSendClickCallback);
        }
    }

    /**
     * Callback
     */
    private View.OnClickListener mSendClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (allowsClickability()) {
                if (mCallback != null) {
                    // The reply list was already filled by tag clicks, so the question is passed
                    // on unchanged.
                    mCallback.onAnsweredQuestion(mQuestion);
                }
                disableClickability();
            }
        }
    };

    /**
     * Builds one answer per personality value except the one with id -1, using its translation key
     * for both text arguments.
     */
    private ArrayList<EBotAnswer> getAllPersonalities() {
        ArrayList<EBotAnswer> personalityTags = new ArrayList<>();
        for (TAboutTag personality : TAboutTag.values()) {
            // skip default "malformed" id
            if (personality.getId() == -1) {
                continue;
            }
            // add it to our list
            String tag_name = personality.getTranslationKey();
            personalityTags.add(new EBotAnswer(
                    personality.getId(),
                    tag_name,
                    tag_name)
            );
        }
        return personalityTags;
    }

    /**
     * Same as getAllPersonalities, but over the interest values.
     */
    private ArrayList<EBotAnswer> getAllActivities() {
        ArrayList<EBotAnswer> activityTags = new ArrayList<>();
        for (TInterest activity : TInterest.values()) {
            // skip default "malformed" id
            if (activity.getId() == -1) {
                continue;
            }
            // add it to our list
            String tag_name = activity.getTranslationKey();
            activityTags.add(new EBotAnswer(
                    activity.getId(),
                    tag_name,
                    tag_name
            ));
        }
        return activityTags;
    }
}
