package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

/**
 * A hardcoded activity for a single company profile
 */
public class HuaweiIsraelActivity extends NotificationActivity {

    private CompanyProfileManager profileManager;
    public static boolean pendingReload = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("no_title", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void beforeWebViewCreated() {

        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        String hostname = RestClientConfiguration.getAPIServerHost(getApplicationContext());
        String host = "http://" + hostname + "/assets/lucy/standard.html?profile=HUAWEI Israel";

        CompanyProfile profile = profileManager.getProfile("HUAWEI Israel");

        if (profile != null) {
            String profileHost = profile.getProfileView();

            if (!TextUtils.isEmpty(profileHost))
                host = profileHost;
        }

        getIntent().putExtra("url", host);
        super.beforeWebViewCreated();
    }

    @Override
    public void afterWebViewCreated() {
        super.afterWebViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reload the web view if a reload was requested
        if (pendingReload) {
            pendingReload = false;
            super.afterWebViewCreated();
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
