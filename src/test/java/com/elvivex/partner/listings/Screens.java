package com.elvivex.partner.listings;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.elvivex.partner.Host;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the listings tests do as a user: find a fragment, tap a card or the shown photo, pull a list down. */
final class Screens {

    private Screens() {
    }

    /** Signs in the partner whose data only these tests use (no past visit awaits a review). */
    static Host signIn(String email) {
        Host.startProviders();
        return new Host().signIn("Romania", "Bucharest", email, "secret1");
    }

    static <T extends Fragment> T fragment(Host host, Class<T> cls) {
        for (Fragment f : host.fragments()) if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName() + " on screen:\n" + host.describe());
    }

    /** Taps the card (the list row) that shows this text. */
    static Host tapCard(Host host, String text) {
        View v = host.viewWithText(text);
        if (v == null) throw new AssertionError("no card \"" + text + "\":\n" + host.describe());
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        return host.settle();
    }

    /** Taps the tab that shows this text. */
    static Host tapTab(Host host, String text) {
        View v = host.viewWithText(text);
        if (v == null) throw new AssertionError("no tab \"" + text + "\":\n" + host.describe());
        while (!(v instanceof TabLayout.TabView)) v = (View) v.getParent();
        v.performClick();
        return host.settle();
    }

    /** The page a pager shows now. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View c = pager.getChildAt(i);
            if (c.getLeft() == pager.getScrollX()) return c;
        }
        throw new AssertionError("no page shown");
    }

    /** A finger pulling the view down from its top. */
    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 5 + i * 60, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 605, 0));
    }

    /** Another partner's call to the backend stand-in: method, path, form body (or null), bearer token. */
    static String backend(String method, String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().url() + "/api/v1.0/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
