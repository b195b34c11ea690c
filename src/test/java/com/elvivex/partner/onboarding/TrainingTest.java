package com.elvivex.partner.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        assertTrue(host.describe(), host.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome));

        View schedule = host.top().findViewById(R.id.btnSchedule);
        (schedule.isShown() ? schedule : host.top().findViewById(R.id.vDateAndTime)).performClick();
        host.settle();
        assertTrue(host.describe(), host.fragments().stream().anyMatch(f -> f instanceof FVisits));

        // the second day offered, its first free half hour
        RecyclerView days = host.top().findViewById(R.id.vListDays);
        assertTrue(days.getAdapter().getItemCount() > 1);
        clickable(days.getChildAt(1)).performClick();
        host.settle();
        RecyclerView times = host.top().findViewById(R.id.vListTimes);
        TextView slot = times.getChildAt(0).findViewById(R.id.title);
        String picked = slot.getText().toString();
        slot.performClick();
        host.settle();
        ViewGroup buttons = host.top().findViewById(R.id.vBottomBtns);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(0).performClick();
        host.settle();

        assertTrue(host.describe(), host.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome));
        assertFalse(host.top().findViewById(R.id.btnSchedule).isShown());
        // reopened, the app shows the booking the backend holds
        Host again = new Host().launch();
        assertTrue(again.describe(), again.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome));
        String time = ((TextView) again.top().findViewById(R.id.tvTime)).getText().toString();
        assertTrue(time + " / " + picked, picked.startsWith(time + " "));

        again.top().findViewById(R.id.tvCallNumber).performClick();
        Intent dial = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+40700000000", dial.getDataString());
    }

    @Test
    public void availabilityIsShownAsDaysOfHalfHourSlotsSkippingUnreadableOnes() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        VisitsAvailabilities availability = new Gson().fromJson(
                "[[\"2030-06-03T09:00:00+0000\", \"bad\", \"2030-06-03T09:30:00+0000\"], [], [\"2030-06-04T14:00:00+0000\"]]",
                VisitsAvailabilities.class);
        List<Day> days = availability.getDaysArray();
        TimeZone.setDefault(zone);
        assertEquals(2, days.size());
        List<String> labels = new ArrayList<>();
        for (TimeInterval t : days.get(0).getTimeIntervals()) labels.add(t.getTitle());
        assertEquals(List.of("09:00 - 09:30", "09:30 - 10:00"), labels);
        assertEquals("14:00 - 14:30", days.get(1).getTimeIntervals().get(0).getTitle());
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }
}
