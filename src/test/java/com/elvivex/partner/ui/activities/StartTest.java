/*
 * Robolectric tests of where a launch lands: the country chooser on a first start, the main tabs
 * or onboarding depending on the signed-in account, and the splash's update dialog and
 * configs-error alert. Backend settings and failures are switched on for one test and reset in
 * finally, because the backend outlives each test.
 */
package com.elvivex.partner.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elvivex.partner.Host;
import com.elvivex.partner.ui.activities.variant.ACountryVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the start, its routing, the force-update dialog and the configs-error alert (issue 8's first start too). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * failing identifies the configs call by this method-and-path string.
     */
    private static final String CONFIGS = "POST auth/open/check-app-version";

    @Test
    public void firstStartShowsTheCountryChooser() {
        Host host = new Host().launch();
        assertTrue(host.describe(), host.top() instanceof ACountryVariant);
        assertEquals(2, host.texts().size());
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Romania", "Poland")));
    }

    @Test
    public void aSignedInPartnerStartsAtTheMainTabs() {
        Host.startProviders();
        // Signing in with one Host and then launching another checks that the stored session alone
        // decides the route.
        new Host().signIn("Romania", "Bucharest", "partner@example.com", "secret1");
        Host host = new Host().launch();
        assertTrue(host.describe(), host.top() instanceof AMain);
    }

    @Test
    public void aPendingPartnerStartsAtOnboarding() {
        new Host().signIn("Romania", "Bucharest", "training@example.com", "secret1");
        Host host = new Host().launch();
        assertTrue(host.describe(), host.top() instanceof AOnboarding);
    }

    @Test
    public void anOldVersionMustUpdateAndCannotGetPast() {
        // A raised minimum version makes this build count as too old; finally sets it back.
        Host.backend().setting("ro", "minVersionAndroid", 51);
        try {
            Host host = new Host().launch().tap("Romania").tap("Bucharest");
            assertTrue(host.describe(), host.top() instanceof ASplash);
            assertTrue(host.describe(), host.texts().contains("Este disponibilă o versiune nouă a aplicației. Te rugăm să o actualizezi."));
            host.tap("OK");
            // Pressing back on the dialog itself must neither dismiss it nor leave the splash.
            dialog(host).onBackPressed();
            host.settle();
            assertTrue(host.describe(), host.top() instanceof ASplash);
            assertTrue(dialog(host).isShowing());
        } finally {
            Host.backend().setting("ro", "minVersionAndroid", 1);
        }
    }

    @Test
    public void aFailedConfigsCallShowsTheAlertWhoseTitleRetries() {
        Host.backend().failing(CONFIGS, true);
        Host host;
        try {
            host = new Host().launch().tap("Romania").tap("Bucharest");
            assertTrue(host.describe(), host.top() instanceof ASplash);
            assertTrue(host.describe(), host.texts().contains("Service unavailable"));
            host.tap("OK");
        } finally {
            // The failure is lifted before the retry so that the retry can succeed.
            Host.backend().failing(CONFIGS, false);
        }
        // Tapping the alert's title retries the configs call, which now passes and routes on to
        // AConnect.
        host.tap("Error");
        assertTrue(host.describe(), host.top() instanceof AConnect);
    }

    private static Dialog dialog(Host host) {
        for (Fragment f : host.fragments()) {
            // Returns the first dialog fragment whose dialog has been created; if there is none,
            // the test fails with a description of the screen.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return ((DialogFragment) f).getDialog();
        }
        throw new AssertionError("no dialog: " + host.describe());
    }
}
