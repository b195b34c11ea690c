/*
 * One chosen value keyed by an answer's language-independent id; the value is a number, string,
 * list or map depending on the question type.
 */
package com.elvivex.partner.networking.models.bot;

import com.google.gson.annotations.SerializedName;

public class EBotResponseValue<T> {

    @SerializedName("id")
    private Integer languageIndependentAnswerId;

    @SerializedName("value")
    private T value;

    // ----

    public EBotResponseValue(Integer theAnswerLanguageIndependentId, T theValue) {
        languageIndependentAnswerId = theAnswerLanguageIndependentId;
        value = theValue;
    }

}
