/*
 * Shows a single URL, passed in the launching intent, in a WebView with JavaScript on and file
 * access, geolocation and plugins off. Every navigation stays inside the same view. A close button
 * finishes the activity. createIntent is the way to build the launching intent, since it uses the
 * same extra key that onCreate reads.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import dalrolia.ClickTracker;
import dalrolia.R;

public class SimpleWebViewActivity extends AppCompatActivity {
    /**
     * Extra key shared by createIntent and onCreate.
     */
    private static String URL_EXTRA_KEY = "urlExtraKey";

    private WebView webView;
    private ImageButton closeButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_simple_web_view);
            webView = findViewById(R.id.webview);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setGeolocationEnabled(false);
            webView.getSettings().setPluginState(WebSettings.PluginState.OFF);

            webView.setWebChromeClient(new WebChromeClient());

            // Loads every requested URL in this same view and returns true, so navigation never
            // leaves the activity.
            final WebViewClient webViewClient =  new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(final WebView pWebView, final WebResourceRequest request)
                {
                    if (request != null)
                        pWebView.loadUrl(request.getUrl().toString());
                    return true;
                }
            };

            webView.setWebViewClient(webViewClient);

            final Intent intent = getIntent();
            final String refrenceUrl = intent.getStringExtra(URL_EXTRA_KEY);
            webView.loadUrl(refrenceUrl);

            closeButton = findViewById(R.id.btn_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // ClickTracker enter and exit bracket the handler on both the normal and the
                    // throwing path.
                    ClickTracker.onClick_enter(view);
                    try {
                        finish();
                        ClickTracker.onClick_exit();
                        return;
                    } catch (Throwable e) {
                        ClickTracker.onClick_exit();
                        throw e;
                    }
                }
            });

    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources with the
        // activity.
        webView.destroy();
        super.onDestroy();
    }

    public static Intent createIntent(final Context context, final String url){
        final Intent intent = new Intent(context, SimpleWebViewActivity.class)
                .putExtra(URL_EXTRA_KEY, url);
        // Android requires this flag when the activity is started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The overrides from here down only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
