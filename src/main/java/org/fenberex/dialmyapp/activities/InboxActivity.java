package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.ProfilePlugin;

/**
 * Inbox activity showing the company profile web view
 */
public class InboxActivity extends NotificationActivity {

    public static final String PREF_KEY_FIRST_START = "lucy.me.PREF_KEY_FIRST_START";
    private CompanyProfileManager profileManager;
    public static boolean pendingReload = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PreferencesHolder preferences = new PreferencesHolder(this);
        preferences.getBoolean(PREF_KEY_FIRST_START, true);
        getIntent().putExtra("no_title", true);
        super.onCreate(savedInstanceState);
    }

    private void activateDigitalAssistant() {
        String name = "DMA Start";
        JSONObject profilePref =  ProfilePlugin.getProfilePreferences(InboxActivity.this, name);
        try {
            profilePref.put("isDigitalAssistantActivated", true);
        } catch (JSONException e) {
            BaseApplication.e("Exception" + e);
        }
        ProfilePlugin.setProfilePreferences(InboxActivity.this, name , profilePref);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                new PreferencesHolder(this).putBoolean(PREF_KEY_FIRST_START, false);
            } else {
                new PreferencesHolder(this).putBoolean(PREF_KEY_FIRST_START, true);
            }
            if (super.checkAllPermissions()) {
                requestOverlayPermission();
            }
        } else if (requestCode == 1234) {
            activateDigitalAssistant();
        }
    }

    @Override
    public void closeAdvert(View view) {
        beforeWebViewDestroyed();
    }

    @Override
    public boolean checkAllPermissions() {
        return super.checkAllPermissions();
    }

    public static Intent createIntent(ContextWrapperEx context) {
        Intent intent = new Intent(context, InboxActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void beforeWebViewCreated() {

        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        String hostname = RestClientConfiguration.getAPIServerHost(getApplicationContext());

        String host = "http://" + hostname + "/assets/lucy/standard.html?profile=Banco Carrefour";

        if (profileManager != null) {
            CompanyProfile profile = profileManager.getProfile("Banco Carrefour");
            if (profile != null) {
                String profileHost = profile.getProfileView();

                if (!TextUtils.isEmpty(profileHost))
                    host = profileHost;
            }
            getIntent().putExtra("url", host);

            super.beforeWebViewCreated();

            if (profile != null && profile.isShowAd()) {
               showAd();
            }
        }

    }

    @Override
    public void afterWebViewCreated() {
        super.afterWebViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();

        PreferencesHolder preferences = new PreferencesHolder(this);
        preferences.putBoolean("lucy.me.START_DIGITAL_ASSISTANT", false);

        // Reload the web view if a reload was requested
        if (pendingReload) {
            pendingReload = false;
            super.afterWebViewCreated();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        i("onRequestPermissionsResult called");
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
    }

    private void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 1234);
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
}
