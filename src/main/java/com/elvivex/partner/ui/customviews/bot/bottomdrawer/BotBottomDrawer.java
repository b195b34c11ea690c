/*
 * Hosts one input bar for the current bot question below an anchored RecyclerView and shrinks or
 * restores that list's height so the bar fits. show() clears the previous bar, inflates a layout
 * chosen by question type, hands it the current listeners and the question, and waits for a
 * pre-draw pass to measure it. A bar measured at zero height only sets the failure flag; otherwise
 * showDrawer records the list's original height once and animates it down by the bar's height.
 * hide() animates the list back to that height. setListView must run before show or hide, and the
 * listener setters before show, because show copies their current values into the new bar.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputButtonBarBase;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputDocUploadView;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputImagesUploadView;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputTextInputView;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.IBotInputListener;
import com.elvivex.partner.utils.UViews;

public class BotBottomDrawer extends ScrollView {


    /**
     * Duration shared by the show and hide animations.
     */
    private int                                   TOGGLE_DURATION_MS         = 350;
    /**
     * Replaced with a new animator on every show and hide.
     */
    private ValueAnimator                         mValueAnimator;
    /**
     * Height of the anchored list before any bar was shown; 0 means not yet measured. It is
     * captured once and reused as the full-size height for every later show and hide.
     */
    private int                                   mListOriginalH             = 0;
    private RecyclerView                          anchored_list_view;
    private IBotInputListener                     mCallback;
    private BotInputTextInputView.IBotInputTextWatcher    mBotInputTextWatcher;
    private BotInputImagesUploadView.IBotInputImagesUpload mBotInputImagesUpload;
    private BotInputDocUploadView.IBotInputDocUpload       mBotInputDocUpload;
    private BotInputDocUploadView.IBotInputDocUpload       mBotInputOneImageUpload;
    /**
     * Reset at the start of each show and set when the new bar lays out with zero height, so it
     * describes only the latest question.
     */
    private boolean                               mFailedToShowInputForLastQuestion = false;

    //=============================================================================================
    //region LIFECYCLE
    //=============================================================================================
    //region CONSTRUCTOR
    public BotBottomDrawer(Context context) {
        super(context);
    }

    public BotBottomDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotBottomDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion



    //=============================================================================================
    //region LISTENERS, CALLBACKS
    //=============================================================================================
    //region EVENT :: Q&A
    public void setListener(IBotInputListener listener){
        this.mCallback = listener;
    }

    public void setBotInputTextWatcher(BotInputTextInputView.IBotInputTextWatcher listener){
        this.mBotInputTextWatcher = listener;
    }

    public void setBotInputImagesUpload(BotInputImagesUploadView.IBotInputImagesUpload listener){
        this.mBotInputImagesUpload = listener;
    }

    public void setBotInputDocUpload(BotInputDocUploadView.IBotInputDocUpload listener){
        this.mBotInputDocUpload = listener;
    }

    public void setBotInputOneImageUpload(BotInputDocUploadView.IBotInputDocUpload listener){
        this.mBotInputOneImageUpload = listener;
    }

    public interface IBotGoogleApiListener{
        GoogleApiClient getGoogleApiClient();
    }
    //endregion
    //endregion





    //region EVENT :: DRAWER ANIMATION
    public static class IBotDrawerAnimation implements Animator.AnimatorListener{
        @Override public void onAnimationStart(Animator animator) {}
        @Override public void onAnimationEnd(Animator animator) {}
        @Override public void onAnimationCancel(Animator animator) {}
        @Override public void onAnimationRepeat(Animator animator) {}

        //region REVERSE-AWARE ANIMATOR HANDLERS
        @Override public void onAnimationStart(Animator animation, boolean isReverse) { onAnimationStart(animation); }
        @Override public void onAnimationEnd(Animator animation, boolean isReverse) { onAnimationEnd(animation); }
        //endregion
    }
    //endregion
    //endregion




    //=============================================================================================
    //region PUBLIC FUNCTIONS
    //=============================================================================================
    public void setListView(RecyclerView list_view){
        this.anchored_list_view = list_view;
    }

    public void show(EBotQuestion question){
        mFailedToShowInputForLastQuestion = false;
        // Clearing first keeps at most one bar in the drawer, which getQuestionCurrentlyInDrawer
        // relies on. A null question leaves the drawer empty and runs no animation, so the list
        // keeps its current height.
        removeAllViews();
        if(question == null){
            return;
        }

        View button_bar = null;
        // Several types share one layout. Only ADDRESS_INPUT, IMAGES_UPLOAD, DOCUMENT_UPLOAD and
        // ONE_IMAGE_UPLOAD get an extra type-specific listener; INPUT uses the same text layout as
        // ADDRESS_INPUT but gets no text watcher. A type not listed leaves button_bar null, so
        // nothing is added.
        switch (question.getType()){
            case INPUT:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_text_input, null);
                break;
            case PICKER:
            case CITY_PICKER:
            case CREDIT_SCORE:
            case INCOME_PICKER:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_picker, null);
                break;
            case SLIDER:
            case RENT_BUDGET_PICKER:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_slider, null);
                break;
            case CALENDAR:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_calendar, null);
                break;
            case ADDRESS_INPUT:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_text_input, null);
                ((BotInputTextInputView)button_bar).setTextWatcher(mBotInputTextWatcher);
                break;
            case NEIGHBOURHOOD_PICKER:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_neighbourhoods, null);
                break;
            case IMAGES_UPLOAD:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_images_upload, null);
                ((BotInputImagesUploadView)button_bar).setListener(mBotInputImagesUpload);
                break;
            case MULTI_SELECTION:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_multi_selection, null);
                break;
            case ACTIVITIES:
            case PERSONALITIES:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_tags_selection, null);
                break;
            case SINGLE_SELECTION:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_single_selection, null);
                break;
            case DOCUMENT_UPLOAD:
                button_bar = inflate(getContext(), R.layout.layout_bot_input_doc_upload, null);
                ((BotInputDocUploadView)button_bar).setListener(mBotInputDocUpload);
                break;
            case ONE_IMAGE_UPLOAD:
                // Same layout as DOCUMENT_UPLOAD, but the click goes to the one-image listener
                // instead of the document listener.
                button_bar = inflate(getContext(), R.layout.layout_bot_input_doc_upload, null);
                ((BotInputDocUploadView)button_bar).setListener(mBotInputOneImageUpload);
                break;
        }

        if(button_bar != null) {
            // Every layout above must have a BotInputButtonBarBase subclass as its root for this
            // cast to hold.
            BotInputButtonBarBase buttons = (BotInputButtonBarBase)button_bar;
            buttons.setListener(mCallback);
            buttons.populate(question);
            addView(button_bar);
            // The bar has no height until layout, so measuring waits for the first pre-draw.
            UViews.waitForOnPreDraw(button_bar, new UViews.IOnPreDawListener() {
                @Override public void onPreDraw(View view) {
                    // A zero height leaves the list untouched; callers can detect this through
                    // failedToDisplayInputForLastQuestion.
                    if(view.getHeight() == 0){
                        mFailedToShowInputForLastQuestion = true;
                    }else {
                        showDrawer(view.getHeight());
                    }
                }
            });
        }
    }

    public void hide(IBotDrawerAnimation listener){
        hideDrawer(listener);
    }
    //endregion




    //=============================================================================================
    //region UTILITIES
    //=============================================================================================
    //region DRAWER ANIMATION
    private void showDrawer(final int drawer_h){
        // The list's full height is captured only on the first show. If the list has not been laid
        // out yet (height 0), capture and animation are deferred to its pre-draw.
        if(mListOriginalH == 0) {
            if(anchored_list_view.getHeight() == 0){
                UViews.waitForOnPreDraw(anchored_list_view, new UViews.IOnPreDawListener() {
                    @Override public void onPreDraw(View view) {
                        mListOriginalH = anchored_list_view.getHeight();
                        animateShowDrawer(drawer_h);
                    }
                });
            }else {
                mListOriginalH = anchored_list_view.getHeight();
                animateShowDrawer(drawer_h);
            }
        }else{
            animateShowDrawer(drawer_h);
        }
    }

    /**
     * Shared by the show and hide animators. Each frame writes the animated height into the list's
     * layout params, requests a new layout and scrolls to the last adapter item, so the list needs
     * an adapter attached while animating.
     */
    private ValueAnimator.AnimatorUpdateListener mAnimatorCallback = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            anchored_list_view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
            anchored_list_view.requestLayout();
            anchored_list_view.scrollToPosition(anchored_list_view.getAdapter().getItemCount() - 1);
        }
    };

    /**
     * Target is the original height minus the bar height, clamped to 0. For example, original 1200
     * and bar 400 animate 1200→800, while a 1500 bar animates 1200→0. The animation always starts
     * from the original height, not the current one.
     */
    private void animateShowDrawer(int drawer_h){
        System.out.println("BottomDrawer :: animate drawer height from : " + mListOriginalH + " to " + drawer_h + " /  " + (drawer_h > mListOriginalH ? 0 : (mListOriginalH - drawer_h)));
        mValueAnimator  = ValueAnimator.ofInt(mListOriginalH, drawer_h <= mListOriginalH ? (mListOriginalH - drawer_h) : 0);
        mValueAnimator.setDuration(TOGGLE_DURATION_MS);
        mValueAnimator.addUpdateListener(mAnimatorCallback);
        mValueAnimator.start();
    }

    /**
     * Starts from the list's current height, so a hide after a partial or full show shrinks back
     * smoothly.
     */
    private void hideDrawer(IBotDrawerAnimation listener){
        // Animates from the current height back to the original. If the drawer was never shown,
        // mListOriginalH is 0 and the list keeps its current height.
        int target_h = mListOriginalH == 0 ? anchored_list_view.getHeight() : mListOriginalH;
        mValueAnimator  = ValueAnimator.ofInt(anchored_list_view.getHeight(), target_h);
        mValueAnimator.setDuration(TOGGLE_DURATION_MS);
        mValueAnimator.addUpdateListener(mAnimatorCallback);
        // The caller's listener is attached only to this hide animator and learns when the list is
        // fully restored.
        mValueAnimator.addListener(listener);
        mValueAnimator.start();
    }
    //endregion

    public EBotQuestion getQuestionCurrentlyInDrawer(){
        // Valid only while a bar is shown; if the last show added nothing, child 0 is null.
        BotInputButtonBarBase button_bar = (BotInputButtonBarBase)getChildAt(0);
        return button_bar.getQuestion();
    }

    public boolean failedToDisplayInputForLastQuestion(){
        return mFailedToShowInputForLastQuestion;
    }
    //endregion
}
