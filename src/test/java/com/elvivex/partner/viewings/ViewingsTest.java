package com.elvivex.partner.viewings;

import static com.elvivex.partner.viewings.Visits.card;
import static com.elvivex.partner.viewings.Visits.page;
import static com.elvivex.partner.viewings.Visits.press;
import static com.elvivex.partner.viewings.Visits.texts;
import static com.elvivex.partner.viewings.Visits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.networking.models.VisitsAvailabilities;
import com.elvivex.partner.ui.activities.AExtendedReview;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.activities.AViewingInviteCreation;
import com.elvivex.partner.ui.activities.AViewings;
import com.elvivex.partner.ui.dialog.CountriesDialog;
import com.elvivex.partner.ui.dialog.DialogLoaderFragment;
import com.elvivex.partner.ui.dialog.ReviewBottomSheet;
import com.elvivex.partner.ui.fragments.FViewings;
import com.elvivex.partner.ui.fragments.FViewingsList;
import com.elvivex.partner.ui.fragments.FVisits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 12: the partner's viewings, from the app's start against the backend stand-in. Each test uses seed visits
 * that no other test changes: 502 (Elena, one date) and 501 (Maria, two dates) are accepted, 503 (Mihai) is
 * rescheduled, 507 is the seeded invitation (Ion), 509 the confirmed visit 45 days ahead, and 505/510/511 the
 * past visits still waiting for the partner's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ViewingsTest {

    @After
    public void leave() {
        Visits.leave();
    }

    private static <T extends Fragment> T fragment(Host host, Class<T> cls) {
        for (Fragment f : host.fragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** Job 14: accepting a request with one proposed date confirms it and goes to the confirmed visits. */
    @Test
    public void acceptingARequestWithOneDateConfirmsIt() {
        Host host = Visits.onVisitsTab();
        press(host, card(host, "Elena"), "Accept");
        host.tap("OK"); // the confirm dialog
        waitFor(host, () -> host.viewWithText("OK") != null);
        host.tap("OK"); // the success dialog
        assertEquals(1, fragment(host, FViewings.class).get_binding().vPager.getCurrentItem());
        assertNull(card(fragment(host, FViewingsList.class).requireView(), "Elena"));
    }

    /** Job 14: with several dates the partner picks one; accepting forces a single choice, the last one tapped. */
    @Test
    public void acceptingARequestWithSeveralDatesAcceptsThePickedOne() {
        Host host = Visits.onVisitsTab();
        press(host, card(host, "Maria"), "Accept");
        assertTrue(host.top() instanceof AViewings);
        Visits.pickTimes(host, 0, 0); // +2d 10:00
        Visits.pickTimes(host, 1, 0); // +3d 14:30, which unchecks 10:00
        Visits.submitTimes(host);
        assertTrue(host.top() instanceof AMain);
        waitFor(host, () -> host.viewWithText("OK") != null);
        host.tap("OK");
        assertNull(card(fragment(host, FViewingsList.class).requireView(), "Maria"));
        Visits.calendarDay(host, Visits.daysFromNow(3, 14, 30));
        assertNotNull(card(host.top().findViewById(R.id.vCalendarContainer).getRootView(), "Maria"));
    }

    /** Job 15: rescheduling sends the times picked from the listing's availability; the visit shows them. */
    @Test
    public void reschedulingProposesThePickedTimes() {
        Host host = Visits.onVisitsTab();
        press(host, card(host, "Mihai"), "Reschedule");
        waitFor(host, () -> host.top() instanceof AViewings);
        assertTrue(host.top() instanceof AViewings);
        // the listing's availability survives the parcel that Android writes when it saves the screen
        VisitsAvailabilities dates = fragment(host, FVisits.class).requireArguments().getParcelable("dates");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(dates, 0);
        parcel.setDataPosition(0);
        VisitsAvailabilities restored = parcel.readParcelable(VisitsAvailabilities.class.getClassLoader());
        assertFalse(dates.isEmpty());
        assertEquals(dates.getClass(), restored.getClass());
        assertEquals(dates, restored);
        Visits.pickTimes(host, 1, 0, 1);
        Visits.submitTimes(host);
        waitFor(host, () -> texts(card(host, "Mihai")).contains("2 Intervals"));
        View mihai = card(host, "Mihai");
        assertTrue(texts(mihai).toString(), texts(mihai).contains("2 Intervals"));
        assertFalse(texts(mihai).contains("Accept"));
        assertTrue(texts(mihai).contains("Reschedule"));
    }

    /** Job 16: the calendar counts the confirmed visits per day; another month loads its own, a day lists its visits. */
    @Test
    public void calendarCountsAMonthsVisitsAndListsADays() {
        Host host = Visits.onVisitsTab();
        page(host, "Confirmed");
        Visits.calendarDay(host, Visits.daysFromNow(45, 10, 0));
        assertNotNull(Host.find(host.top().findViewById(R.id.vCalendarContainer),
                t -> t.equals(Visits.dayOfMonth(Visits.daysFromNow(45, 10, 0)) + "\n1")));
        View screen = host.top().getWindow().getDecorView();
        assertNotNull(texts(screen).toString(), card(screen, "Mihai"));
    }

    /** Job 17: the invitations page lists the invitations the partner sent. */
    @Test
    public void invitationsPageListsTheSentInvitations() {
        Host host = Visits.onVisitsTab();
        page(host, "Invitations");
        waitFor(host, () -> card(host, "Ion") != null);
        assertNotNull(texts(host.top().getWindow().getDecorView()).toString(), card(host, "Ion"));
    }

    private static AViewingInviteCreation inviteForm(Host host, String name, String phone) {
        host.tap("Invite a tenant");
        AViewingInviteCreation form = (AViewingInviteCreation) host.top();
        waitFor(host, () -> fragment(host, DialogLoaderFragment.class) == null); // the portfolio's listings
        form.get_binding().etFirstName.setText(name);
        form.get_binding().etPhone.setText(phone);
        host.touch(form.get_binding().etAddress);
        Visits.dialogButton(host, R.id.ok); // the first listing of the portfolio
        host.touch(form.get_binding().etDate);
        waitFor(host, () -> host.top() instanceof AViewings);
        Visits.pickTimes(host, 1, 0);
        Visits.submitTimes(host);
        assertTrue(host.top() == form);
        return form;
    }

    /** Job 18: inviting a tenant creates the invitation, closes the screen and shows it in the invitations. */
    @Test
    public void invitingATenantCreatesAnInvitation() {
        Host host = Visits.onVisitsTab();
        AViewingInviteCreation form = inviteForm(host, "Ana", "0722333444");
        assertTrue(host.describe(), host.texts().contains("Address"));
        assertTrue(form.get_binding().btnSave.isEnabled());
        form.get_binding().btnSave.performClick();
        waitFor(host, () -> host.top() instanceof AMain);
        assertTrue(host.top() instanceof AMain);
        waitFor(host, () -> card(host, "Ana") != null);
        assertEquals(2, fragment(host, FViewings.class).get_binding().vPager.getCurrentItem());
        assertNotNull(card(host, "Ana"));
    }

    /** Job 18: a phone that does not fit the country's pattern keeps Save off, so nothing is sent. */
    @Test
    public void anInvalidPhoneKeepsSaveOff() {
        Host host = Visits.onVisitsTab();
        AViewingInviteCreation form = inviteForm(host, "Bogdan", "07223");
        assertFalse(form.get_binding().btnSave.isEnabled());
        form.get_binding().etPhone.setText("0722333444");
        assertTrue(form.get_binding().btnSave.isEnabled());
        // the country list re-created with the screen, as on rotation, closes instead of staying without an answer
        form.get_binding().vCountry.performClick();
        host.settle();
        assertNotNull(fragment(host, CountriesDialog.class));
        host.recreate();
        assertNull(fragment(host, CountriesDialog.class));
    }

    /** Job 19: a visit card's call button opens the dialer with the tenant's number. */
    @Test
    public void callButtonDialsTheTenant() {
        Host host = Visits.onVisitsTab();
        Host.find(card(host, "Mihai"), t -> t.equals("Call")).performClick();
        Intent dial = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0733111444", dial.getDataString());
    }

    private static ReviewBottomSheet sheet(Host host) {
        return fragment(host, ReviewBottomSheet.class);
    }

    /** The date and time of the visit that the no-show question shows, or null with no question up. */
    private static String asked(Host host) {
        ReviewBottomSheet sheet = sheet(host);
        if (sheet == null || sheet.getDialog() == null || !sheet.getDialog().isShowing()) return null;
        return sheet.get_binding().visitDate.getText() + " " + sheet.get_binding().visitTime.getText();
    }

    /** Job 20: a past visit with no answer asks whether the tenant came; "no" reports it and the next one comes up. */
    @Test
    public void noShowIsReportedAndTheNextVisitComesUp() {
        Host host = Visits.signedIn();
        waitFor(host, () -> asked(host) != null);
        String first = asked(host);
        String place = sheet(host).get_binding().neighborhood.getText().toString();
        assertTrue(place, place.matches("Bucharest, \\w+"));
        host.tap("No");
        waitFor(host, () -> asked(host) != null && !asked(host).equals(first));
        assertNotNull(asked(host));
        assertNotEquals(first, asked(host));
    }

    /** Job 21: "yes" opens the review; the stars and text are sent, the screen closes and the visit is not asked again. */
    @Test
    public void reviewIsSentAndTheVisitIsNotAskedAgain() {
        Host host = Visits.signedIn();
        waitFor(host, () -> asked(host) != null);
        String reviewed = asked(host);
        host.tap("Yes");
        AExtendedReview review = (AExtendedReview) host.top();
        android.widget.RatingBar stars = review.findViewById(R.id.rating);
        int star = stars.getProgressDrawable().getIntrinsicWidth();
        host.touch(stars, stars.getPaddingLeft() + 3.5f * star, stars.getHeight() / 2f); // the 4th star drawn
        ((android.widget.EditText) review.findViewById(R.id.theReview)).setText("Punctual, asked good questions");
        assertEquals(4, review.getScore());
        host.settle().tap("Send");
        waitFor(host, () -> host.top() instanceof AMain);
        assertTrue(host.top() instanceof AMain);
        waitFor(host, () -> asked(host) != null);
        assertNotEquals(reviewed, asked(host));
    }

    /** Job 21: a review without stars is refused by the backend; its error shows and the screen stays. */
    @Test
    public void aReviewWithoutStarsShowsTheErrorAndStays() {
        Host host = Visits.signedIn();
        waitFor(host, () -> asked(host) != null);
        host.tap("Yes");
        AExtendedReview review = (AExtendedReview) host.top();
        ((android.widget.EditText) review.findViewById(R.id.theReview)).setText("No stars given");
        host.settle().tap("Send");
        waitFor(host, () -> host.viewWithText("OK") != null);
        assertTrue(host.top() instanceof AExtendedReview);
        assertNotNull(host.describe(), host.viewWithText("OK"));
    }
}
