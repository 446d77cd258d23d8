package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.PowerUtils;
import org.fenberex.dialmyapp.webview.WebViewActivity;

public class IncomingCallActivity extends WebViewActivity {

    private PowerUtils powerUtils = PowerUtils.getInstance();
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        wakeLock = powerUtils.acquireWakeLock(this, PowerManager.FULL_WAKE_LOCK, "Lucy.me iterception screen lock");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        wakeLock.acquire();
    }

    @Override
    public void onStop() {
        super.onStop();

        while (wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public void afterWebViewCreated() {

        Bundle extras = getIntent().getExtras();
        try {
            String number = extras.getString("contact_point");
            platformConnector.setSharedProp("incomingNumber", number);

            String profileString = extras.getString("profile json");

            if (profileString != null)
                platformConnector.setSharedProp("profile", profileString);

            super.afterWebViewCreated();

        } catch (Exception e) {
            BaseApplication.e("exception " + e);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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
