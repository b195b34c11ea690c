package com.elvivex.partner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvivex.partner.ui.customviews.MLongButton;
import com.elvivex.partner.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android would do it, played under Robolectric: the backend stand-in runs on this
 * machine with its seed data and the app is pointed at it through its setting; the app is launched from its
 * launcher intent, every activity it starts is started in turn (results handed back to the one that asked),
 * and the main looper and the app's background work run until the screen settles.
 * It creates none of the app's own classes itself: Robolectric creates the Application from the manifest.
 */
public final class Host {

    private static StubServer server;
    private static Application process;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();

    /** Robolectric gives each test a new Application, as a new process: the texts the app resolved in the last one are gone. */
    public Host() {
        if (process != app()) {
            process = app();
            com.elvivex.partner.global.repositories.TranslationsSSOT.INSTANCE.resetCurValues();
        }
    }

    /** The backend stand-in, started once per test JVM; the app reads its address from "elvivex.server". */
    public static synchronized StubServer backend() {
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("elvivex.port", 0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("elvivex.server", server.url());
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the app from its launcher intent and lets it settle. */
    public Host launch() {
        backend();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) throw new IllegalStateException("no launcher activity in the manifest");
        start(intent);
        return settle();
    }

    private void start(Intent intent) {
        try {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) destroy(i);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            requests.add(intent);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void destroy(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        requests.remove(i);
        c.pause().stop().destroy();
    }

    /** Runs the main looper and waits for the app's background work until nothing changes for a while. */
    public Host settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20000;
        while (System.currentTimeMillis() < deadline) {
            boolean changed = step() || httpBusy();
            long now = System.currentTimeMillis();
            if (changed) quietSince = now;
            else if (now - quietSince > 1200) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this;
    }

    /** Whether the app's HTTP client still has calls in flight (its answers come back to the main looper). */
    private static boolean httpBusy() {
        try {
            java.lang.reflect.Field f = com.elvivex.partner.networking.RetrofitBuilder.class.getDeclaredField("_okHttpClient");
            f.setAccessible(true);
            return ((okhttp3.OkHttpClient) f.get(com.elvivex.partner.networking.RetrofitBuilder.INSTANCE)).dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean step() {
        boolean changed = false;
        if (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = true;
        }
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue; // an outside app's screen (dialer, share sheet, store)
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing()) {
                ShadowActivity sa = shadowOf(a);
                Intent request = requests.get(i);
                destroy(i);
                if (i > 0 && i == stack.size()) {
                    Activity below = stack.get(i - 1).get();
                    if (request != null) shadowOf(below).receiveResult(request, sa.getResultCode(), sa.getResultIntent());
                    stack.get(i - 1).resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The visible fragments of the top activity, innermost last. */
    public List<Fragment> fragments() {
        List<Fragment> out = new ArrayList<>();
        if (top() instanceof FragmentActivity) collect(((FragmentActivity) top()).getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                out.add(f);
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    /** Every text shown on screen: the top activity's window, then its dialogs. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (top() == null) return out;
        texts(top().getWindow().getDecorView(), out);
        for (Fragment f : fragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                texts(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    /** Finds the first visible view on screen that shows exactly this text. */
    public View viewWithText(String text) {
        View found = find(top().getWindow().getDecorView(), text);
        for (Fragment f : fragments()) {
            if (found == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                found = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        return found;
    }

    private static View find(View v, String text) {
        return find(v, t -> t.equals(text));
    }

    /** The first visible text view under v (v included) whose trimmed text passes the test, or null. */
    public static View find(View v, java.util.function.Predicate<String> text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.test(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the view showing this text and lets the app settle. */
    public Host tap(String text) {
        View v = viewWithText(text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        v.performClick();
        return settle();
    }

    /** The visible edit fields of the top activity, in layout order. */
    public List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        fields(top().getWindow().getDecorView(), out);
        return out;
    }

    private static void fields(View v, List<EditText> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) fields(g.getChildAt(i), out);
        }
    }

    /** Types into the index-th visible edit field. */
    public Host type(int index, String text) {
        EditText field = fields().get(index);
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    /** From a first start: picks the country and the city, then logs in on the login screen. */
    public Host signIn(String country, String city, String email, String password) {
        launch().tap(country).tap(city);
        // the configs are stored off the main thread before the login screen opens, which on a slow machine outlasts a quiet spell
        for (int i = 0; i < 10 && fields().size() < 2; i++) settle();
        type(0, email).type(1, password);
        first(MLongButton.class).performClick();
        return settle();
    }

    /** The first visible view of this class on the top activity's window. */
    public <T extends View> T first(Class<T> cls) {
        return first(top().getWindow().getDecorView(), cls);
    }

    private static <T extends View> T first(View v, Class<T> cls) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T r = first(g.getChildAt(i), cls);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Draws the top activity's window into a PNG. */
    public void picture(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What the user would see, as text. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(top() == null ? "none" : top().getClass().getName()).append('\n');
        for (Fragment f : fragments()) sb.append("fragment: ").append(f.getClass().getName()).append('\n');
        for (String t : texts()) sb.append("text: ").append(t).append('\n');
        return sb.toString();
    }

    /** Starts the app at the activity of this intent, as the host would from a link or another app, and lets it settle. */
    public Host open(Intent intent) {
        backend();
        start(intent);
        return settle();
    }

    /** The system re-creates the top screen, as on rotation: it saves its state and a new instance restores it. */
    public Host recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    /** The user leaves the app: every activity is closed, the process stays. */
    public Host leave() {
        for (int i = stack.size() - 1; i >= 0; i--) destroy(i);
        return settle();
    }

    /** Lets this much of the app's time pass on the main looper (delayed posts, animations), then settles. */
    public Host later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        return settle();
    }

    /** Lets the app's clock run on (animations, delayed posts) until the condition holds or maxMs of app time pass. */
    public boolean until(java.util.function.BooleanSupplier done, long maxMs) {
        for (long t = 0; t <= maxMs; t += 50) {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            step();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** A finger's tap at (x, y) of this view's place on screen: it goes to whatever view shows on top there. Then settles. */
    public Host touch(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        return settle();
    }

    /** A finger's tap at the middle of this view's place on screen. */
    public Host touch(View v) {
        return touch(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** Taps the clickable view (or its nearest clickable parent) that shows a text containing this one, and settles. */
    public Host press(String text) {
        View v = containing(top().getWindow().getDecorView(), text);
        for (Fragment f : fragments()) {
            if (v == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                v = containing(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle();
    }

    private static View containing(View v, String text) {
        return find(v, t -> t.contains(text));
    }

    /**
     * Creates the content providers that the manifest declares (Picasso's, for one), as Android does when the
     * app's process starts; Robolectric leaves them out. Call it before launch().
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() {
        try {
            android.content.pm.PackageInfo info = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (android.content.pm.ProviderInfo p : info.providers) {
                Robolectric.setupContentProvider((Class<android.content.ContentProvider>) Class.forName(p.name), p.authority);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the top activity's window the focus, as Android does once it shows, and settles. */
    public Host focus() {
        stack.get(stack.size() - 1).windowFocusChanged(true);
        return settle();
    }

    /**
     * Lets this much time pass frame by frame, drawing the top window at each frame as the screen does:
     * smooth scrolls (a pager's swipe) advance only while drawn. Then settles.
     */
    public Host frames(long millis) {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
        return settle();
    }
}
