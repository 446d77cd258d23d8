/*
 * Builds and starts the intent that opens a company profile's chat page in this activity. show
 * looks the profile up by name asynchronously and starts the intent only when a profile comes
 * back. createIntent takes the chat url from the profile's "chat-url" field, otherwise from its
 * profile view, otherwise from the standard profile page on the API host, and then makes sure the
 * url carries a fragment.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class ViewChatActivity extends NotificationActivity {
    
    /**
     * When the lookup yields null, nothing is started and nothing is reported.
     */
    public static void show(final CompanyProfileManager profileManager, final String profileName) {
         profileManager.getProfile(profileName, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile profile) {
                if (profile != null) {
                    profileManager.startActivity(createIntent(profileManager, profile));
                }
            }
        });
    }

    public static Intent createIntent(CompanyProfileManager profileManager, CompanyProfile profile) {
        final String name = profile.getName();

        // optString returns an empty string for a missing key, so the isEmpty test below covers
        // both absent and empty values.
        String chatUrl = profile.getJSON().optString("chat-url");

        if(TextUtils.isEmpty(chatUrl)) {
            // The standard-page url built here is kept only when getProfileView returns null.
            chatUrl = ViewProfileActivity.getProfilePrefixAndSuffix(profileManager.application.getApplicationContext())
                    + MessageManager.encodeURIComponent(profile.getName());

            final String tempChatUrl = profile.getProfileView();
            if(tempChatUrl != null) {
                chatUrl = tempChatUrl;
            }
        }

        // A url that already holds a '#' keeps its own fragment; otherwise, for example,
        // "…standard.html?profile=X" becomes "…standard.html?profile=X#/messages".
        if(-1 == chatUrl.indexOf('#')) {
            chatUrl += "#/messages"; // #/messages is the chat anchor
        }

        final Intent it = new Intent(profileManager.application, ViewChatActivity.class)
                .putExtra("icon", profile.getLogo())
                .putExtra("title", name)
                .putExtra("url", chatUrl);

        // CLEAR_TOP reuses an open chat screen by closing whatever sits above it, and NEW_TASK
        // allows the start from a non-activity context.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return it;
    }


    /**
     * The lifecycle and getter overrides in this class only delegate to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
