/*
 * Hosts the site at BASE_URL in a full-screen WebView, starting on its quotes page. A
 * WebViewClient drives the splash, progress and error views from load events, and a bottom
 * navigation bar loads one page per tab. Pull-to-refresh and a retry button both reload the
 * current page.
 */
package ir.pelnelix.xau;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends Activity {
    static final String BASE_URL = "https://xau.pelnelix.ir/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.splashVersion)).setText(BuildConfig.VERSION_NAME);
        // These views are captured by the client callbacks and listeners below, which toggle them
        // for the whole life of the activity.
        View splash = findViewById(R.id.splash), progress = findViewById(R.id.progress), errorView = findViewById(R.id.errorView);
        SwipeRefreshLayout refresh = findViewById(R.id.refresh);
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
                // Any new load hides an earlier error, so the error view never outlives a fresh
                // attempt.
                errorView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                // The splash is only ever hidden, so after the first finished page it stays gone.
                splash.setVisibility(View.GONE);
                // Clears a pull-to-refresh spinner once the reloaded page finishes.
                refresh.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed subresources such as images are ignored, so only a failed page itself
                // shows the error view.
                if (request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
            }
        });
        refresh.setOnRefreshListener(web::reload);
        findViewById(R.id.retryBtn).setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            web.reload();
        });
        ((BottomNavigationView) findViewById(R.id.bottomNav)).setOnNavigationItemSelectedListener(item -> {
            web.loadUrl(BASE_URL + getResources().getResourceEntryName(item.getItemId()).substring("nav_".length()));
            return true;
        });
        web.loadUrl(BASE_URL + "quotes");
    }
}
