/*
 * Robolectric tests for MainActivity that drive its WebViewClient callbacks directly instead of
 * loading real pages. Each test calls onPageStarted, onPageFinished or onReceivedError on the
 * captured client, or triggers a tab, the refresh listener or the retry button. It then checks
 * view visibility, the last loaded URL or the reload count recorded by the shadow WebView.
 */
package ir.pelnelix.xau;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so every test starts from a freshly created activity
     * with one initial load and no reloads.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView web = activity.findViewById(R.id.web);
    private final ShadowWebView shadowWeb = shadowOf(web);
    /**
     * Taken from the shadow so tests can fire page events by hand and see exactly the view changes
     * each callback makes.
     */
    private final WebViewClient client = shadowWeb.getWebViewClient();

    @Test
    public void splashShowsVersionUntilFirstPageFinished() {
        // Must match the build's VERSION_NAME, which onCreate copies into the splash.
        assertEquals("1.4.1", ((TextView) activity.findViewById(R.id.splashVersion)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.splash));
        client.onPageFinished(web, shadowWeb.getLastLoadedUrl());
        assertEquals(View.GONE, visibility(R.id.splash));
    }

    @Test
    public void quotesLoadAtStartAndTabsLoadTheirPages() {
        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        assertEquals(R.id.nav_quotes, nav.getSelectedItemId());
        assertEquals("https://xau.pelnelix.ir/quotes", shadowWeb.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Selecting a tab goes through the activity's listener, which maps nav_history to the
        // history URL.
        nav.setSelectedItemId(R.id.nav_history);
        assertEquals("https://xau.pelnelix.ir/history", shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void progressShowsWhileAPageLoads() {
        // Finishing first hides the progress view, so its later VISIBLE state proves onPageStarted
        // set it.
        client.onPageFinished(web, shadowWeb.getLastLoadedUrl());
        assertEquals(View.GONE, visibility(R.id.progress));
        client.onPageStarted(web, shadowWeb.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, visibility(R.id.progress));
    }

    @Test
    public void pullReloadsAndSpinnerStopsWhenPageFinished() {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // Starts the spinner so the final check shows onPageFinished stopped it.
        refresh.setRefreshing(true);
        // Reads the library's private listener field to fire a refresh as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertEquals(1, shadowWeb.getReloadInvocations());
        client.onPageFinished(web, shadowWeb.getLastLoadedUrl());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void onlyAFailedPageShowsErrorAndRetryOrANewLoadHidesIt() {
        client.onReceivedError(web, request(false), null);
        assertEquals(View.GONE, visibility(R.id.errorView));
        client.onReceivedError(web, request(true), null);
        assertEquals(View.VISIBLE, visibility(R.id.errorView));
        activity.findViewById(R.id.retryBtn).performClick();
        assertEquals(View.GONE, visibility(R.id.errorView));
        // The retry button also reloads, counted once since the activity was created.
        assertEquals(1, shadowWeb.getReloadInvocations());
        client.onReceivedError(web, request(true), null);
        // A new page start hides an error shown just before it.
        client.onPageStarted(web, shadowWeb.getLastLoadedUrl(), null);
        assertEquals(View.GONE, visibility(R.id.errorView));
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Every method on the proxy returns the flag, which suffices because the client only calls
     * isForMainFrame.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }
}
