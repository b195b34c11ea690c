/*
 * Base for the drawer's answer bars. It holds the question being answered, the answer listener, a
 * one-way clickability flag and lazily loaded settings. Subclasses call super.populate to store
 * the question. Before reporting an answer they check allowsClickability, and afterwards they call
 * disableClickability, so one bar instance answers once.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elvivex.partner.managers.MBot;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.types.TBotInput;

/**
 * Base for view that holds buttons that user can click to provide answer to current question
 */

public class BotInputButtonBarBase extends LinearLayout {
    /**
     * Starts true and is only ever cleared, never reset, so a bar accepts a single answer for its
     * lifetime.
     */
    private boolean  allowsClickability = true;
    private Settings settings;
    protected IBotInputListener mCallback;
    protected EBotQuestion mQuestion;

    //region LIFECYCLE: Constructors
    public BotInputButtonBarBase(Context context) {
        super(context);
    }
    public BotInputButtonBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BotInputButtonBarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion




    //region PUBLIC FUNCTIONS
    public void populate(EBotQuestion question) {
        // To be overridden by children
        this.mQuestion = question;
    }

    public void setListener(IBotInputListener listener) {
        this.mCallback = listener;
    }

    public TBotInput getType() {
        // Reports NA until populate has stored a question.
        return mQuestion == null ? TBotInput.NA : mQuestion.getType();
    }

    public EBotQuestion getQuestion(){
        return mQuestion;
    }
    //endregion




    //region UTILITIES
    protected void disableClickability() {
        allowsClickability = false;
    }

    protected boolean allowsClickability() {
        return allowsClickability;
    }

    protected Settings getSettings(){
        // Loaded from MBot on first use and cached for this view; a null result is fetched again
        // on the next call.
        if (settings == null) {
            settings = MBot.getSettings();
        }
        return settings;
    }
    //endregion
}
