package org.fenberex.dialmyapp.activities;

import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;

import org.fenberex.dialmyapp.webview.WebViewActivity;

/**
 * Shows a page the SDK was asked to open (a notification, a chat, a company profile) in its web
 * view, under the title the intent names, or with no title bar when the intent asks for none.
 */
public class NotificationActivity extends WebViewActivity {
    protected static final String EXTRA_NO_TITLE = "no_title";

    @Override
    public void beforeWebViewCreated() {
        super.beforeWebViewCreated();
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null)
            return;
        if (getIntent().getBooleanExtra(EXTRA_NO_TITLE, false)) {
            actionBar.hide();
            return;
        }
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title))
            actionBar.setTitle(title);
    }
}
