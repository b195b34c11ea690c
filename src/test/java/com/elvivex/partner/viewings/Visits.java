package com.elvivex.partner.viewings;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.customviews.MLongButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the partner does on the Visits screens, step by step, for the viewings tests. */
final class Visits {

    private Visits() {
    }

    private static Host current;

    /** The active partner signs in from a first start and lands on AMain. */
    static Host signedIn() {
        newProcess();
        Host.startProviders();
        Host host = current = new Host().launch();
        waitFor(host, () -> host.viewWithText("Romania") != null);
        host.tap("Romania");
        waitFor(host, () -> host.viewWithText("Bucharest") != null);
        host.tap("Bucharest");
        host.type(0, "partner@example.com").type(1, "secret1");
        host.first(MLongButton.class).performClick();
        waitFor(host, () -> host.top() instanceof AMain);
        return host;
    }

    /** Signed in, on the Visits tab (its requests page), with the requests loaded. */
    static Host onVisitsTab() {
        Host host = signedIn();
        BottomNavigationView nav = host.top().findViewById(R.id.vBottomNav);
        nav.setSelectedItemId(R.id.destination_viewings);
        waitFor(host, () -> card(host, "Mihai") != null);
        return host;
    }

    /**
     * Robolectric keeps the app's statics from one test to the next, where Android would start a new process: the
     * event bus would still hold the activities that earlier tests left open (they then answer this test's events),
     * and a push could still be pending. Start from what a new process has: an empty bus and no push.
     */
    static void newProcess() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.elvivex.partner.push.HPushNotif.INSTANCE.clearPushData();
    }

    /** After a test: the partner closes the app and the signed-in user is forgotten, as logging out does. */
    static void leave() {
        if (current != null) current.leave();
        current = null;
        com.elvivex.partner.global.repositories.UserSSOT.INSTANCE.logout();
    }

    static void waitFor(Host host, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20000;
        host.settle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) host.settle();
    }

    /** Taps the control showing this text inside root (the text's nearest clickable ancestor). */
    static void press(Host host, View root, String text) {
        View v = Host.find(root, t -> t.equals(text));
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.settle();
    }

    /** Taps the tab page title of the Visits tab. */
    static void page(Host host, String title) {
        press(host, host.top().findViewById(R.id.vTabs), title);
    }

    /** The list row (a visit card) that shows a text starting with the tenant's name, or null. */
    static View card(Host host, String name) {
        return card(host.top().getWindow().getDecorView(), name);
    }

    static View card(View root, String name) {
        View v = Host.find(root, t -> t.startsWith(name));
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        Host.find(root, t -> {
            if (!t.isEmpty()) out.add(t);
            return false;
        });
        return out;
    }

    /** In the time picker (AViewings/FVisits): taps the day at this index, then the first `count` times of that day. */
    static void pickTimes(Host host, int day, int... times) {
        RecyclerView days = host.top().findViewById(R.id.vListDays);
        days.getChildAt(day).performClick();
        host.settle();
        for (int t : times) {
            RecyclerView list = host.top().findViewById(R.id.vListTimes);
            list.getChildAt(t).findViewById(R.id.title).performClick();
            host.settle();
        }
    }

    /** The picker's button that sends the chosen times. */
    static void submitTimes(Host host) {
        com.elvivex.partner.ui.fragments.FVisits visits = null;
        for (androidx.fragment.app.Fragment f : host.fragments()) {
            if (f instanceof com.elvivex.partner.ui.fragments.FVisits) visits = (com.elvivex.partner.ui.fragments.FVisits) f;
        }
        visits.get_binding().btnSubmit.performClick();
        host.settle();
    }

    /** On the calendar page: moves to the month of this date, then taps its day (a cell showing a count). */
    static void calendarDay(Host host, Date date) {
        Calendar now = Calendar.getInstance(), at = Calendar.getInstance();
        at.setTime(date);
        int months = (at.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + at.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        waitFor(host, () -> Host.find(host.top().findViewById(R.id.vCalendarContainer), t -> t.equals("\u203A")) != null);
        View calendar = host.top().findViewById(R.id.vCalendarContainer);
        for (int i = 0; i < months; i++) press(host, calendar, "\u203A");
        String day = dayOfMonth(date) + "\n";
        waitFor(host, () -> Host.find(calendar, t -> t.startsWith(day)) != null);
        View cell = Host.find(calendar, t -> t.startsWith(day));
        if (cell == null) throw new AssertionError("no count on day " + day.trim() + ": " + texts(calendar));
        cell.performClick();
        host.settle();
    }

    static int dayOfMonth(Date date) {
        Calendar at = Calendar.getInstance();
        at.setTime(date);
        return at.get(Calendar.DAY_OF_MONTH);
    }

    /** The latest plain dialog (a picker bottom sheet): taps its button with this id. */
    static void dialogButton(Host host, int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        host.settle();
    }

    /** A seed date ("@+2d10:00" style: days from today at a time of day, in UTC). */
    static Date daysFromNow(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTime();
    }
}
