/*
 * Drives a signed-in partner from the search feed into a listing's preview and checks what that
 * screen shows and what it launches. Each test signs in through Screens.signIn. openFirstCard then
 * reads the first card's Listing from the feed adapter and clicks the first row, so later checks
 * compare the screen with that listing's own data. Intents for the share sheet, map, street view
 * and subway row are caught on Robolectric's shadow application. Each of those tests clears the
 * started-activity queue first, so getNextStartedActivity returns only what the click under test
 * launched. The last test builds the photo viewer straight from intents to check empty and
 * out-of-range input.
 */
package com.elvivex.partner.listings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;
import com.elvivex.partner.adapters.SearchAdapter;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.ui.activities.APhotosViewer;
import com.elvivex.partner.ui.activities.APreviewApartment;
import com.elvivex.partner.ui.customviews.SubwayView;
import com.elvivex.partner.ui.fragments.FSearch;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9, 10 and 32: a listing's preview from the feed (its location in the maps app), its photos full screen, and sharing its link. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    /** Signs in and taps the first card of the feed; the preview shows. */
    private static Listing openFirstCard(Host host) {
        // Screens.fragment returns the first resumed FSearch among the host's fragments. If none
        // is resumed, it fails with a description of the screen.
        FSearch search = Screens.fragment(host, FSearch.class);
        SearchAdapter cards = (SearchAdapter) search._binding.vList.getAdapter();
        // Takes the listing behind the first id of the adapter's id list, which the click on the
        // list's first child is expected to open; every later assertion compares the preview with
        // this object.
        Listing listing = cards.getListingById(cards.getAllListingIds().get(0));
        search._binding.vList.getChildAt(0).performClick();
        // Lets the click's work run before the top activity is checked. The message carries
        // host.describe(), so a failure prints what is on screen instead.
        host.settle().focus();
        assertTrue(host.describe(), host.top() instanceof APreviewApartment);
        return listing;
    }

    @Test
    public void aCardOpensThePreviewWithItsSectionsAndMap() {
        Host host = Screens.signIn("agent@example.com");
        Listing listing = openFirstCard(host);
        APreviewApartment preview = (APreviewApartment) host.top();

        // Only the address's first word has to lead the title. For an address like "Calea
        // Dorobantilor 5", split(" ")[0] gives "Calea", so the check holds however the title
        // formats the rest.
        assertTrue(String.valueOf(preview.getToolbarBinding().vTitle.getText()).startsWith(listing.getAddress().split(" ")[0]));
        assertEquals(View.VISIBLE, preview._binding.vContainerPLM.getVisibility());
        // The label comes from the translations repository, so the check follows the loaded
        // language rather than a fixed string.
        assertEquals(TranslationsSSOT.INSTANCE.getValueForKey("AddToPortfolio"), String.valueOf(preview._binding.bigBottomBtn.getText()));
        assertEquals("no export from the feed", View.GONE, preview._binding.exportPhotos.getVisibility());
        assertEquals("no exclusivity timer before the listing is reserved", View.GONE, preview.findViewById(R.id.vExclusiveTimer).getVisibility());
        // INVISIBLE rather than GONE: the rent settings edit button keeps its space in the layout
        // while hidden.
        assertEquals("every edit button is hidden", View.INVISIBLE, preview.findViewById(R.id.a_preview_apartment_rent_settings_edit_btn).getVisibility());
        boolean map = false;
        // The map is a SupportMapFragment, so it is found among the host's fragments rather than
        // by view id. The |= keeps the flag true once any fragment matches.
        for (Fragment f : host.fragments()) map |= f instanceof SupportMapFragment;
        assertTrue("the location section holds the map", map);
        // A height above zero shows the container was laid out with room rather than collapsed.
        assertTrue("the map has room", preview.findViewById(R.id.a_preview_apartment_location_details_map_container).getHeight() > 0);
        assertTrue("the listing's features show", host.texts().contains("Balcony"));
        assertTrue("building, construction, apartment type and partitioning show", host.texts().containsAll(
                java.util.Arrays.asList("Apartment block", "Concrete", "Standard", "Detached")));
    }

    @Test
    public void theGalleryOpensThePhotosAtTheTappedOneAndPagesThrough() {
        Host host = Screens.signIn("agent@example.com");
        Listing listing = openFirstCard(host);
        // The photo count that the viewer's "n Of count" caption is checked against.
        int count = listing.getAllPictures(true).size();
        // The word between the page number and the count is translated, so it is read from the
        // same repository the app uses.
        String of = TranslationsSSOT.INSTANCE.getValueForKey("Of");

        ViewPager gallery = host.first(ViewPager.class);
        // Starting from index 1 proves that the viewer opens at the tapped photo, not always at
        // the first.
        gallery.setCurrentItem(1);
        // Lets the pager's scroll run to its end. Screens.shownPage matches the child whose left
        // edge equals the pager's scrollX, so it only finds page 1 once scrolling has stopped.
        host.frames(1000);
        Screens.shownPage(gallery).performClick();
        host.settle();
        assertTrue(host.describe(), host.top() instanceof APhotosViewer);
        ViewPager photos = host.top().findViewById(R.id.activity_photos_viewer_pager);
        // The pager index is 0-based but the caption is 1-based: index 1 shows "2 Of count".
        assertEquals(1, photos.getCurrentItem());
        assertTrue(host.texts().contains("2 " + of + " " + count));

        // Paging on must update the caption to "3 ...", so the caption follows the pager and not
        // only the opening position.
        photos.setCurrentItem(2);
        host.frames(1000);
        assertTrue(host.texts().contains("3 " + of + " " + count));

        host.top().findViewById(R.id.activity_photos_viewer_close_btn).performClick();
        host.settle();
        assertTrue(host.top() instanceof APreviewApartment);
    }

    @Test
    public void shareHandsTheListingsLinkToTheShareSheet() {
        Host host = Screens.signIn("agent@example.com");
        Listing listing = openFirstCard(host);
        // Drops activities started while opening the preview, so the next read is the share
        // intent.
        shadowOf(Host.app()).clearNextStartedActivities();

        host.top().findViewById(R.id.ivRight).performClick();
        Intent chooser = shadowOf(Host.app()).getNextStartedActivity();

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra, so the link is
        // read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The whole text must be exactly the backend's base URL, then "/l/", then the listing id,
        // with nothing added.
        assertEquals(Host.backend().url() + "/l/" + listing.getId(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMapStreetViewAndSubwaysOpenInTheMapsApp() {
        Host host = Screens.signIn("agent@example.com");
        Listing listing = openFirstCard(host);
        APreviewApartment preview = (APreviewApartment) host.top();
        // Casting to double formats each coordinate with Double.toString, so 44.455 and 26.095
        // become "44.455,26.095". The expected URIs below are built from this text.
        String at = (double) listing.getLat() + "," + (double) listing.getLng();
        shadowOf(Host.app()).clearNextStartedActivities();

        // The click goes to the overlay above the map container, the view that takes taps over the
        // map.
        preview.findViewById(R.id.a_preview_apartment_location_details_map_container_overlay).performClick();
        Intent map = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The same "lat,lng" text appears both as the geo point and as the q query.
        assertEquals("geo:" + at + "?q=" + at, map.getDataString());
        preview.findViewById(R.id.a_preview_apartment_location_details_street_view).performClick();
        // Street view uses the cbll parameter with the same coordinate text.
        assertEquals("google.streetview:cbll=" + at, shadowOf(Host.app()).getNextStartedActivity().getDataString());

        // Seed: the listing's subway Aviatorilor (44.456, 26.085) lies 0.8 km from it (44.455, 26.095).
        host.tap("Transportation");
        SubwayView row = (SubwayView) ((ViewGroup) preview.findViewById(R.id.a_preview_apartment_location_details_list_transportation)).getChildAt(0);
        // The distance shows as exact metres, 801m, not the rounded 0.8 km of the data note. Both
        // the station name and the distance must be found inside this row. On failure, every text
        // on screen is printed.
        assertTrue(host.texts().toString(), Host.find(row, "Aviatorilor"::equals) != null && Host.find(row, "801m"::equals) != null);
        row.performClick();
        // The row opens the station's own coordinates, not the listing's.
        assertEquals("geo:44.456,26.085?q=44.456,26.085", shadowOf(Host.app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aListingWithoutSubwaysSaysSoUnderTransportation() {
        // This listing is in Cluj-Napoca, so the test starts the providers and signs in itself
        // rather than through Screens.signIn, which fixes Bucharest.
        Host.startProviders();
        Host host = new Host().signIn("Romania", "Cluj-Napoca", "agent@example.com", "secret1");
        FSearch search = Screens.fragment(host, FSearch.class);
        // Seed: listing 105 (Strada Fabricii 14, Cluj-Napoca) has no subways; it is the feed's ninth card.
        search._binding.vList.scrollToPosition(8);
        Screens.tapCard(host.settle(), "Strada Fabricii 14").focus();

        host.tap("Transportation");
        View header = host.viewWithText("Transportation"), empty = host.viewWithText("No public transport nearby");
        // The empty-state text must share the header's parent, so it sits in the transportation
        // section and not elsewhere on screen.
        assertTrue(host.texts().toString(), empty != null && empty.getParent() == header.getParent());
        // Equal header bottom and empty-state top means no gap or other view lies between them.
        assertEquals("right under its header", header.getBottom(), empty.getTop());
    }

    @Test
    public void theViewerClosesWithNoPhotosAndStartsAtTheFirstForASelectionOutOfRange() {
        Screens.signIn("agent@example.com");
        Intent none = new Intent(Host.app(), APhotosViewer.class).putExtra("imageUris", new String[0]);
        // setup() runs the activity through create and resume. isFinishing shows that it called
        // finish() on seeing no images.
        assertTrue(Robolectric.buildActivity(APhotosViewer.class, none).setup().get().isFinishing());

        String base = Host.backend().url() + "/img/";
        Intent outOfRange = new Intent(Host.app(), APhotosViewer.class)
                .putExtra("imageUris", new String[] {base + "a.png", base + "b.png"}).putExtra("defaultSelection", 5);
        // defaultSelection 5 is past the end of two images. The viewer must stay open and fall
        // back to index 0.
        APhotosViewer viewer = Robolectric.buildActivity(APhotosViewer.class, outOfRange).setup().get();
        assertFalse(viewer.isFinishing());
        assertEquals(0, ((ViewPager) viewer.findViewById(R.id.activity_photos_viewer_pager)).getCurrentItem());
    }
}
