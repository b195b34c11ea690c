/*
 * An answer bar with one button for the multi-image upload question. populate reads the button
 * label and the allowed image count range from the first answer. A tap passes that range to the
 * IBotInputImagesUpload handler, not to the base answer listener, so the handler drives the
 * picking and uploading.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.ui.customviews.MLongButton;

public class BotInputImagesUploadView extends BotInputButtonBarBase {
    private MLongButton send_btn;
    /**
     * Image count range used when the question has no answer; both default to 1.
     */
    int min = 1, max = 1;
    IBotInputImagesUpload mBotInputImagesUpload;

    //region LIFECYCLE: Constructors
    public BotInputImagesUploadView(Context context) {
        super(context);
    }
    public BotInputImagesUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BotInputImagesUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        send_btn = (MLongButton)findViewById(R.id.layout_bot_send_btn_btn);
        send_btn.setEnabled(true);
        send_btn.setOnClickListener(mSendClickCallback);
    }




    //region PUBLIC FUNCTIONS ::  POPULATE
    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);

        if (question.getAnswers().size() > 0) {
            EBotAnswer answer = question.getAnswers().get(0);
            if(answer != null){
                // Unlike the document bar, the label is always replaced, even with empty short
                // text.
                send_btn.setText(answer.getShort());
                // The answer's slider bounds are reused as the minimum and maximum number of
                // images.
                this.min = answer.getSliderMin();
                this.max = answer.getSliderMax();
            }
        }
    }

    /**
     * An overload separate from the base setListener(IBotInputListener); BotBottomDrawer sets this
     * one for taps in show.
     */
    public void setListener(IBotInputImagesUpload listener) {
        this.mBotInputImagesUpload = listener;
    }
    //endregion




    //=============================================================================================
    // region LISTENERS
    //=============================================================================================

    //region EVENT :: BTN ONCLICK
    private OnClickListener mSendClickCallback = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // No clickability guard: each tap calls the handler again with the current range, and
            // a handler must be set before the first tap.
            mBotInputImagesUpload.onUploadImagesClicked(min, max);
        }
    };
    //endregion


    //region EVENT :: IMAGES UPLOAD
    public interface IBotInputImagesUpload{
        void onUploadImagesClicked(int min, int max);
    }
    //endregion
    //endregion
}
