/*
 * Signs in through Screens, takes the Search tab's fragment and checks its feed through the
 * adapter and the view model. The first page holds 10 cards, and scrolling to the end adds more
 * with no id shown twice. A pull to refresh reloads the first page while the cards already shown
 * stay. An account with nothing to rent gets the empty view with its translated text. Each step
 * drives the app and then calls settle, so that posted work and HTTP calls finish before anything
 * is asserted.
 */
package com.elvivex.partner.listings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.partner.Host;
import com.elvivex.partner.adapters.SearchAdapter;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.ui.fragments.FSearch;
import com.elvivex.partner.ui.fragments.FSearchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;

/** Job 8: the Search tab's feed, page by page, pull to refresh, and the empty view. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void feedLoadsTheNextPageWithTheLoadedIdsAndRefreshesOnPull() {
        Host host = Screens.signIn("agent@example.com");
        FSearch search = Screens.fragment(host, FSearch.class);
        SearchAdapter cards = (SearchAdapter) search._binding.vList.getAdapter();
        assertEquals("the first page", 10, cards.getItemCount());
        // The card is looked up through the list's first child view, so it must already be laid
        // out; isShown also fails if any parent is hidden.
        View metro = search._binding.vList.getChildAt(0).findViewById(com.elvivex.partner.R.id.ivMetro2);
        assertTrue("the first card shows its metro line", metro.isShown());

        // Scrolling far past the end reaches the list's bottom, which asks for the next page;
        // settle then waits until the HTTP call and its answer on the main looper are done.
        search._binding.vList.scrollBy(0, 100000);
        host.settle();
        List<Integer> ids = cards.getAllListingIds();
        assertTrue("the next page brings the listings not loaded yet: " + ids, ids.size() > 10);
        // The list and the set have the same size only if no id is repeated.
        assertEquals("no card twice", ids.size(), new HashSet<>(ids).size());
        // A provider keyed on the fragment returns the model instance the fragment already holds,
        // so its data can be compared with the adapter's ids.
        FSearchViewModel model = new ViewModelProvider(search).get(FSearchViewModel.class);
        assertEquals(ids.size(), model.getAllListingsCallLiveData().getValue().getData().size());

        // The list goes back to the top first, because the refresh layout takes a pull only while
        // its list can't scroll further up.
        search._binding.vList.scrollToPosition(0);
        host.settle();
        Screens.pullDown(search._binding.vPullToRefresh);
        assertTrue("the pull starts the spinner", search._binding.vPullToRefresh.isRefreshing());
        // The spinner tells its listener once its animation has run, which Robolectric's windows
        // don't draw: the listener that the pull set off is told here.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(search._binding.vPullToRefresh, "mListener")).onRefresh();
        host.settle();
        assertEquals("a pull loads the first page afresh", 10, model.getAllListingsCallLiveData().getValue().getData().size());
        assertFalse(search._binding.vPullToRefresh.isRefreshing());
        // The model's data is back to 10 while the adapter still holds every card loaded before,
        // so the count compared here is ids.size() and not 10.
        assertEquals("the cards shown stay, once each", ids.size(), cards.getItemCount());
        assertEquals(View.GONE, search._binding.vEmpty.getVisibility());
    }

    @Test
    public void nothingToRentShowsTheEmptyView() {
        Host host = Screens.signIn("agent.pl@example.com");
        FSearch search = Screens.fragment(host, FSearch.class);
        assertEquals(0, search._binding.vList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search._binding.vEmpty.getVisibility());
        // The text is resolved through the same translations the screen uses, so the check holds
        // in whatever language they resolve to.
        assertTrue(host.texts().contains(TranslationsSSOT.INSTANCE.getValueForKey("NoPropertiesAvailable")));
    }
}
