/*
 * Shows one button per answer and sends the tapped answer at once as a single reply. populate
 * measures every label against an equal share of the screen width. It lays the buttons out in a
 * row when all labels fit, or in a column when any label is too wide.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.FontManager;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.ListItemClickCallback;
import com.elvivex.partner.utils.UScreen;

public class BotInputSingleSelectionView extends BotInputButtonBarBase {

    public BotInputSingleSelectionView(Context context) {
        super(context);
    }

    public BotInputSingleSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputSingleSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);

        boolean needsVertical = false;

        // Example: a 1080 px screen with 3 answers gives 360 px each; with 32 px ripple and 18 px
        // text padding, a 300 px label fits (350) but a 320 px one does not (370), and one misfit
        // makes the whole group vertical.
        float allowedWidth = (int) ((float) UScreen.getScreenWidth(getContext()) / question.getAnswers().size());
        int ripplePadding = getResources().getDimensionPixelSize(R.dimen.bot_buttons_horiz_spacing) * 4;
        int textPadding = (int) (UScreen.convertDpToPixel(3, getContext()) * 2);

        Paint paint = new Paint();
        paint.setTypeface(FontManager.montserrat);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.bot_input_buttons_text));
        Rect bounds = new Rect();

        for (EBotAnswer item : question.getAnswers()) {
            paint.getTextBounds(item.getShort(), 0, item.getShort().length(), bounds);
            float textWidth = paint.measureText(item.getShort());
            if (textWidth + ripplePadding + textPadding > allowedWidth) {
                needsVertical = true;
            }

            View itemView = inflate(getContext(), R.layout.layout_bot_input_btn, null);
            ((MTextView) itemView.findViewById(R.id.layout_bot_input_btn_text)).setText(item.getShort());

            itemView.setOnClickListener(new ListItemClickCallback<>(mClickCallback, item, -1));

            addView(itemView);
        }

        if (needsVertical) {
            this.setOrientation(VERTICAL);
        } else {
            this.setOrientation(HORIZONTAL);
            // In a row, every child gets weight 1 out of a sum equal to the answer count, so the
            // buttons share the width equally.
            this.setWeightSum(question.getAnswers().size());

            for (int i = 0, max = getChildCount(); i < max; i++) {
                View v = getChildAt(i);
                v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private ListItemClickCallback.OnListItemClickListener<EBotAnswer> mClickCallback = new ListItemClickCallback.OnListItemClickListener<EBotAnswer>() {
        @Override
        public boolean onListItemClicked(View v, EBotAnswer item, int position) {

            if (!allowsClickability()) return false;

            // Clickability is turned off before storing the reply and calling back, so a second
            // tap during the callback is ignored.
            disableClickability();
            mQuestion.setReplyAnswers(item);

            if (mCallback != null) {
                mCallback.onAnsweredQuestion(mQuestion);
            }

            return false;
        }
    };


}
