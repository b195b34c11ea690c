/*
 * Robolectric tests that sign in as a given account, open a bottom-navigation tab or a profile
 * menu item, work its views directly, and check both the screen and what the backend stored. api
 * sends a raw HTTP request to the backend, with an optional bearer token and form body, and parses
 * the JSON reply. serverUser uses api to read an account back. A test that changes a shared
 * account's language sets it back in finally so that later tests see English.
 */
package com.elvivex.partner.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.helpers.HVariant;
import com.elvivex.partner.ui.activities.AConnect;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.activities.APdfViewer;
import com.elvivex.partner.ui.activities.AProfileStuff;
import com.elvivex.partner.ui.activities.CameraActivity;
import com.elvivex.partner.ui.activities.variant.ACountryVariant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Jobs 22-29 (issue 13): the Income tab and the Profile tab's screens, each from the app's start as an
 * active partner, against the backend stand-in. The screen is tall enough to show the whole profile menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ProfileJobsTest {

    /**
     * Providers start before the sign-in; every account here uses the password secret1.
     */
    static Host signIn(String email) {
        Host.startProviders();
        return new Host().signIn("Romania", "Bucharest", email, "secret1");
    }

    static Host tab(Host h, int id) {
        // Setting the selected item in code runs the navigation listener as a tap would.
        h.first(BottomNavigationView.class).setSelectedItemId(id);
        return h.settle();
    }

    /** Opens the profile menu item showing this text. */
    static Host profileItem(Host h, String item) {
        return tab(h, R.id.destination_profile).press(item);
    }

    static View view(Host h, int id) {
        View v = h.top().findViewById(id);
        assertNotNull("no view " + id + ": " + h.describe(), v);
        return v;
    }

    /** A view of the dialog fragment on top. */
    static View dialogView(Host h, int id) {
        // Searching from the end returns the view from the most recently added dialog that has it.
        // Dialog fragments whose dialog is not built yet are skipped.
        for (int i = h.fragments().size() - 1; i >= 0; i--) {
            Fragment f = h.fragments().get(i);
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no dialog view " + id + ": " + h.describe());
    }

    static void type(View field, String text) {
        // The view must be a TextView, EditText included, or the cast fails.
        field.requestFocus();
        ((TextView) field).setText(text);
    }

    /** The backend stand-in's answer to an API call made with this user's token. */
    static JsonObject api(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().url() + "/api/v1.0/" + path).openConnection();
        c.setRequestMethod(method);
        // Without a token the call goes out unauthenticated, as the login check in the
        // personal-details test does.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            // The caller passes the body already URL-encoded, such as %40 for the @ of an e-mail.
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws from getInputStream on error statuses, so codes of 400 and up
        // are read from the error stream.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // An empty body parses as an empty object rather than failing.
            return JsonParser.parseString(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }

    static JsonObject serverUser(String token) throws Exception {
        JsonObject profile = api("GET", "auth/profile", token, null);
        // The user object is accepted whether or not the reply wraps it in "data".
        return profile.has("data") ? profile.getAsJsonObject("data").getAsJsonObject("user") : profile.getAsJsonObject("user");
    }

    // Job 22
    @Test
    public void incomeTabShowsEmptyIncomeAndPartnershipTerms() {
        Host h = tab(signIn("partner@example.com"), R.id.destination_income);
        // The account has no income yet, so the tab's empty text shows.
        assertTrue(h.describe(), h.texts().contains("No income"));
        h.press("Partnership");
        assertTrue(h.describe(), h.texts().contains("Initial success fee: 50"));
        assertTrue(h.texts().contains("Monthly success fee: 10"));
        assertTrue(h.texts().contains("Number of exclusive listings 5"));
    }

    // Job 23
    @Test
    public void paymentHistoryShowsItsEmptyView() {
        Host h = profileItem(signIn("partner@example.com"), "Payment history");
        assertTrue(h.top() instanceof AProfileStuff);
        assertTrue(h.describe(), h.texts().contains("No payment history"));
        // a pull has nothing to reload, so its spinner stops
        SwipeRefreshLayout pull = (SwipeRefreshLayout) view(h, R.id.vPullToRefresh);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        assertFalse(pull.isRefreshing());
    }

    // Job 24
    @Test
    public void personalDetailsAreEditedWithPasswordAndCameraAvatarAndSaved() throws Exception {
        // Granting these up front lets the camera flow run without a permission prompt.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Host h = profileItem(signIn("details@example.com"), "Personal details");
        assertTrue(h.texts().contains("Dan"));
        type(view(h, R.id.et_first_name), "Ioana");
        type(view(h, R.id.et_email), "ioana@example.com");
        type(view(h, R.id.et_phone), "0733111222");

        // The masked password row opens the password dialog.
        h.press("******");
        assertEquals("Password", ((TextView) dialogView(h, R.id.alert_title)).getText().toString());
        type(dialogView(h, R.id.etNewPass), "secret2");
        type(dialogView(h, R.id.etRepeatPass), "secret2");
        dialogView(h, R.id.btnPositive).performClick();
        h.settle();

        // Touching the avatar opens a sheet with Take photo and Cancel.
        h.touch(view(h, R.id.ic_image_profile));
        assertEquals("Cancel", ((TextView) dialogView(h, R.id.btnCancel)).getText().toString());
        h.press("Take photo");
        assertTrue(h.describe(), h.top() instanceof CameraActivity);
        // Capturing finishes the camera screen and returns to the details form with the new
        // picture.
        view(h, R.id.capturePicture).performClick();
        h.settle();
        assertTrue(h.describe(), h.top() instanceof AProfileStuff);

        View save = view(h, R.id.btnSave);
        assertTrue(save.isEnabled());
        save.performClick();
        h.settle();
        assertFalse("saved, so nothing left to save", save.isEnabled());

        // The details account is read back through the API with tok-10-seed, which the assertions
        // require to be that account's session.
        JsonObject user = serverUser("tok-10-seed");
        assertEquals("Ioana", user.get("first_name").getAsString());
        assertEquals("ioana@example.com", user.get("email").getAsString());
        assertEquals("0733111222", user.get("phone_number").getAsString());
        assertTrue(user.get("photo").getAsString(), user.get("photo").getAsString().contains("/files/avatar-10-"));
        // Logging in with the new e-mail and password proves that both reached the server.
        assertTrue(api("POST", "auth/open/login", null, "email=ioana%40example.com&password=secret2").toString().contains("api_token"));

        // Closing and reopening the form shows that the saved values are what it loads, not
        // leftovers in its fields.
        h.top().finish();
        h.settle().press("Personal details");
        assertEquals("Ioana", ((TextView) view(h, R.id.et_first_name)).getText().toString());
        assertEquals("ioana@example.com", ((TextView) view(h, R.id.et_email)).getText().toString());
    }

    // Job 25
    @Test
    public void bankAccountIsAddedThroughTheIbanDialog() {
        // The OK tap dismisses an alert shown on entering payment settings, before the add button
        // is reached.
        Host h = profileItem(signIn("bank@example.com"), "Payment settings").tap("OK").tap("Add bank account");
        type(dialogView(h, R.id.etBankAccount), "RO10BTRL0000001234567890");
        // Settling lets the IBAN's validation enable the dialog's confirm button.
        h.settle();
        View ok = dialogView(h, R.id.btnPositive);
        assertTrue(ok.isEnabled());
        ok.performClick();
        h.settle();
        assertTrue(h.describe(), h.texts().contains("RO10BTRL0000001234567890"));
        // Once an account exists, the add button is hidden.
        assertEquals(View.GONE, view(h, R.id.btnAddBankAccount).getVisibility());
    }

    // Job 26
    @Test
    public void savingAnotherLanguageUpdatesTheUserAndRestartsTheApp() throws Exception {
        Host h = profileItem(signIn("partner@example.com"), "App settings");
        try {
            assertTrue(h.describe(), ((TextView) view(h, R.id.a_profile_settings_app_version)).getText().toString().contains("2.0.0.50"));
            View save = view(h, R.id.btnSave);
            // Save stays disabled while the picked language equals the stored one.
            assertFalse("the stored language is picked", save.isEnabled());
            assertTrue("the language shows by its name", h.texts().contains("English"));
            view(h, R.id.language).performClick();
            h.settle();
            // The language sheet is the most recent dialog Robolectric saw shown.
            android.app.Dialog picker = ShadowDialog.getLatestDialog();
            NumberPicker wheel = picker.findViewById(R.id.piker);
            TextView title = picker.findViewById(R.id.title), cancel = picker.findViewById(R.id.cancel);
            assertEquals("Cancel", cancel.getText().toString());
            // Laid out top to bottom, the title's bottom edge must not pass the wheel's top.
            assertTrue("the title shows above the wheel", title.getBottom() <= wheel.getTop() && title.getText().length() > 0);
            cancel.performClick();
            h.settle();
            assertFalse("Cancel closes the sheet without a pick", picker.isShowing() || save.isEnabled());
            view(h, R.id.language).performClick();
            h.settle();
            picker = ShadowDialog.getLatestDialog();
            wheel = picker.findViewById(R.id.piker);
            // The wheel's value is the index of "Romanian" among its displayed names.
            wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("Romanian"));
            picker.findViewById(R.id.ok).performClick();
            h.settle();
            assertTrue(save.isEnabled());
            save.performClick();
            h.settle();

            // tok-7-seed reads the account back, which the assertion requires to be this partner's
            // session.
            assertEquals("ro", serverUser("tok-7-seed").get("language").getAsString());
            assertEquals("ro", UserSSOT.INSTANCE.getUser().getLanguage());
            assertTrue("restarted into the main screen: " + h.describe(), h.top() instanceof AMain);
            // the texts are now Romanian
            profileItem(h, "Setările aplicației");
            assertTrue(h.describe(), h.texts().containsAll(java.util.Arrays.asList("Limba", "Salvează", "Română")));
        } finally {
            // English is restored on the server for this shared account even when an assertion
            // fails.
            api("POST", "user/update", "tok-7-seed", "language=en");
        }
    }

    // Job 27
    @Test
    public void termsOpenInThePdfViewerWhoseLinkOpensTheNextAndShareHandsTheLinkOn() {
        Host h = profileItem(signIn("partner@example.com"), "Terms and conditions");
        assertTrue(h.describe(), h.top() instanceof APdfViewer);
        assertTrue(h.texts().contains("Terms and conditions"));
        String url = h.top().getIntent().getStringExtra("url");
        // The backend serves the terms PDF under the variant's country folder.
        assertTrue(url, url.startsWith(Host.backend().url()) && url.endsWith("/ro/termenisiconditiigenerale.pdf"));

        view(h, R.id.btnShare).performClick();
        // The share button starts a chooser whose wrapped intent carries the URL as text;
        // getNextStartedActivity takes that intent off the queue.
        Intent chooser = shadowOf(Host.app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));

        // a tap on the link at the top of the first page
        View pdf = view(h, R.id.vPdfViewer);
        // x is the view's centre, and y is scaled by the view's width, so the touch falls at the
        // same relative height on a page drawn to that width.
        float x = pdf.getWidth() / 2f, y = 70 * pdf.getWidth() / 595f;
        long t = SystemClock.uptimeMillis();
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, make a tap.
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        h.settle();
        assertTrue(h.describe(), h.top() instanceof APdfViewer);
        // The link opened the annex: another PDF viewer on the same URL, with -annex before .pdf.
        assertEquals(url.replace(".pdf", "-annex.pdf"), h.top().getIntent().getStringExtra("url"));
        assertTrue(h.texts().contains("Terms and conditions"));
    }

    // Job 28
    @Test
    public void changingTheCountryChoosesAgainAndRestartsOnTheNewVariant() {
        Host h = profileItem(signIn("partner@example.com"), "Change country");
        // OK confirms leaving the current variant.
        h.press("OK");
        assertTrue(h.describe(), h.top() instanceof ACountryVariant);
        h.tap("Poland").tap("Warsaw");
        // The comparison is done in lower case, so it holds whatever case the variant is stored
        // in.
        assertEquals("pl", HVariant.getCountryVariant().toLowerCase());
        // Choosing a new country ends the session, so the app restarts at the login.
        assertFalse(UserSSOT.INSTANCE.isLoggedIn());
        assertTrue(h.describe(), h.top() instanceof AConnect);
    }

    // Job 29
    @Test
    public void loggingOutClearsTheUserAndGoesBackToTheStart() {
        Host h = profileItem(signIn("partner@example.com"), "Logout");
        // OK confirms the logout, which clears the user and returns to the country chooser.
        h.press("OK");
        assertFalse(UserSSOT.INSTANCE.isLoggedIn());
        assertTrue(h.describe(), h.top() instanceof ACountryVariant);
        assertTrue(h.texts().contains("Romania"));
    }
}
