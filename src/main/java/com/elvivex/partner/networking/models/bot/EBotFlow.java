/*
 * Holds one chatbot question flow parsed from JSON and lets the UI step through its questions in
 * list order. Questions are matched by their language-independent id rather than by object or
 * position, so getNext and getIndexForQuestion look up the current question by that id. getNext
 * jumps over a question marked skippable. handleCityPickersOnSingleCityAvailable uses this to hide
 * each city picker behind an inserted info question when there is only one city.
 */
package com.elvivex.partner.networking.models.bot;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.types.TBotInput;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputPickerView;

import java.util.ArrayList;

@SuppressWarnings("unused") // serialised from back end
public class EBotFlow {

    @SerializedName("flow")
    private Flow flowInfo;

    @SerializedName("questions")
    private ArrayList<EBotQuestion> questions;

    private transient boolean hasEnded = false; // not serialised

    // ----

    public Integer getId() {
       // Returns -1 when the JSON had no flow object; EBotResponses compares this id to choose
       // which user id fields it fills.
       return flowInfo == null ? -1 : flowInfo.id;
    }

    public ArrayList<EBotQuestion> getQuestions() {
        return questions == null ? new ArrayList<>() : questions;
    }

    public boolean hasNext(int currentIndex) {
        if (questions == null || questions.size() == 0) { return false; }
        if (currentIndex == -1) { return true; }
        // An index of -1 means nothing has been shown yet. Otherwise the result is true while a
        // question follows: with 5 questions, index 3 gives 3 >= 3 and true, while index 4 gives
        // false.
        return questions.size() - 2 >= currentIndex;
    }

    public EBotQuestion getFirst() {
        if (questions == null || questions.size() == 0) { return null; }
        return questions.get(0);
    }

    public EBotQuestion getNext(EBotQuestion currentQuestion) {
        if (questions != null && questions.size() != 0) {
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).getLanguageIndependentId().equals(currentQuestion.getLanguageIndependentId()) &&
                        questions.size() - 1 >= i + 1) {
                    EBotQuestion nextQuestion = questions.get(i + 1);
                    // Only one skippable question is jumped over; if nothing follows it, no return
                    // happens and the loop keeps scanning.
                    if (!nextQuestion.isSkippable) {
                        return nextQuestion;
                    } else if (questions.size() - 1 >= i + 2) {
                        return questions.get(i + 2);
                    }
                }
            }
        }
        return null;
    }

    public EBotQuestion getQuestionForLanguageIndependentId(@Nullable Integer languageIndependentQuestionId) {
        if (languageIndependentQuestionId == null || questions == null || questions.size() == 0) { return null; }
        for (EBotQuestion question : questions) {
            if (question != null && question.getLanguageIndependentId().equals(languageIndependentQuestionId)){
                return question;
            }
        }
        return null;
    }

    public int getIndexForQuestion(@Nullable EBotQuestion question) {
        if (question == null || questions == null || questions.size() == 0) { return -1; }
        Integer questionId = question.getLanguageIndependentId();

        for (int i = 0; i < questions.size(); i++) {
            EBotQuestion localQuestion = questions.get(i);
            if (localQuestion.getLanguageIndependentId().equals(questionId)) {
                return i;
            }
        }
        return -1;
    }

    public void setHasEnded(boolean hasEnded) {
        this.hasEnded = hasEnded;
    }

    public boolean hasEnded() {
        return hasEnded;
    }

    @SuppressWarnings("UnusedReturnValue")
    // marks every city picker as answered with the only city and inserts an info question right after it
    public boolean handleCityPickersOnSingleCityAvailable(City theOnlyCityAvailable) {
        if (questions == null || questions.size() <= 0) return false;
        boolean anyChange = false;

        for (int i = 0; i < questions.size(); i++) {
            EBotQuestion question = questions.get(i);
            // Each picker's reply becomes a Pair of the city picker view's first answer and index
            // 0, so EBotResponses later sends the city at index 0 of CitiesSSOT; the passed city
            // only fills the info text.
            if (question.getType() == TBotInput.CITY_PICKER) {
                anyChange = true;
                question.isSkippable = true;
                question.setReplyAnswers(new Pair<>(
                        BotInputPickerView.getCityPicker().getAnswers().get(0),
                        0));
                // Stepping i before the insert puts the info question right after the picker and
                // makes the loop pass over it; inserting at the old i would push the picker
                // forward and revisit it endlessly.
                i++;
                questions.add(i, getNoAnswerQuestionForSingleCity(theOnlyCityAvailable, question));
            }
        }

        return anyChange;
    }

    /**
     * Builds a NO_ANSWER question titled with the "OnlyOneCity" translation, its first "%@"
     * replaced by the city name; it has no answers, so EBotResponses sends nothing for it.
     */
    private EBotQuestion getNoAnswerQuestionForSingleCity(City cityAvailable, EBotQuestion cityPickerQuestion) {
        EBotQuestion question = new EBotQuestion();
        question.type = TBotInput.NO_ANSWER.getId();
        // quoteReplacement keeps any "$" or "\" in the city name literal instead of being read as
        // a group reference.
        question.title = ((String) TranslationsSSOT.INSTANCE.getValueForKey("OnlyOneCity")).replaceFirst("%@",
                java.util.regex.Matcher.quoteReplacement(cityAvailable.getDisplayName()));
        question.isSpacedOut = cityPickerQuestion.isSpacedOut;
        return question;
    }

    // -- private classes & members
    private class Flow {
        @SerializedName("id")
        Integer id;
    }

}
