/*
 * Covers booking a training slot: the full flow through the app, how the availability reply
 * becomes days of half-hour slots, and a slot someone else books first. The app tests sign in as a
 * partner at the training step. pickSlot opens FVisits, picks a day and its first time, and
 * confirms. call makes direct HTTP requests as a different user, so the backend's state changes
 * while the app is open.
 */
package com.elvivex.partner.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.fragments.FTrainingWelcome;
import com.elvivex.partner.ui.fragments.FVisits;

import com.elvivex.partner.networking.models.TimeInterval;
import com.elvivex.partner.networking.models.VisitsAvailabilities;
import com.elvivex.partner.ui.fragments.models.visits.Day;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: a partner at the training step books a training slot, sees it, and can call the team. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Test
    public void partnerBooksATrainingSlotSeesItAndCallsTheTeam() {
        Host.startProviders();
        Host host = new Host().signIn("Romania", "Bucharest", "training@example.com", "secret1");
        // Right after sign-in, this partner lands on the training welcome screen.
        assertTrue(host.describe(), host.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome));

        // the second day offered, its first free half hour
        String picked = pickSlot(host, 1);

        // the screen's own profile refetch races the booking, so what it shows now may be either; reopened, the app shows the booking the backend holds
        Host again = new Host().launch();
        // A freshly launched Host reads the profile again, so it shows the booking the backend
        // holds.
        assertTrue(again.describe(), again.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome));
        String time = ((TextView) again.top().findViewById(R.id.tvTime)).getText().toString();
        // The picked label is a range such as "09:00 - 09:30". The screen shows only its start, so
        // the label must begin with that time and a space.
        assertTrue(time + " / " + picked, picked.startsWith(time + " "));

        again.top().findViewById(R.id.tvCallNumber).performClick();
        Intent dial = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button dials the team's number through ACTION_DIAL, with no call placed
        // directly.
        assertEquals("tel:+40700000000", dial.getDataString());
    }

    @Test
    public void availabilityIsShownAsDaysOfHalfHourSlotsSkippingUnreadableOnes() {
        TimeZone zone = TimeZone.getDefault();
        // UTC is the default zone only while parsing, so the +0000 stamps keep their clock times
        // in the titles. The old zone is restored right after.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        VisitsAvailabilities availability = new Gson().fromJson(
                "[[\"2030-06-03T09:00:00+0000\", \"bad\", \"2030-06-03T09:30:00+0000\"], [], [\"2030-06-04T14:00:00+0000\"]]",
                VisitsAvailabilities.class);
        List<Day> days = availability.getDaysArray();
        TimeZone.setDefault(zone);
        // Three raw days give two. The empty middle day is dropped, and "bad" is skipped inside
        // the first, leaving 09:00 and 09:30, each titled with its half-hour end.
        assertEquals(2, days.size());
        List<String> labels = new ArrayList<>();
        for (TimeInterval t : days.get(0).getTimeIntervals()) labels.add(t.getTitle());
        assertEquals(List.of("09:00 - 09:30", "09:30 - 10:00"), labels);
        assertEquals("14:00 - 14:30", days.get(1).getTimeIntervals().get(0).getTitle());
    }

    @Test
    public void aSlotTakenMeanwhileIsRefused() throws Exception {
        Host.startProviders();
        Host host = new Host().signIn("Romania", "Bucharest", "training@example.com", "secret1");
        // another partner books the first slot offered while this one is choosing
        String first = JsonParser.parseString(call("GET", "schedule-training/availability", null))
                .getAsJsonArray().get(0).getAsJsonArray().get(0).getAsString();
        // Books the first offered slot as user 8. URLEncoder turns the "+" of "+0000" into %2B, so
        // the form does not read it as a space.
        call("POST", "schedule-training/book", "user_id=8&date=" + URLEncoder.encode(first, "UTF-8"));

        // Day 0's first time is expected to be the slot just booked, which the backend must now
        // refuse.
        pickSlot(host, 0);

        assertTrue(host.texts().toString(), host.texts().contains("This training slot is no longer available"));
    }

    /** Opens the day and time picker, picks the first time of the given day and sends it; returns its label. */
    private static String pickSlot(Host host, int day) {
        View schedule = host.top().findViewById(R.id.btnSchedule);
        (schedule.isShown() ? schedule : host.top().findViewById(R.id.vDateAndTime)).performClick();
        host.settle();
        assertTrue(host.describe(), host.fragments().stream().anyMatch(f -> f instanceof FVisits));
        RecyclerView days = host.top().findViewById(R.id.vListDays);
        // Fails early if the requested day index is beyond the days offered.
        assertTrue(days.getAdapter().getItemCount() > day);
        // The day row's click listener can sit on a nested view, so clickable searches it
        // depth-first.
        clickable(days.getChildAt(day)).performClick();
        host.settle();
        RecyclerView times = host.top().findViewById(R.id.vListTimes);
        TextView slot = times.getChildAt(0).findViewById(R.id.title);
        // The time label is read before the click, because it is what the caller compares with the
        // screen.
        String picked = slot.getText().toString();
        slot.performClick();
        host.settle();
        // The confirm button is the first child of the first child of the bottom bar.
        ViewGroup buttons = host.top().findViewById(R.id.vBottomBtns);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(0).performClick();
        host.settle();
        return picked;
    }

    /** A call to the backend by another partner (bot@example.com). */
    private static String call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().url() + "/api/v1.0/" + path).openConnection();
        c.setRequestMethod(method);
        // Every request carries the other user's bearer token, so it acts as that user, not as the
        // signed-in partner.
        c.setRequestProperty("Authorization", "Bearer tok-8-seed");
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // Requiring 200 stops the test here if the setup call fails, instead of at a later, less
        // clear assertion.
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /**
     * Returns v itself, or its first descendant in depth-first order, that has a click listener;
     * null if there is none.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }
}
