package com.elvivex.partner.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elvivex.partner.Host;
import com.elvivex.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Job 33: the in-app web page opens the page it is started with, goes back through its history and closes at the first page. */
@RunWith(RobolectricTestRunner.class)
public class AWebviewTest {

    private static final String FIRST = "data:text/html,<a href='data:text/html,second'>Next</a>";
    private static final String SECOND = "data:text/html,second";

    @Test
    public void thePageOpensGoesBackAndClosesAtTheFirstPage() {
        Host host = new Host().open(new Intent(Host.app(), AWebview.class).putExtra("url", FIRST).putExtra("title", "Help"));
        AWebview screen = (AWebview) host.top();
        WebView web = screen.findViewById(R.id.containerWebview);
        ShadowWebView page = shadowOf(web);
        assertEquals(FIRST, page.getLastLoadedUrl());
        assertTrue(host.texts().contains("Help"));

        // the user follows the link: it stays in this WebView, which loads it into its history
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, SECOND));
        page.pushEntryToHistory(FIRST);
        page.pushEntryToHistory(SECOND);

        screen.findViewById(R.id.ivBack).performClick();
        host.settle();
        assertEquals(FIRST, web.getUrl());
        assertTrue(host.top() == screen && !screen.isFinishing());

        screen.onBackPressed();
        host.settle();
        assertTrue(screen.isFinishing());
        assertNull(host.top());
    }
}
