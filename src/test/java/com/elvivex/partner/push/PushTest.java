package com.elvivex.partner.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.managers.Foreground;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.activities.ASplash;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** Jobs 30 and 31: registering this install for push, and receiving a push and opening its target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String EMAIL = "partner@example.com";

    private final Host host = new Host();

    @Before
    public void start() throws Exception {
        Host.startProviders();
        // Foreground registers once per process, but each test has an Application of its own: follow this one
        Field instance = Foreground.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Foreground.init(Host.app());
        signedOut();
    }

    @After
    public void leave() {
        host.leave();
        signedOut();
    }

    private static void signedOut() {
        // the app's singletons (and the bus) outlive a test in this JVM: each test starts signed out, with no push pending
        UserSSOT.INSTANCE.logout();
        HPushNotif.INSTANCE.clearPushData();
    }

    // ---------------------------------------------------------------------------------------------
    // job 30

    @Test
    public void signingInRegistersThisInstallsTokenWithTheServer() {
        host.signIn("Romania", "Bucharest", EMAIL, "secret1");
        assertTrue(host.describe(), host.top() instanceof AMain);

        String token = token();
        assertEquals(token, HPushNotif.INSTANCE.getStoredToken(null));
        JsonObject device = device(token);
        assertNotNull("the server stored no device for " + token, device);
        assertEquals("android", device.get("platform").getAsString());
        assertEquals("2.0.0", device.get("app_version").getAsString());
    }

    @Test
    public void theTokenIsSentOnlyWhenSignedInAndKeptOnlyOnceTheServerTookIt() throws Exception {
        // signed out (the country chooser): nothing is sent, nothing kept
        host.launch();
        register(host);
        assertEquals("", HPushNotif.INSTANCE.getStoredToken(null));
        assertNull(device(token()));
        host.leave();

        // signed in, the install gets a new token, but the server refuses the session: the new one is not kept
        host.signIn("Romania", "Bucharest", EMAIL, "secret1");
        String first = token();
        Host.app().getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().clear().commit();
        String second = token();
        String session = UserSSOT.INSTANCE.getApiToken();
        UserSSOT.INSTANCE.setApiToken("expired");
        register(host);
        assertEquals(first, HPushNotif.INSTANCE.getStoredToken(null));
        assertNull(device(second));

        // so the next start sends it; once taken, it is sent no more
        UserSSOT.INSTANCE.setApiToken(session);
        register(host);
        assertEquals(second, HPushNotif.INSTANCE.getStoredToken(null));
        assertNotNull(device(second));
        forget(second);
        register(host);
        assertNull("a token already taken was sent again", device(second));
    }

    // ---------------------------------------------------------------------------------------------
    // job 31

    @Test
    public void aPushInTheBackgroundShowsANotificationThatOpensItsTarget() throws Exception {
        host.signIn("Romania", "Bucharest", EMAIL, "secret1").leave();

        receive(push(81, 0, "Listing added", "A listing was added to your portfolio"));

        Notification notification = onlyNotification();
        assertEquals(Host.app().getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Listing added", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A listing was added to your portfolio", notification.extras.getString(Notification.EXTRA_TEXT));

        assertTrue("targetSdk 34 needs an immutable PendingIntent", notification.contentIntent.isImmutable());
        notification.contentIntent.send();
        Intent opened = shadowOf(Host.app()).peekNextStartedActivity();
        assertEquals(ASplash.class.getName(), opened.getComponent().getClassName());
        host.settle();

        assertTrue(host.describe(), host.top() instanceof AMain);
        assertEquals(R.id.destination_portfolio, bottomNav(host).getSelectedItemId());
        assertFalse("the user already chose this push in the notification", host.texts().contains("Listing added"));
    }

    @Test
    public void aPushWithTheAppInFrontAsksThenOpensItsTarget() throws Exception {
        host.signIn("Romania", "Bucharest", EMAIL, "secret1");
        assertEquals(R.id.destination_search, bottomNav(host).getSelectedItemId());

        receive(push(4, 0, "New visit request", "A tenant asks to visit a listing"));
        host.settle();

        assertTrue(notifications().isEmpty());
        assertTrue(host.texts().toString(), host.texts().contains("A tenant asks to visit a listing"));
        host.tap("Open");
        assertEquals(R.id.destination_viewings, bottomNav(host).getSelectedItemId());
    }

    @Test
    public void pushesThatCarryNothingToOpenOrAreDeclinedLeaveTheScreenAsItIs() throws Exception {
        host.signIn("Romania", "Bucharest", EMAIL, "secret1");

        // an action the app does not know: only an OK, and no tab changes
        receive(push(999, 0, "News", "Something happened"));
        host.settle();
        assertFalse(host.texts().contains("Cancel"));
        host.tap("OK");
        assertEquals(R.id.destination_search, bottomNav(host).getSelectedItemId());

        // a known action declined: the push is dropped
        receive(push(5, 0, "Visit confirmed", "The tenant confirmed the visit"));
        host.settle();
        host.tap("Cancel");
        assertEquals(R.id.destination_search, bottomNav(host).getSelectedItemId());
        assertFalse(HPushNotif.INSTANCE.hasPushData());

        // in the background, a silent push and a message without readable data show nothing
        host.leave();
        receive(push(4, 1, "Silent", "Not shown"));
        receive(Collections.singletonMap("data", "{not json"));
        receive(Collections.singletonMap("other", "x"));
        assertTrue(notifications().isEmpty());
    }

    // ---------------------------------------------------------------------------------------------

    private static String token() {
        return FirebaseMessaging.getInstance().getToken().getResult();
    }

    /** What AMain's start does, run again for the activity on top. */
    private static void register(Host host) {
        HPushNotif.INSTANCE.registerTokenOnWS(host.top(), LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) host.top()));
        host.settle();
    }

    private static java.util.Map<String, String> push(int action, int silent, String title, String body) {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("silent", silent);
        data.addProperty("title", title);
        data.addProperty("body", body);
        return Collections.singletonMap("data", data.toString());
    }

    /** The push host delivers the message; the app's service handles it. */
    private static void receive(java.util.Map<String, String> data) {
        Intent intent = FirebaseMessaging.getInstance().deliver(data);
        assertNotNull("no messaging service declared", intent);
        Robolectric.buildService(FcmMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    private static Notification onlyNotification() {
        List<Notification> all = notifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static BottomNavigationView bottomNav(Host host) {
        return host.first(BottomNavigationView.class);
    }

    private static JsonObject user() throws Exception {
        Method m = Host.backend().getClass().getDeclaredMethod("userByEmail", String.class);
        m.setAccessible(true);
        return (JsonObject) m.invoke(Host.backend(), EMAIL);
    }

    /** The device the backend stand-in stored for the user with this token, if any. */
    private static JsonObject device(String token) {
        try {
            JsonArray devices = user().getAsJsonArray("_devices");
            if (devices != null) {
                for (JsonElement d : devices) if (token.equals(d.getAsJsonObject().get("token").getAsString())) return d.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(String token) throws Exception {
        JsonArray devices = user().getAsJsonArray("_devices");
        if (devices != null) {
            for (int k = devices.size() - 1; k >= 0; k--) {
                if (token.equals(devices.get(k).getAsJsonObject().get("token").getAsString())) devices.remove(k);
            }
        }
    }
}
