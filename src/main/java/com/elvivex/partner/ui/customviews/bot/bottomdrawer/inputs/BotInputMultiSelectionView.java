/*
 * Shows a question's answers as tappable checkbox rows followed by a send button, and lets the
 * user build a multi-answer reply within the question's minimum and maximum counts. Row taps go to
 * mClickCallback, which toggles the answer in the question's reply list. It then calls
 * checkAndAdjustSelectedItems to keep implicit answers exclusive and to refresh each row's
 * activated state. setSendBtnState enables sending only once enough answers are picked, and the
 * send listener reorders the picks into question order before handing the question to mCallback.
 * The reply list lives on mQuestion, so every step reads and writes that one object.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.ListItemClickCallback;

import java.util.ArrayList;

public class BotInputMultiSelectionView extends BotInputButtonBarBase {

    public BotInputMultiSelectionView(Context context) {
        super(context);
    }

    public BotInputMultiSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputMultiSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Assigned only in populate; setSendBtnState and the click listeners dereference it, so they
     * must not run before populate.
     */
    View send_btn;

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);

        for (EBotAnswer item : question.getAnswers()) {
            // Rows are added in answer order because checkAndAdjustSelectedItems maps answer i to
            // child i; adding another child ahead of them would shift that mapping.
            View itemView = inflate(getContext(), R.layout.layout_bot_checkbox, null);
            ((MTextView) itemView.findViewById(R.id.layout_bot_checkbox_label)).setText(item.getShort());

            itemView.setOnClickListener(new ListItemClickCallback<>(mClickCallback, item, -1));

            addView(itemView);
        }

        // The send button is added after all rows, so it sits past the last index the activation
        // loop touches.
        View view = inflate(getContext(), R.layout.layout_bot_send_btn, null);
        send_btn = view.findViewById(R.id.layout_bot_send_btn_btn);
        this.addView(view);

        // Passing null only repaints rows from any reply already on the question, so existing
        // picks show as activated.
        checkAndAdjustSelectedItems(null);
        setSendBtnState();
    }

    private void setSendBtnState() {

        int repliedCount = mQuestion.getReplyAnswers() == null ? 0 : ((ArrayList) mQuestion.getReplyAnswers()).size();

        // Example: with a minimum of 2 and one pick, 1 < 2 keeps the button disabled; the zero
        // test also disables it when the minimum is 0.
        if (repliedCount == 0 || repliedCount < mQuestion.getMinPossibleAnswers()) {
            send_btn.setEnabled(false);
            send_btn.setOnClickListener(null);
        } else {
            send_btn.setEnabled(true);
            send_btn.setOnClickListener(mSendClickCallback);
        }
    }

    private View.OnClickListener mSendClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!allowsClickability()) return;

            // A send with no picks is ignored, and this check runs before disableClickability, so
            // the view stays usable.
            if(mQuestion.getReplyAnswers() == null || ((EBotQuestion.EBotReplyAnswers) mQuestion.getReplyAnswers()).size() == 0)
                return;

            disableClickability();

            //Here we fill the replies in the same order as they are in the question
            EBotQuestion.EBotReplyAnswers newAnswers = new EBotQuestion.EBotReplyAnswers();
            EBotQuestion.EBotReplyAnswers oldAnswers = (EBotQuestion.EBotReplyAnswers) mQuestion.getReplyAnswers();

            // Example: with answers A, B, C picked as C then A, the reply is sent as A, C.
            for (EBotAnswer item : mQuestion.getAnswers()) {
                if(oldAnswers.containsAnswer(item))
                    newAnswers.add(item);
            }
            mQuestion.setReplyAnswers(newAnswers);

            if (mCallback != null) {
                mCallback.onAnsweredQuestion(mQuestion);
            }
        }
    };

    private ListItemClickCallback.OnListItemClickListener<EBotAnswer> mClickCallback = new ListItemClickCallback.OnListItemClickListener<EBotAnswer>() {
        @Override
        public boolean onListItemClicked(View v, EBotAnswer item, int position) {
            // The send listener is detached while the reply list changes and reattached at both
            // exits; setSendBtnState then reapplies the enable rule.
            send_btn.setOnClickListener(null);
            EBotQuestion.EBotReplyAnswers existingAnswers = (EBotQuestion.EBotReplyAnswers) mQuestion.getReplyAnswers();
            //Ignore a new selection once the maximum number of answers is reached
            int replies = mQuestion.getReplyAnswers() == null ? 0 : ((ArrayList) mQuestion.getReplyAnswers()).size();
            // Example: with a maximum of 2 and A and B picked, tapping C is ignored, while tapping
            // A or B still goes on to remove it.
            if (existingAnswers != null && !existingAnswers.contains(item) && mQuestion.getReplyAnswers() != null && replies == mQuestion.getMaxPossibleAnswers()) {
                send_btn.setOnClickListener(mSendClickCallback);
                return false;
            }

            // A tap toggles the answer: a picked answer is removed, anything else is added, and
            // the reply list is created on the first pick.
            if (existingAnswers != null && existingAnswers.containsAnswer(item)) {
                existingAnswers.removeAnswer(item);
            } else {
                if (existingAnswers == null) {
                    existingAnswers = new EBotQuestion.EBotReplyAnswers();
                    mQuestion.setReplyAnswers(existingAnswers);
                }
                existingAnswers.add(item);
            }

            checkAndAdjustSelectedItems(item);
            send_btn.setOnClickListener(mSendClickCallback);
            setSendBtnState();
            return false;
        }
    };

    /**
     * Implicit answers are exclusive. Picking one replaces every other pick, and any other toggle
     * removes all implicit ones. With A and B picked, tapping implicit X leaves only X; tapping A
     * then leaves only A. With null and no reply answers it returns at once; with null otherwise it
     * only refreshes the rows.
     */
    private void checkAndAdjustSelectedItems(EBotAnswer curSelected) {
        if (curSelected == null && mQuestion.getReplyAnswers() == null) {
            return;
        } else {
            EBotQuestion.EBotReplyAnswers existingAnswers = (EBotQuestion.EBotReplyAnswers) mQuestion.getReplyAnswers();
            if (existingAnswers == null) {
                existingAnswers = new EBotQuestion.EBotReplyAnswers();
                mQuestion.setReplyAnswers(existingAnswers);
            }

            // This branch requires the implicit answer to be present after the toggle, so it runs
            // only when one was just picked; deselecting one falls to the else branch.
            if (curSelected != null && curSelected.isImplicitSelection() && existingAnswers.containsAnswer(curSelected)) {
                existingAnswers = new EBotQuestion.EBotReplyAnswers();
                existingAnswers.add(curSelected);
                mQuestion.setReplyAnswers(existingAnswers);
            } else if (curSelected != null) {
                for (EBotAnswer implicitAnswer : mQuestion.getAllImplicit()) {
                    existingAnswers.removeAnswer(implicitAnswer);
                }
            }

            ArrayList<EBotAnswer> allAnswers = mQuestion.getAnswers();
            for (int i = 0, max = allAnswers.size(); i < max; i++) {
                View v = getChildAt(i);
                v.setActivated(existingAnswers.containsAnswer(allAnswers.get(i)));
                v.invalidate();
                v.requestLayout();
            }
        }
    }
}
