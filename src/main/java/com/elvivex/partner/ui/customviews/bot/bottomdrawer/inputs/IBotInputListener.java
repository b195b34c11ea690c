package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import com.elvivex.partner.networking.models.bot.EBotQuestion;

public interface IBotInputListener { // callbacks used for inputs (i.e. number input, dates input, etc.)
    /**
     * User answered this question
     * @param question - the whole question
     */
    void onAnsweredQuestion(EBotQuestion question);
}
