/*
 * Robolectric tests that sign a partner in, open one item of the profile and drive its screens
 * through the helpers shared with ProfileJobsTest: profileItem, view, dialogView, type and
 * serverUser. Each click is followed by settle, so dialogs and requests finish before the
 * assertions read the enabled state of buttons, the shown texts or the user record on the server.
 * The avatar test first writes a real image into the media store, so the gallery picker has a
 * photo to offer.
 */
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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.activities.AProfileStuff;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The rules and error paths that the profile's jobs (22-29) rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ProfileRulesTest {

    @Test
    public void personalDetailsRefuseAMismatchedPasswordAndAPhoneOfTheWrongLength() throws Exception {
        // Save starts off, and it is enabled only after the phone field is edited, which is later
        // in this test.
        Host h = profileItem(signIn("partner@example.com"), "Personal details");
        View save = view(h, R.id.btnSave);
        assertFalse("nothing changed yet", save.isEnabled());

        view(h, R.id.password).performClick();
        h.settle();
        // Two different new passwords are typed, and the positive button is pressed to submit
        // them.
        type(dialogView(h, R.id.etNewPass), "secret2");
        type(dialogView(h, R.id.etRepeatPass), "secret3");
        dialogView(h, R.id.btnPositive).performClick();
        h.settle();
        assertTrue(h.describe(), h.texts().contains("The passwords don't match"));
        // The rejected password must not count as a change, so Save stays off.
        assertFalse("no password taken", save.isEnabled());
        // OK closes the error alert, and then the negative button closes the password dialog, so
        // the phone field can be reached.
        h.press("OK");
        dialogView(h, R.id.btnNegative).performClick();
        h.settle();

        // Any edit enables Save, but the length rule is checked only when Save is pressed. The
        // error shows, and the record for token tok-7-seed keeps its seeded "0722123456".
        type(view(h, R.id.et_phone), "07221");
        assertTrue(save.isEnabled());
        save.performClick();
        h.settle();
        assertTrue(h.describe(), h.texts().contains("The phone number is not valid"));
        assertEquals("nothing sent", "0722123456", serverUser("tok-7-seed").get("phone_number").getAsString());
    }

    @Test
    public void theIbanDialogKeepsSaveOffForAnIbanThatDoesNotCheck() {
        Host h = profileItem(signIn("partner@example.com"), "Payment settings");
        // With an account already shown, the add button is gone, and the right icon opens the edit
        // dialog instead.
        assertTrue(h.describe(), h.texts().contains("RO49AAAA1B31007593840000"));
        assertEquals(View.GONE, view(h, R.id.btnAddBankAccount).getVisibility());

        view(h, R.id.ivRight).performClick();
        h.settle();
        View field = dialogView(h, R.id.etBankAccount), ok = dialogView(h, R.id.btnPositive);
        assertFalse("empty", ok.isEnabled());
        // Three altered variants keep OK off: one changes the check digits, one the country code,
        // and one is shortened. Only the shown account enables OK.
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
        // Cancel dismisses the country confirmation, and the Logout confirmation is also
        // cancelled. The user must stay logged in on AMain with the name visible.
        h.press("Cancel");
        h.press("Logout").press("Cancel");
        assertTrue(UserSSOT.INSTANCE.isLoggedIn());
        assertTrue(h.describe(), h.top() instanceof AMain);
        assertTrue(h.texts().contains("Andrei"));
    }

    private static File mkdirs(String path) {
        File file = new File(path);
        // Parent directories are created so that FileOutputStream can open the path. The file
        // itself is created later, by the stream.
        file.getParentFile().mkdirs();
        return file;
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsUploaded() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A media row is inserted and its DATA path is queried, then a 40x40 JPEG is written
        // there. This gives the album picker a real image to list.
        Uri row = Host.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = Host.app().getContentResolver().query(row, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
             FileOutputStream out = new FileOutputStream(mkdirs(c.moveToFirst() ? c.getString(0) : ""))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Host h = profileItem(signIn("bank@example.com"), "Personal details");
        view(h, R.id.picture).performClick();
        h.settle().press("Choose photo");
        assertTrue(h.describe(), h.top() instanceof AlbumSelectActivity);
        ListView list = h.first(ListView.class);
        // The first album row is clicked, and OK returns the chosen photo to AProfileStuff, where
        // the new picture enables Save.
        list.performItemClick(list.getChildAt(0), 0, 0);
        h.tap("OK");
        assertTrue(h.describe(), h.top() instanceof AProfileStuff);
        View save = view(h, R.id.btnSave);
        assertTrue(save.isEnabled());
        save.performClick();
        h.settle();
        // The bank user's record is read with token tok-11-seed. The uploaded photo path must
        // contain avatar-11-.
        String photo = serverUser("tok-11-seed").get("photo").getAsString();
        assertTrue(photo, photo.contains("/files/avatar-11-"));
    }
}
