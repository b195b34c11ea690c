/*
 * Checks the portfolio screens against the backend. A feed card's preview offers to add the
 * listing; once confirmed, the listing leaves the feed and the backend lists it, and the app ends
 * up on the Portfolio tab. A cancel sends nothing, and a listing that another account reserves
 * first shows the server's message. The portfolio splits its listings into not rented and rented
 * tabs, and a tap opens a preview with the timer and the export button. Export writes the
 * listing's photos to the media store, which is checked through Robolectric's record of inserts.
 */
package com.elvivex.partner.listings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.view.View;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.adapters.SearchAdapter;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.ui.activities.AMain;
import com.elvivex.partner.ui.activities.APreviewApartment;
import com.elvivex.partner.ui.fragments.FPortfolio;
import com.elvivex.partner.ui.fragments.FPortfolioList;
import com.elvivex.partner.ui.fragments.FSearch;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** Jobs 11, 12 and 13: adding a listing to the portfolio, the portfolio's two lists, exporting photos. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest {

    /**
     * Looks up screen texts by key, so the assertions hold in the translations' language.
     */
    private static String t(String key) {
        return TranslationsSSOT.INSTANCE.getValueForKey(key);
    }

    private static SearchAdapter feed(Host host) {
        return (SearchAdapter) Screens.fragment(host, FSearch.class)._binding.vList.getAdapter();
    }

    private static SearchAdapter portfolioList(Host host) {
        return (SearchAdapter) Screens.fragment(host, FPortfolioList.class)._binding.vList.getAdapter();
    }

    /** Taps the feed's first card and, on its preview, the bottom button; returns the listing's id. */
    private static int askToAddFirstCard(Host host) {
        // The id is read before the tap, so that it can be checked later against the feed and the
        // backend.
        int id = feed(host).getAllListingIds().get(0);
        Screens.fragment(host, FSearch.class)._binding.vList.getChildAt(0).performClick();
        // Gives the newly opened preview's window the focus before its button is looked up.
        host.settle().focus();
        host.tap(t("AddToPortfolio"));
        // The add is only asked for at this point; nothing is sent until OK is tapped.
        assertTrue(host.texts().contains(t("AlertAddToPortfolio")));
        return id;
    }

    /**
     * Reads the reserved listings with the given token and returns the body as text, so the tests
     * search it as a string.
     */
    private static String portfolio(String token) throws Exception {
        return Screens.backend("GET", "reserve-listing?type=2", null, token);
    }

    @Test
    public void addingReservesTheListingAndOpensItInThePortfolio() throws Exception {
        Host host = Screens.signIn("agent@example.com");
        int id = askToAddFirstCard(host);

        host.tap("OK");
        assertTrue(host.texts().contains(t("AlertListingToPortfolio")));
        // The second OK closes the preview, which leaves the main activity on top.
        host.tap("OK");
        assertTrue(host.top() instanceof AMain);
        assertNull("the card leaves the feed", feed(host).getListingById(id));
        // The trailing comma stops a longer id that starts the same way from matching, for example
        // 12 within "\"id\":121,".
        assertTrue(portfolio("tok-71-seed").contains("\"id\":" + id + ","));

        // Lets a second of app time pass on the main looper so that delayed posts run before the
        // Portfolio tab is looked up.
        host.later(1000);
        Screens.fragment(host, FPortfolio.class);
        assertEquals(R.id.destination_portfolio, host.first(BottomNavigationView.class).getSelectedItemId());
        assertTrue("the portfolio lists it", portfolioList(host).getAllListingIds().contains(id));
    }

    @Test
    public void addingIsSentOnlyOnceConfirmedAndAConflictShowsTheServersMessage() throws Exception {
        Host host = Screens.signIn("agent@example.com");
        int id = askToAddFirstCard(host);
        host.tap("Cancel");
        assertTrue(host.top() instanceof APreviewApartment);
        assertFalse("nothing is sent on cancel", portfolio("tok-71-seed").contains("\"id\":" + id + ","));

        // another partner takes it meanwhile
        Screens.backend("POST", "reserve-listing", "listing_id=" + id + "&country=ro", "tok-72-seed");
        host.tap(t("AddToPortfolio"));
        host.tap("OK");
        // The expected text is the server's own message and not a translation key; describe() is
        // printed if it is missing.
        assertTrue(host.describe(), host.texts().contains("This property is already in a portfolio"));
        assertTrue("the preview stays", host.top() instanceof APreviewApartment);
    }

    /** Opens the Portfolio tab. */
    private static void openPortfolio(Host host) {
        host.top().findViewById(R.id.destination_portfolio).performClick();
        host.settle();
        Screens.fragment(host, FPortfolio.class);
    }

    @Test
    public void thePortfolioListsNotRentedAndRentedAndATapOpensThePreview() {
        Host host = Screens.signIn("agent@example.com");
        openPortfolio(host);
        // Listing 121 is only in the not rented tab, and the rented tab then holds exactly listing
        // 122.
        assertTrue(portfolioList(host).getAllListingIds().contains(121));
        assertFalse(portfolioList(host).getAllListingIds().contains(122));

        Screens.tapTab(host, t("Rented"));
        assertEquals(java.util.List.of(122), portfolioList(host).getAllListingIds());

        Screens.tapTab(host, t("NotRented"));
        Screens.tapCard(host, "Strada Batistei 7");
        host.focus();
        APreviewApartment preview = (APreviewApartment) host.top();
        assertEquals("the reserved listing shows its exclusivity timer", View.VISIBLE, preview.findViewById(R.id.vExclusiveTimer).getVisibility());
        // For a listing already in the portfolio, the add button is hidden and the export button
        // is shown.
        assertEquals(View.GONE, preview._binding.bigBottomBtn.getVisibility());
        assertEquals(View.VISIBLE, preview._binding.exportPhotos.getVisibility());
    }

    @Test
    public void exportSavesThePhotosToTheGalleryAndConfirms() {
        Host host = Screens.signIn("agent@example.com");
        openPortfolio(host);
        Screens.tapCard(host, "Strada Batistei 7");
        host.focus();

        host.tap(t("ExportPhotos"));
        // Polls for up to 50 rounds of 200 ms of app time, 10 s in all, and stops as soon as the
        // confirmation shows.
        for (int i = 0; i < 50 && !host.texts().contains(t("AlertMediaDownloaded")); i++) host.later(200);
        assertTrue(host.describe(), host.texts().contains(t("AlertMediaDownloaded")));
        int saved = 0;
        for (ShadowContentResolver.InsertStatement s : shadowOf(Host.app().getContentResolver()).getInsertStatements()) {
            // Only rows inserted under the media authority with this display name are counted, so
            // any other insert is ignored.
            if ("media".equals(s.getUri().getAuthority())
                    && "1210".equals(s.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME))) saved++;
        }
        assertEquals("every photo of the listing is in the gallery: " + shadowOf(Host.app().getContentResolver()).getInsertStatements().size(), 5, saved);
    }
}
