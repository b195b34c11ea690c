/*
 * Walks a pending partner through every question of the onboarding bot, ending on the training
 * welcome screen, and checks the saved profile. Camera and storage permissions are granted first.
 * Two generated JPEGs are served by a Gallery content provider under the MediaStore authority.
 * Robolectric's Filter shadow is swapped for RealFilter, so filters run on their own thread. The
 * main loop alternates nextQuestion, which polls until the bottom drawer shows a question not yet
 * in answered, with answer, which simulates a finger for that input type. The answered list is
 * state shared by both and also counts the questions asked.
 */
package com.elvivex.partner.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.types.TBotInput;
import com.elvivex.partner.ui.activities.APdfViewer;
import com.elvivex.partner.ui.activities.CameraActivity;
import com.elvivex.partner.ui.customviews.CustomRangeSeekBar;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.BotBottomDrawer;
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputButtonBarBase;
import com.elvivex.partner.ui.fragments.FTrainingWelcome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Job 6: a pending partner answers the onboarding bot (flow 144) and reaches the training screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BotFlowTest.RealFilter.class)
public class BotFlowTest {

    /**
     * Kept in a field so leave() can close it after the test, even if an assertion failed midway.
     */
    private Host host;
    /**
     * Questions already answered, in order. contains() uses EBotQuestion's equals to decide
     * whether the drawer's question is new.
     */
    private final List<EBotQuestion> answered = new ArrayList<>();

    @After
    public void leave() {
        // the training screen's last requests answer here, not into the next test's app in this JVM
        if (host != null) host.leave();
    }

    @Test
    public void pendingPartnerAnswersEveryQuestionOfFlow144AndReachesTheTraining() throws Exception {
        // Granted up front, so no permission prompt is needed when the camera, album and document
        // steps below start.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Set before the provider is registered. query() reads this static array on every call, so
        // it lists both pictures, with ids 1 and 2.
        Gallery.pictures = new File[]{picture("office1.jpg"), picture("office2.jpg")};
        // Registers Gallery under MediaStore.AUTHORITY, so MediaStore queries from the album
        // picker are answered by it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Host.startProviders();
        host = new Host().signIn("Romania", "Bucharest", "bot@example.com", "secret1");

        // Polls for up to 60 seconds for the first question's "Company" option, the sign that the
        // intro has ended.
        assertTrue(host.until(() -> host.viewWithText("Company") != null, 60000));
        // the intro's circle is gone and leaves the chat its room; the title shows beside CLOSE, not under it
        assertEquals(null, host.top().findViewById(R.id.a_bot_animated_circle));
        View title = host.top().findViewById(R.id.tvTitle);
        assertTrue(title.getLeft() >= host.top().findViewById(R.id.a_bot_top_drawer_close).getRight());
        // The guide link opens the PDF viewer, which shows the guide's title. Finishing it returns
        // to the bot.
        host.press("Read the partner guide");
        assertTrue(host.top() instanceof APdfViewer);
        assertTrue(host.texts().contains("Read the partner guide"));
        host.top().finish();
        host.settle();
        // the guide's cell, reused for the next message, which has no link, opens nothing
        RecyclerView chat = host.top().findViewById(R.id.a_bot_list);
        // The holder at adapter position 1 holds the guide's message. Binding position 2 into that
        // same holder mimics recycling, so the click checks that no earlier link survives the
        // rebind.
        RecyclerView.ViewHolder cell = chat.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) chat.getAdapter()).onBindViewHolder(cell, 2);
        click(cell.itemView);
        assertFalse(host.top() instanceof APdfViewer);

        BotInputButtonBarBase bar;
        // Ends when nextQuestion returns null, which happens once the training screen is open.
        while ((bar = nextQuestion()) != null) {
            answered.add(bar.getQuestion());
            answer(bar);
        }
        // "Company" leads through the company name too: every question but the two messages was asked
        assertEquals(18, answered.size());

        assertTrue(host.describe(), host.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome));
        // "Company", pressed for the single-selection question, is expected to be stored as legal
        // form 2. The phone number comes from the numeric text input below.
        assertEquals(Integer.valueOf(2), UserSSOT.INSTANCE.getUser().getLegalForm());
        assertEquals("0722123456", UserSSOT.INSTANCE.getUser().getPhoneNumber());
    }

    /** Waits for the bot to open its drawer on a question not yet answered; null once the training screen opens. */
    private BotInputButtonBarBase nextQuestion() {
        // A one-slot array lets the lambda, which can only capture effectively final locals, hand
        // the found bar out.
        BotInputButtonBarBase[] bar = new BotInputButtonBarBase[1];
        assertTrue(host.describe(), host.until(() -> {
            // Returning true with bar[0] still null is how reaching the training screen ends the
            // caller's loop.
            if (host.fragments().stream().anyMatch(f -> f instanceof FTrainingWelcome)) return true;
            BotBottomDrawer drawer = host.first(BotBottomDrawer.class);
            // No drawer, or an empty one, means no input is shown yet, so polling goes on.
            if (drawer == null || drawer.getChildCount() == 0) return false;
            BotInputButtonBarBase b = (BotInputButtonBarBase) drawer.getChildAt(0);
            // The drawer can still show the bar of the question just answered. Skipping it keeps
            // one question from being answered twice.
            if (answered.contains(b.getQuestion())) return false;
            bar[0] = b;
            return true;
        }, 90000));
        return bar[0];
    }

    private void answer(BotInputButtonBarBase bar) throws Exception {
        // Cases that return send their answer themselves. Cases that break fall through to
        // send(bar) at the end.
        switch (bar.getType()) {
            case SINGLE_SELECTION:
                // Pressing the option replies at once, with no send button.
                host.press("Company");
                return;
            case INPUT:
                // The first answer's useNumericKeyboard marks the phone-number field, which gets
                // digits. Every other text field gets text with a symbol and lower-case letters.
                String text = bar.getQuestion().getAnswers().get(0).useNumericKeyboard() ? "0722123456" : "acme $5 rentals";
                ((EditText) bar.findViewById(R.id.layout_bot_input_text_input_input)).setText(text);
                // a finger sends it with the button beside the field, which shows its icon
                View send = bar.findViewById(R.id.layout_bot_input_text_input_send);
                ImageView icon = bar.findViewById(R.id.layout_bot_input_text_input_send_icon);
                float dp = send.getResources().getDisplayMetrics().density;
                // 40 dp is the least width and height accepted for a finger; at density 2.0 that
                // is 80 px. The icon must be laid out and carry a drawable.
                assertTrue(send.getWidth() >= 40 * dp && send.getHeight() >= 40 * dp && icon.getWidth() > 0 && icon.getDrawable() != null);
                host.touch(send);
                // The comparison ignores case because the stored reply can differ in case; a
                // capitalised first letter turns "acme $5 rentals" into "Acme $5 rentals".
                assertTrue(text.equalsIgnoreCase(String.valueOf(bar.getQuestion().getReplyAnswers())));
                return;
            case MULTI_SELECTION:
                // Two picks; the multi-selection bar needs at least one pick before its send
                // button works.
                host.press("Apartments").press("Houses");
                break;
            case PICKER:
            case CITY_PICKER:
            case INCOME_PICKER:
            case CREDIT_SCORE:
                // the first city must be pickable too
                ((NumberPicker) bar.findViewById(R.id.layout_bot_picker_numberpicker)).setValue(bar.getType() == TBotInput.CITY_PICKER ? 0 : 1);
                break;
            case NEIGHBOURHOOD_PICKER:
                // Selects every neighbourhood at once, then falls through to send.
                click(bar.findViewById(R.id.layout_bot_neighbourhood_picker_select_all));
                break;
            case PERSONALITIES:
            case ACTIVITIES:
                ViewGroup tags = bar.findViewById(R.id.layout_bot_input_tags_selection_tag_container);
                // Taps the first three tags. The container must hold at least three children, or
                // getChildAt returns null and the click fails.
                for (int i = 0; i < 3; i++) click(tags.getChildAt(i));
                break;
            case ADDRESS_INPUT:
                ((EditText) bar.findViewById(R.id.layout_bot_input_text_input_input)).setText("Calea");
                RecyclerView places = host.top().findViewById(R.id.a_bot_address_list);
                // Suggestions for the typed text can arrive later, so the list is polled for up to
                // 5 seconds before the first row is tapped.
                assertTrue(host.until(() -> places.getChildCount() > 0, 5000));
                // Down and up at the row's middle act as a tap through the list's own touch
                // handling rather than performClick.
                touch(places.getChildAt(0), .5f, .5f);
                return;
            case IMAGES_UPLOAD:
                click(bar.findViewById(R.id.layout_bot_send_btn_btn));
                assertTrue(host.top() instanceof AlbumSelectActivity);
                ListView album = host.first(ListView.class);
                // Selects the two pictures the Gallery provider lists, then confirms with the
                // platform's OK label.
                album.performItemClick(album.getChildAt(0), 0, 0);
                album.performItemClick(album.getChildAt(1), 1, 1);
                host.tap(host.top().getString(android.R.string.ok));
                return;
            case ONE_IMAGE_UPLOAD:
                click(bar.findViewById(R.id.layout_bot_send_btn_btn));
                // "Take photo" leads to CameraActivity, where the capture button is clicked.
                host.press("Take photo");
                assertTrue(host.top() instanceof CameraActivity);
                click(host.top().findViewById(R.id.capturePicture));
                return;
            case DOCUMENT_UPLOAD:
                click(bar.findViewById(R.id.layout_bot_send_btn_btn));
                Activity bot = host.top();
                host.press("Choose document");
                // The bot activity was kept before the press so its started-for-result intent can
                // be read and answered. receiveResult delivers the file as a picker's OK result.
                ShadowActivity.IntentForResult chooser = shadowOf(bot).getNextStartedActivityForResult();
                // A small file holding only a PDF header and end marker.
                Intent picked = new Intent().setData(Uri.fromFile(file("registration.pdf", "%PDF-1.4\n%%EOF\n".getBytes())));
                shadowOf(bot).receiveResult(chooser.intent, Activity.RESULT_OK, picked);
                host.settle();
                return;
            case SLIDER:
            case RENT_BUDGET_PICKER:
                // a finger drags the upper end to the middle of the range bar, and the answer keeps it
                CustomRangeSeekBar range = bar.findViewById(R.id.layout_bot_input_slider_range);
                // Goes down at 99% of the bar's width, near the upper end, and moves to 50%. The
                // reply's upper value must then be below the bar's maximum.
                touch(range, .99f, .5f);
                send(bar);
                assertTrue(((Pair<Integer, Integer>) bar.getQuestion().getReplyAnswers()).second < range.getMaxValue());
                return;
            default:
                break;
        }
        // calendar and the pickers above are sent with their send button
        send(bar);
    }

    /** Taps the bar's send button, which has room for a finger. */
    private void send(BotInputButtonBarBase bar) {
        View button = bar.findViewById(R.id.layout_bot_send_btn_btn);
        // A zero width would mean the button was never laid out, so a finger could not reach it.
        assertTrue(button.getWidth() > 0);
        click(button);
    }

    private void click(View v) {
        v.performClick();
        host.settle();
    }

    /** A finger on v's parent: down on v at this share of its width, moved to that share, lifted. */
    private void touch(View v, float from, float to) {
        // Events go to the parent in the parent's coordinates: v's left plus a share of v's width,
        // at v's vertical middle. With from .99 and a width of 300 px, the press lands 297 px past
        // v's left edge.
        View parent = (View) v.getParent();
        float y = v.getTop() + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, move and up are stamped 0, 50 and 100 ms apart on the same clock.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.getLeft() + v.getWidth() * from, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, v.getLeft() + v.getWidth() * to, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, v.getLeft() + v.getWidth() * to, y, 0));
        host.settle();
    }

    /**
     * A real, decodable 40×30 JPEG of one colour, written to the app's cache dir under the given
     * name.
     */
    private static File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366aa);
        File f = new File(Host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * Writes the given bytes as-is to a file in the app's cache dir, replacing any file of that
     * name.
     */
    private static File file(String name, byte[] bytes) throws Exception {
        File f = new File(Host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /** Filters run on their own thread, as on a device (Robolectric's own shadow runs them on the main thread). */
    @Implements(android.widget.Filter.class)
    public static class RealFilter {
    }

    /** The device's picture gallery, as the MediaStore would list it. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider. It starts empty,
         * so an unset gallery lists no rows.
         */
        static File[] pictures = new File[0];

        @Override
        public boolean onCreate() {
            // Nothing to open; returning true reports the provider as ready.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows follow the projection's column order. _ID gets i+1 as a long, DISPLAY_NAME the
            // file name, and any other column the file's path. Selection, args and sort order are
            // ignored, so every query lists every picture.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < pictures.length; i++) {
                List<Object> row = new ArrayList<>();
                for (String col : projection) {
                    row.add(col.equals(MediaStore.Images.Media._ID) ? (Object) (long) (i + 1)
                            : col.equals(MediaStore.Images.Media.DISPLAY_NAME) ? pictures[i].getName() : pictures[i].getPath());
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every row is a JPEG, whatever the uri.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
