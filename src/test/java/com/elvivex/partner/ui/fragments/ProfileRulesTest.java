package com.elvivex.partner.ui.fragments;

import static com.elvivex.partner.ui.fragments.ProfileJobsTest.dialogView;
import static com.elvivex.partner.ui.fragments.ProfileJobsTest.profileItem;
import static com.elvivex.partner.ui.fragments.ProfileJobsTest.serverUser;
import static com.elvivex.partner.ui.fragments.ProfileJobsTest.signIn;
import static com.elvivex.partner.ui.fragments.ProfileJobsTest.type;
import static com.elvivex.partner.ui.fragments.ProfileJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.ui.activities.AMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules and error paths that the profile's jobs (22-29) rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ProfileRulesTest {

    @Test
    public void personalDetailsRefuseAMismatchedPasswordAndAPhoneOfTheWrongLength() throws Exception {
        Host h = profileItem(signIn("partner@example.com"), "Personal details");
        View save = view(h, R.id.btnSave);
        assertFalse("nothing changed yet", save.isEnabled());

        view(h, R.id.password).performClick();
        h.settle();
        type(dialogView(h, R.id.etNewPass), "secret2");
        type(dialogView(h, R.id.etRepeatPass), "secret3");
        dialogView(h, R.id.btnPositive).performClick();
        h.settle();
        assertTrue(h.describe(), h.texts().contains("Validation password different"));
        assertFalse("no password taken", save.isEnabled());
        h.press("OK");
        dialogView(h, R.id.btnNegative).performClick();
        h.settle();

        type(view(h, R.id.et_phone), "07221");
        assertTrue(save.isEnabled());
        save.performClick();
        h.settle();
        assertTrue(h.describe(), h.texts().contains("Validation phone"));
        assertEquals("nothing sent", "0722123456", serverUser("tok-7-seed").get("phone_number").getAsString());
    }

    @Test
    public void theIbanDialogKeepsSaveOffForAnIbanThatDoesNotCheck() {
        Host h = profileItem(signIn("partner@example.com"), "Payment settings");
        assertTrue(h.describe(), h.texts().contains("RO49AAAA1B31007593840000"));
        assertEquals(View.GONE, view(h, R.id.btnAddBankAccount).getVisibility());

        view(h, R.id.ivRight).performClick();
        h.settle();
        View field = dialogView(h, R.id.etBankAccount), ok = dialogView(h, R.id.btnPositive);
        assertFalse("empty", ok.isEnabled());
        type(field, "RO49AAAA1B31007593840001");
        assertFalse("wrong check digits", ok.isEnabled());
        type(field, "XX49AAAA1B31007593840000");
        assertFalse("no such country", ok.isEnabled());
        type(field, "RO49AAAA1B3100759384");
        assertFalse("too short", ok.isEnabled());
        type(field, "RO49AAAA1B31007593840000");
        assertTrue(ok.isEnabled());
    }

    @Test
    public void cancellingTheChangeCountryAndLogoutConfirmationsChangesNothing() {
        Host h = profileItem(signIn("partner@example.com"), "Change country");
        h.press("Cancel");
        h.press("Logout").press("Cancel");
        assertTrue(UserSSOT.INSTANCE.isLoggedIn());
        assertTrue(h.describe(), h.top() instanceof AMain);
        assertTrue(h.texts().contains("Andrei"));
    }
}
