/*
 * One chatbot question parsed from JSON, plus client-side state set while it is shown.
 * replyAnswers holds whatever the input view produced, and EBotResponses casts it according to
 * getType. Getters turn missing server values into empty strings, empty lists, or open length and
 * count bounds instead of null.
 */
package com.elvivex.partner.networking.models.bot;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.types.TBotInput;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class EBotQuestion {

    @SerializedName("id")
    public Integer id;

    @SerializedName("type")
    public int type;

    @SerializedName("picture")
    private String picture;

    @SerializedName("name")
    public String title;

    @SerializedName("space_divider")
    public boolean isSpacedOut;

    @SerializedName("answers")
    public ArrayList<EBotAnswer> answers;

    @SerializedName("was_determined")
    private boolean wasDetermined;

    @SerializedName("answer_format")
    public String replyFormat;

    @SerializedName("max_possible_answers")
    public Integer maxPossibleAnswers;

    @SerializedName("min_possible_answers")
    public Integer minPossibleAnswers;

    @SerializedName("answer_min_length")
    private Integer answerMinLength;

    @SerializedName("answer_max_length")
    private Integer answerMaxLength;

    @SerializedName("link_url")
    private String link;

    @SerializedName("link_description")
    private String linkLabel;

    @SerializedName("track_event")
    private Boolean trackEvent;

    /**
     * Stable id that EBotFlow uses to match questions and EBotResponses uses to key each response.
     */
    @SerializedName("id_question")
    public Integer languageIndependentId;

    /**
     * Set by the client, not the server; EBotFlow.getNext jumps over a skippable question.
     */
    public boolean isSkippable = false;

    /**
     * Its shape depends on the input type: an EBotAnswer for single selection, a list for multi
     * selection, a Pair of value and index for pickers, a String for text, a Trifecta for dates
     * and a Place for addresses.
     */
    public Object replyAnswers;

    /**
     * For NO_ANSWER and NA questions, EBotResponses sends the implicit answer only once this is
     * true.
     */
    public Boolean wasDisplayed = false;

    // ----

    public Integer getLanguageIndependentId() {
        return languageIndependentId;
    }

    @SuppressWarnings("unused")
    public void setReplyAnswers(Object replyAnswers) {
        this.replyAnswers = replyAnswers;
    }

    /**
     * Filters answers by isImplicitSelection into a new list on each call, so callers can change
     * the result without touching the question.
     */
    public ArrayList<EBotAnswer> getAllImplicit() {
        ArrayList<EBotAnswer> implicitAnswers = new ArrayList<>();

        if (this.answers == null || this.answers.size() == 0) {
            return implicitAnswers;
        }

        for (EBotAnswer answer : this.answers) {
            if (answer.isImplicitSelection()) {
                implicitAnswers.add(answer);
            }
        }

        return implicitAnswers;
    }

    public Object getReplyAnswers() {
        return replyAnswers;
    }

    public boolean hasReplyAnswers() {
        return (replyAnswers != null || (replyAnswers instanceof ArrayList && ((ArrayList) replyAnswers).size() > 0));
    }

    public TBotInput getType() {
        return TBotInput.Companion.getTypeFromId(type);
    }

    public ArrayList<EBotAnswer> getAnswers() {
        return answers == null ? new ArrayList<>() : answers;
    }

    @SuppressWarnings("all")
    public int getIndexOfAnswer(@Nullable EBotAnswer answer) {
        if (answer == null || answers == null || answers.size() <= 0) {
            return -1;
        }

        // Returns the first position whose language-independent id matches the given answer, or
        // -1.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getLanguageIndependentId() == answer.getLanguageIndependentId()) {
                return i;
            }
        }
        return -1;
    }

    public boolean wasDisplayed() {
        return wasDisplayed;
    }

    public void setWasDisplayed(boolean wasDisplayed) {
        this.wasDisplayed = wasDisplayed;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @SuppressWarnings("unused")
    public boolean wasDetermined() {
        return wasDetermined;
    }

    public int getMaxPossibleAnswers() {
        // ACTIVITIES always allows 3; otherwise a missing or zero limit means no limit, so 0 gives
        // Integer.MAX_VALUE and 5 gives 5.
        return this.getType() == TBotInput.ACTIVITIES ? 3 :
                (maxPossibleAnswers == null || maxPossibleAnswers == 0 ? Integer.MAX_VALUE : maxPossibleAnswers);
    }

    public int getMinPossibleAnswers() {
        // PERSONALITIES always needs 3; otherwise a missing minimum means 0.
        return this.getType() == TBotInput.PERSONALITIES ? 3 : (minPossibleAnswers == null ? 0 : minPossibleAnswers);
    }

    public Boolean shouldTrackEvent() {
        return (trackEvent != null && trackEvent);
    }

    public boolean hasAnswerLength() {
        return (answerMinLength != null || answerMaxLength != null);
    }

    public boolean hasMinAnswerLength() {
        return (answerMinLength != null);
    }

    public boolean hasMaxAnswerLength() {
        return (answerMaxLength != null);
    }

    public int getAnswerMaxLength() {
        // Missing bounds become Integer.MAX_VALUE here and 0 below, so a check using both getters
        // accepts any length when the server sent none.
        return answerMaxLength == null ? Integer.MAX_VALUE : answerMaxLength;
    }

    public int getAnswerMinLength() {
        return answerMinLength == null ? 0 : answerMinLength;
    }

    public boolean hasLink() {
        return (link != null && !link.isEmpty());
    }

    @SuppressWarnings("unused")
    public String getLinkUrl() {
        return link == null ? "" : link;
    }

    public String getLinkLabel() {
        return linkLabel == null ? "" : linkLabel;
    }

    // ---- subclass

    public static class EBotReplyAnswers extends ArrayList<EBotAnswer> {

        /**
         * Matches by language-independent id, so a different object for the same answer counts as
         * contained.
         */
        public boolean containsAnswer(@Nullable EBotAnswer answer) {
            if (this.size() == 0 || answer == null) return false;
            for (EBotAnswer localAnswer : this) {
                if (localAnswer != null && localAnswer.getLanguageIndependentId() == answer.getLanguageIndependentId()) {
                    return true;
                }
            }
            return false;
        }

        public void removeAnswer(@Nullable EBotAnswer answer) {
            if (this.size() == 0 || answer == null) return;
            for (EBotAnswer localAnswer : this) {
                if (localAnswer != null && localAnswer.getLanguageIndependentId() == answer.getLanguageIndependentId()) {
                    // Returning right after the removal stops the for-each from continuing over
                    // the changed list, which would throw ConcurrentModificationException; only
                    // the first match is removed.
                    this.remove(localAnswer);
                    return;
                }
            }
        }
    }
}
