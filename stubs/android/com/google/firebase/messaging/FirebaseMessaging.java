// Stand-in written for this project for com.google.firebase.messaging.FirebaseMessaging (Firebase
// Cloud Messaging, whose token and delivery need Google Play services). getToken issues this install
// a random token, kept in the app's private SharedPreferences so it stays the same until the app's
// data is cleared. deliver is the host's entry point: it starts the app's service declared for
// "com.google.firebase.MESSAGING_EVENT" with a message built from a data map.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The running application, looked up on each use so that a new one (as in tests) is followed. */
    private static Context context() {
        Context app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("FirebaseMessaging needs a running application");
        }
        return app;
    }

    /** Completes with this install's token; its listeners run on the main thread. */
    public Task<String> getToken() {
        SharedPreferences prefs = context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = random(16) + ":" + random(105);
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Sends a message with the given data to the app's messaging service, as the push host would.
     * Returns the intent that was sent (it starts the service), or null when the app declares no
     * service for "com.google.firebase.MESSAGING_EVENT".
     */
    public Intent deliver(Map<String, String> data) {
        Context context = context();
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
        for (Map.Entry<String, String> e : data.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        context.startService(intent);
        return intent;
    }
}
