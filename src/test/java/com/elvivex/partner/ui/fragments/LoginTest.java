/*
 * Robolectric tests of the login and forgot-password forms, reached on a first start by choosing
 * Romania and then Bucharest. submit clicks the first MLongButton and settles. shown picks the
 * screen's fragment beneath any dialog, so the assertions can tell which form is up while an alert
 * is open. One test listens on java.util.logging's root logger during sign-in to check that no
 * credential gets logged.
 */
package com.elvivex.partner.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.ui.activities.AConnect;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.activities.AOnboarding;
import com.elvivex.partner.ui.customviews.MLongButton;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4, logging in, and job 5, resetting the password, from the login screen a first start reaches. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static Host loginScreen() {
        return new Host().launch().tap("Romania").tap("Bucharest");
    }

    private static Host submit(Host host) {
        // The first MLongButton on screen is taken to be the form's submit button.
        host.first(MLongButton.class).performClick();
        return host.settle();
    }

    /** The screen's own fragment, under any dialog. */
    private static Fragment shown(Host host) {
        Fragment out = null;
        // The last non-dialog fragment in the list wins; the result is null when there is none.
        for (Fragment f : host.fragments()) if (!(f instanceof DialogFragment)) out = f;
        return out;
    }

    @Test
    public void anActivePartnerLogsInToTheMainTabs() {
        Host.startProviders();
        List<String> logged = new ArrayList<>();
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        // Handlers on the root logger get records from every logger that passes them up to its
        // parents, so this catches the app's logging during sign-in. finally removes it so other
        // tests are not affected.
        Logger.getLogger("").addHandler(log);
        Host host;
        try {
            host = new Host().signIn("Romania", "Bucharest", "partner@example.com", "secret1");
        } finally {
            Logger.getLogger("").removeHandler(log);
        }
        assertTrue(host.describe(), host.top() instanceof AMain);
        assertNotNull(UserSSOT.INSTANCE.getApiToken());
        assertEquals("partner@example.com", UserSSOT.INSTANCE.getUser().getEmail());
        // the password and the token the login returns stay out of the device log
        assertFalse(logged.stream().anyMatch(m -> m.contains("secret1") || m.contains(UserSSOT.INSTANCE.getApiToken())));
    }

    @Test
    public void aPendingPartnerLogsInToOnboarding() {
        Host host = new Host().signIn("Romania", "Bucharest", "bot@example.com", "secret1");
        assertTrue(host.describe(), host.top() instanceof AOnboarding);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // Field 0 is the e-mail and field 1 the password.
        Host host = loginScreen().type(0, "partner@example.com").type(1, "wrong-one");
        submit(host);
        assertTrue(host.describe(), host.texts().contains("Wrong email or password"));
        assertTrue(host.top() instanceof AConnect);
        assertTrue(shown(host) instanceof FLogin);
    }

    @Test
    public void formErrorsSendNothing() {
        // An empty e-mail: the domain check fails, the field shows it, and no login is sent (the server would refuse it).
        Host host = submit(loginScreen().type(1, "secret1"));
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the form marks the
        // e-mail as valid or not.
        Drawable mark = host.fields().get(0).getCompoundDrawables()[2];
        assertNotNull(host.describe(), mark);
        // getCreatedFromResId names the drawable's resource, which tells the error mark from the
        // ok mark.
        assertEquals(R.drawable.ic_email_nok, shadowOf(mark).getCreatedFromResId());
        assertFalse(host.describe(), host.texts().contains("Wrong email or password"));

        // A short password shows the form's message, even with a known account's e-mail.
        submit(host.type(0, "partner@example.com").type(1, "short"));
        // The message is in Romanian, the default language of the chosen variant.
        assertTrue(host.describe(), host.texts().contains("Parola trebuie să aibă cel puțin 6 caractere"));
        // The e-mail is now valid, so its mark turns to ok and only the password blocks the form.
        assertEquals(R.drawable.ic_email_ok, shadowOf(host.fields().get(0).getCompoundDrawables()[2]).getCreatedFromResId());
        assertFalse(host.describe(), host.texts().contains("Wrong email or password"));
        assertTrue(host.top() instanceof AConnect);
    }

    @Test
    public void aResetIsSentConfirmedAndLeadsBackToTheLogin() {
        Host host = loginScreen().tap("Ai uitat parola?");
        assertTrue(host.describe(), shown(host) instanceof FForgotPass);
        submit(host.type(0, "partner@example.com"));
        assertTrue(host.describe(), host.texts().contains("E-mail trimis"));
        assertTrue(host.texts().contains("Ți-am trimis un e-mail cu un link pentru resetarea parolei."));
        // Dismissing the confirmation goes from the reset form back to the login form.
        host.tap("OK");
        assertTrue(host.describe(), shown(host) instanceof FLogin);
    }

    @Test
    public void aResetForAnUnknownAccountShowsTheServersMessage() {
        Host host = loginScreen().tap("Ai uitat parola?");
        submit(host.type(0, "nobody@example.com"));
        // The server's refusal is shown as it comes, and the reset form stays up.
        assertTrue(host.describe(), host.texts().contains("No account with this email"));
        assertTrue(shown(host) instanceof FForgotPass);
    }
}
