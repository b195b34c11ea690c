/*
 * Singleton that tracks the bot conversation. setFlow installs a flow, registers it in an
 * EBotFlows collection and resets the question cursor, and the question getters then move that
 * cursor through the current flow. It also remembers the last city picked, falling back to the
 * default settings' city, and getSettings uses that city to choose which settings apply.
 */
package com.elvivex.partner.managers;

import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.bot.EBotFlow;
import com.elvivex.partner.networking.models.bot.EBotFlows;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.networking.models.configs.Settings;

public class MBot {

  private static MBot mInstance;
  private EBotFlow mCurFlow;
  private EBotFlows mAllFlows;
  /**
   * Cursor pointing at the question most recently handed out as still needing an answer; it is
   * null right after setFlow.
   */
  private EBotQuestion mCurUndeterminedQuestion;
  private City lastCityPickerQuestion;

  public static MBot instance() {
    if (mInstance == null) {
      mInstance = new MBot();
    }

    return mInstance;
  }

  private MBot() {

  }

  public void setFlow(EBotFlow flow) {
    if (mAllFlows == null) {
      mAllFlows = new EBotFlows();
    }

    // When exactly one city exists, the flow's city pickers can be answered before the flow is
    // stored.
    flow = handleCityPickersOnSingleCityAvailable(flow);

    mAllFlows.setNewFlow(flow);
    mCurFlow = flow;

    // Clearing the cursor makes the next getNextQuestionInLine call start its search with
    // getNext(null).
    mCurUndeterminedQuestion = null;
  }

  public EBotQuestion getNextQuestionInLine() {
    if (mCurFlow == null) {
      return null;
    }

    EBotQuestion nextQuestion = mCurUndeterminedQuestion;

    // Questions already determined are skipped. The loop stops at the first undetermined question,
    // or at null when the flow yields no more questions.
    do {
      nextQuestion = mCurFlow.getNext(nextQuestion);
    } while (nextQuestion != null && nextQuestion.wasDetermined());

    // When nothing is left, null is returned and the cursor stays on the question it pointed to
    // before.
    if (nextQuestion != null && !nextQuestion.wasDetermined()) {
      mCurUndeterminedQuestion = nextQuestion;
      return mCurUndeterminedQuestion;
    }

    return null;
  }

  public EBotQuestion getFirstQuestionInFlow() {
    EBotQuestion question = mCurFlow != null ? mCurFlow.getFirst() : null;

    // A null first question leaves the cursor where it was.
    if (question != null) {
      mCurUndeterminedQuestion = question;
    }

    return question;
  }

  public EBotQuestion getCurrentQuestion() {
    return mCurUndeterminedQuestion;
  }

  public EBotFlow getCurrentFlow() {
    return mCurFlow;
  }

  public void setCurrentFlowEndState(boolean endState) {
    if (mCurFlow != null) {
      mCurFlow.setHasEnded(endState);
    }
  }

  public boolean hasCurrentFlowEnded() {
    return mCurFlow != null && mCurFlow.hasEnded();
  }

  public EBotQuestion getQuestionBySpecificId(Integer languageIndependentQuestionId) {
    if (languageIndependentQuestionId != null && mCurFlow != null) {
      return mCurFlow.getQuestionForLanguageIndependentId(languageIndependentQuestionId);
    }
    return null;
  }

  /**
   * Performs the same lookup as getQuestionBySpecificId and moves the cursor to the found question.
   */
  public EBotQuestion getQuestionBySpecificIdAndSetCurrent(Integer languageIndependentQuestionId) {
    EBotQuestion question = getQuestionBySpecificId(languageIndependentQuestionId);
    if (question != null) {
      mCurUndeterminedQuestion = question;
    }
    return question;
  }

  public void setLastCityPickerQuestion(City city) {
    lastCityPickerQuestion = city;
  }

  public City getLastCityPickerQuestion() {
    if (lastCityPickerQuestion == null) {
      // The default city is looked up only once and then cached. This value can still be null if
      // no city matches the default id.
      lastCityPickerQuestion = CitiesSSOT.INSTANCE.getCityForId(SettingsSSOT.INSTANCE.getDefault().getDefaultCityId());
    }

    return lastCityPickerQuestion;
  }

  private EBotFlow handleCityPickersOnSingleCityAvailable(EBotFlow flow) {
    // The flow is changed only when there is a single city, and the picked city is remembered only
    // if the flow reports that it set a picker.
    if (CitiesSSOT.INSTANCE.getCitiesCount() == 1 && flow != null) {
      City firstCity = CitiesSSOT.INSTANCE.getCityForId(SettingsSSOT.INSTANCE.getDefault().getDefaultCityId());
      boolean didSet = flow.handleCityPickersOnSingleCityAvailable(firstCity);

      if (didSet) {
        MBot.instance().setLastCityPickerQuestion(firstCity);
      }
    }

    return flow;
  }

  public static Settings getSettings() {
    City optionalCity = MBot.instance().getLastCityPickerQuestion();
    // Settings are chosen in this order: the remembered city's settings, then the logged-in user's
    // settings, then the defaults. Because getLastCityPickerQuestion already falls back to the
    // default city, the later two branches apply only when that lookup returns null.
    return optionalCity != null ?
        SettingsSSOT.INSTANCE.withCityId(optionalCity.getId()) : UserSSOT.INSTANCE.isLoggedIn() ? UserSSOT.INSTANCE.getUserSpecificSettings() : SettingsSSOT.INSTANCE.getDefault();
  }
}
