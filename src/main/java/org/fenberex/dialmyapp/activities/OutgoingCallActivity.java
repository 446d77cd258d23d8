package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.res.Resources;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;

import dalrolia.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.services.ActivityStarted;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.webview.BuildConfig;
import org.fenberex.dialmyapp.webview.WebViewActivity;

/**
 * Web view screen for an outgoing call. It can hang up the call and hands the number and profile
 * to the page as shared properties.
 */
public class OutgoingCallActivity extends WebViewActivity {
    /* Debug broadcasts sent by this activity right before and right after
       its web view is created:

           OutgoingCallActivity.beforeWebViewCreated
           OutgoingCallActivity.afterWebViewCreated
     */
    public static final String OUTGOING_CALL_ACTIVITY_BEFORE_WEB_VIEW_CREATED =
            "OutgoingCallActivity.beforeWebViewCreated";

    public static final String OUTGOING_CALL_ACTIVITY_AFTER_WEB_VIEW_CREATED =
            "OutgoingCallActivity.afterWebViewCreated";

    private static final String KEY_TIMEOUT_PLAY_SOUND = "DMA_KEY_TIMEOUT_PLAY_SOUND_OCA";
    private static final String KEY_TIMEOUT_END_CALL = "DMA_KEY_TIMEOUT_END_CALL_OCA";
    public static final String DMA_SHOULD_PLAY_SECOND_SOUND = "DMA_SHOULD_PLAY_SECOND_SOUND";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An ActivityStarted event is posted on the default EventBus for every creation.
        EventBus.getDefault().post(new ActivityStarted());
    }

    @Override
    public void beforeWebViewCreated() {
        // Runtime exceptions are logged and swallowed. If debugBroadcast throws,
        // super.beforeWebViewCreated is skipped.
        try {
            application.debugBroadcast(
                    OutgoingCallActivity.OUTGOING_CALL_ACTIVITY_BEFORE_WEB_VIEW_CREATED);
            super.beforeWebViewCreated();
            boolean endCall = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("hangup_call");
            if (endCall)
                i("phoneEnd=" + phoneManager.endCall());
        } catch (RuntimeException ex) {
            BaseApplication.i("Runtime exception in beforeWebViewCreated" + ex);
        }
    }

    @Override
    public void afterWebViewCreated() {
        // Any Throwable below is dropped without logging, and the remaining steps, including
        // super.afterWebViewCreated, are skipped.
        try {
            String number = null;
            String profileJson = null;
            String originalPhoneNumber = null;
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                number = extras.getString("contact_point");
                profileJson = extras.getString("profile json");
                originalPhoneNumber = extras.getString("originalPhoneNumber");
            }
            // && binds before ||, so this is (number starts with "**") or hangup_call. Example:
            // "**21" qualifies.
            if (number != null && number.startsWith("**") || (extras != null && extras.getBoolean("hangup_call"))) {
                phoneManager.endCall();
                // endCall runs now, at half the timeout and at the full timeout. The default 2000
                // gives calls at 0, 1000 and 2000 ms.
                final int timeout = application.getPreferences().getInt(KEY_TIMEOUT_END_CALL, 2000);
                application.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        phoneManager.endCall();
                    }
                }, timeout / 2, TimeUnit.MILLISECONDS);

                application.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        phoneManager.endCall();
                    }
                }, timeout, TimeUnit.MILLISECONDS);
            }

            // outgoingNumber is always set, even to null. The other two properties are set only
            // when present.
            platformConnector.setSharedProp("outgoingNumber", number);

            if(profileJson != null) platformConnector.setSharedProp("profile", profileJson);

            BaseApplication.i("originalPhoneNumber inside the OutgoingCallActivity: " + originalPhoneNumber);
            if(originalPhoneNumber != null) platformConnector.setSharedProp("originalPhoneNumber", originalPhoneNumber);


            application.debugBroadcast(
                    OutgoingCallActivity.OUTGOING_CALL_ACTIVITY_AFTER_WEB_VIEW_CREATED);
            /* Just for testing ... */
            if (BaseApplication.IS_TEST) {
                finish();
            }

            super.afterWebViewCreated();

            boolean playDefaultSound = application.getPreferences().getBoolean("SHOULD_PLAY_DEFAULT_SOUND", false);
            boolean playDefaultSoundTwice = application.getPreferences().getBoolean("SHOULD_PLAY_DEFAULT_SOUND_TWICE", false);
            // Sound needs the configuration switch plus either the build flag or the preference.
            // The "twice" flags are only checked inside this branch.
            if (application.getConfiguration().shouldPlaySecondSoundDuringInterception() &&
                    (BuildConfig.SHOULD_PLAY_DEFAULT_SOUND || playDefaultSound)) {
                // The first sound plays at the timeout, 1500 ms by default. The second plays 2500
                // ms later, at 4000 ms by default.
                final int timeout = application.getPreferences().getInt(KEY_TIMEOUT_PLAY_SOUND, 1500);
                application.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each play uses a new AsyncPlayer tagged with the app name and plays the
                        // default notification sound once on the notification stream.
                        AsyncPlayer asyncPlayer = new AsyncPlayer(application.getString(R.string.dialmyapp_name));
                        asyncPlayer.play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
                    }
                }, timeout, TimeUnit.MILLISECONDS);

                if (BuildConfig.SHOULD_PLAY_DEFAULT_SOUND_TWICE || playDefaultSoundTwice) {
                    application.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AsyncPlayer asyncPlayer = new AsyncPlayer(application.getString(R.string.dialmyapp_name));
                            asyncPlayer.play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
                        }
                    }, timeout + 2500, TimeUnit.MILLISECONDS);
                }
            }
            // profileJson may be null here and is passed unchanged.
            InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class).getProfile(profileJson, false, new ITypedCallback<CompanyProfile>() {

                @Override
                public void onSucceed(CompanyProfile companyProfile) {
                    if (companyProfile != null) {
                        showCompanyName(companyProfile.getName());

                        //show ad
                        if (companyProfile.isShowAd()) {
                            showAd();
                        }
                    }
                }
            });
        } catch (final Throwable ex) {
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showCompanyName(String name) {
    }
}
