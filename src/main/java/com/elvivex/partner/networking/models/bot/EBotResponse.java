/*
 * Pairs a question's language-independent id with the values chosen for it, serialised as "id" and
 * "answers" in the body built by EBotResponses.
 */
package com.elvivex.partner.networking.models.bot;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused") // gson serialised
public class EBotResponse {

    // non final
    @SerializedName("id")
    private Integer languageIndependentQuestionId;

    @SerializedName("answers")
    private ArrayList<EBotResponseValue> selectedValues;

    // ----

    public EBotResponse(Integer theQuestionLanguageIndependentId, ArrayList<EBotResponseValue> theSelectedValues) {
        languageIndependentQuestionId = theQuestionLanguageIndependentId;
        selectedValues = theSelectedValues;
    }

}
