/*
 * Checks the bot's walk through flow 144 and two input bars in isolation, with no sign-in or
 * network. flow144 parses the English version of flow 144 from the seed JSON file into an
 * EBotFlow, and each test hands it to MBot or to one inflated input bar. bar() inflates a layout
 * into a plain themed Activity, collects every sent question in a list, then populates it. Tests
 * see sends through the list's size and replies through getReplyAnswers.
 */
package com.elvivex.partner.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elvivex.partner.R;
import com.elvivex.partner.managers.MBot;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotFlow;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputButtonBarBase;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The rules the bot flow rests on: how the walk branches, and what the inputs accept. */
@RunWith(RobolectricTestRunner.class)
public class BotRulesTest {

    private static EBotFlow flow144() throws Exception {
        // The path is relative, so it resolves against the working directory; the tests must run
        // from the folder holding stubs/server/seed.json.
        String seed = new String(Files.readAllBytes(Path.of("stubs/server/seed.json")), "UTF-8");
        // Follows flows, then "144", then "en", and lets Gson map that object onto EBotFlow.
        return new Gson().fromJson(JsonParser.parseString(seed).getAsJsonObject()
                .getAsJsonObject("flows").getAsJsonObject("144").get("en"), EBotFlow.class);
    }

    private static EBotQuestion question(EBotFlow flow, int id) {
        // Looks a question up by the id that stays the same across languages.
        return flow.getQuestionForLanguageIndependentId(id);
    }

    @Test
    public void aBranchIsADetourAndDeterminedQuestionsAreSkippedOnTheWayOn() throws Exception {
        // MBot is a shared instance, so setFlow is called again before the second walk to start it
        // from the beginning.
        MBot bot = MBot.instance();
        bot.setFlow(flow144());
        assertEquals(Integer.valueOf(1), bot.getFirstQuestionInFlow().getLanguageIndependentId());
        assertEquals(Integer.valueOf(2), bot.getNextQuestionInLine().getLanguageIndependentId());
        // "Company" jumps to the company name; afterwards the walk goes on after the company name
        assertEquals(Integer.valueOf(3), bot.getQuestionBySpecificIdAndSetCurrent(3).getLanguageIndependentId());
        assertEquals(Integer.valueOf(4), bot.getNextQuestionInLine().getLanguageIndependentId());

        // "Individual" goes on in line, past the company name
        bot.setFlow(flow144());
        // Walks 1, then 2, with no jump. The next in line after 2 is 4, because 3 is reached only
        // by the jump.
        bot.getFirstQuestionInFlow();
        bot.getNextQuestionInLine();
        assertEquals(Integer.valueOf(4), bot.getNextQuestionInLine().getLanguageIndependentId());
    }

    @Test
    public void multiSelectionKeepsExclusiveAnswersAloneAndNeedsAPickToSend() throws Exception {
        EBotQuestion q = question(flow144(), 5);
        List<EBotQuestion> sent = new ArrayList<>();
        BotInputButtonBarBase bar = bar(R.layout.layout_bot_input_multi_selection, q, sent);
        View send = bar.findViewById(R.id.layout_bot_send_btn_btn);

        // With nothing picked, sending does nothing and the button stays disabled.
        send.performClick();
        assertFalse(send.isEnabled());
        assertTrue(sent.isEmpty());

        bar.getChildAt(0).performClick(); // Apartments
        bar.getChildAt(1).performClick(); // Houses
        assertEquals(List.of(51, 52), ids(q));
        // The exclusive answer clears the others, and a normal pick then clears the exclusive one.
        // The reply goes from 51, 52 to 53 to 51.
        bar.getChildAt(2).performClick(); // Everything, exclusive
        assertEquals(List.of(53), ids(q));
        bar.getChildAt(0).performClick();
        assertEquals(List.of(51), ids(q));

        send.performClick();
        // The second click sends nothing more: only one send per question.
        send.performClick();
        assertEquals(1, sent.size());
    }

    @Test
    public void textInputSendsOnlyFromItsMinimumLengthWithACapitalFirstLetter() throws Exception {
        EBotQuestion q = question(flow144(), 3);
        List<EBotQuestion> sent = new ArrayList<>();
        BotInputButtonBarBase bar = bar(R.layout.layout_bot_input_text_input, q, sent);
        EditText input = bar.findViewById(R.id.layout_bot_input_text_input_input);
        View send = bar.findViewById(R.id.layout_bot_input_text_input_send);

        // One letter is below the minimum. Neither the button nor the keyboard's Done action
        // sends, and no reply is stored.
        input.setText("a");
        send.performClick();
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(sent.isEmpty());
        assertNull(q.getReplyAnswers());

        input.setText("acme");
        send.performClick();
        assertEquals(1, sent.size());
        // The reply is stored with its first letter capitalised.
        assertEquals("Acme", q.getReplyAnswers());
    }

    private static BotInputButtonBarBase bar(int layout, EBotQuestion q, List<EBotQuestion> sent) {
        // A bare Activity gives the bar a context. The theme is set before inflation so themed
        // attributes resolve.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        BotInputButtonBarBase bar = (BotInputButtonBarBase) View.inflate(screen, layout, null);
        // The listener is set before populate, so any send is recorded in the list.
        bar.setListener(sent::add);
        bar.populate(q);
        return bar;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(EBotQuestion q) {
        List<Integer> out = new ArrayList<>();
        for (EBotAnswer a : (List<EBotAnswer>) q.getReplyAnswers()) out.add(a.getLanguageIndependentId());
        return out;
    }
}
