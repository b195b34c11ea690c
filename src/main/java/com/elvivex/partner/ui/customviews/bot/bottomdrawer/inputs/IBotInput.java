/*
 * Contract for a bot input view that fills itself from a question.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import com.elvivex.partner.networking.models.bot.EBotQuestion;

public interface IBotInput {
    void populate(EBotQuestion question);
}
