/*
 * Shows a company profile in a web view, reached either through a VIEW link or through an intent
 * this class builds itself. For a VIEW link, afterWebViewCreated sorts the URL into one of three
 * cases: a profile asset page is loaded by nickname, a vendor profile link is turned into a
 * profile through its JSON config, and an allow-listed site is loaded directly, while any other
 * URL is sent to the external browser. For a non-VIEW intent it reads the "url" extra written by
 * getShowProfileIntent. The show and showProfile overloads load a profile, pick the page to open,
 * start the activity and post a ProfileEvents status on EventBus. Both paths end by reading an
 * optional Base64 phone number from the URL query.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class ViewProfileActivity extends NotificationActivity {
    private static final String PROFILE_STR_TO_INDEX =
            "?profile=";

    private static final String PROFILE_SUFFIX_ASSETS =
            "/assets";

    private static final String PROFILE_SUFFIX =
            "/assets/lucy/standard.html?profile=";

    private static final String PROFILE_URI_MATCH =
            ".*://.*/assets/lucy/standard.html\\?profile=.*";

    public static final String WERE_OPENED_EVER_LOG = "WERE_OPENED_EVER_LOG";

    public static String getProfilePrefixAndSuffix(Context context) {
        return "http://" + RestClientConfiguration.getAPIServerHost(context) + PROFILE_SUFFIX;
    }

    public static String getProfilePrefixOnly(Context context) {
        return "http://" + RestClientConfiguration.getAPIServerHost(context) + PROFILE_SUFFIX_ASSETS;
    }

    @Override
    public void afterWebViewCreated() {
        try {
            if(getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
                String url_intent = getIntent().getDataString();

                // The order of these checks matters: profile asset pages come first, then vendor
                // profile links, and the generic host allow-list is checked only after both.
                if((url_intent != null) && url_intent.matches(PROFILE_URI_MATCH)) {
                    final int index = url_intent.lastIndexOf(PROFILE_STR_TO_INDEX);
                    final String profileUri = url_intent;
                    // The nickname comes from the "profile" query parameter and is then
                    // URL-decoded as UTF-8. If UTF-8 is reported as unsupported, the raw value is
                    // kept.
                    final String nick = Uri.parse(url_intent).getQueryParameter("profile");
                    String normal_nick = nick;
                    try {
                        normal_nick = URLDecoder.decode(nick, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Passing true as the second argument forces the lookup. The non-VIEW path
                    // further down passes false.
                    InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class).getProfile(
                            normal_nick, true, new ITypedCallback<CompanyProfile>() {
                                @Override
                                public void onSucceed(CompanyProfile result) {
                                    if(result != null) {
                                        setProfileName(result.getName());

                                        Intent intent = new Intent();
                                        intent.putExtra("url", result.getProfileView());
                                        if(getIntent().getBooleanExtra("noOpenEvent", false)) {
                                            intent.putExtra("noOpenEvent", true);
                                        }
                                        // Swaps in an intent whose "url" is the profile's own
                                        // view, so the base afterWebViewCreated call below runs
                                        // against this replacement intent.
                                        setIntent(intent);

                                        // The code does not fix which thread the callback runs on,
                                        // so the base call is posted to the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ViewProfileActivity.super.afterWebViewCreated();
                                            }
                                        });

                                        if(result.isShowAd()) {
                                            showAd();
                                        }
                                    } else {
                                        Uri parsedUri = Uri.parse(profileUri);
                                    }
                                }
                            }
                    );

                } else if (url_intent != null && url_intent.toLowerCase().matches("https://vendor.example/profile" + "?.*")) {
                    // Support for JSON app configs

                    final CompanyProfileManager profileManager = InjectingRef.getManager(getContext()).get(CompanyProfileManager.class);
                    profileManager.getProfileFromJsonURL(url_intent, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(CompanyProfile result) {
                            showProfile(result, profileManager, true);
                        }
                    });
                } else {
                    if((url_intent != null) && (url_intent.toLowerCase().matches("https://m\\.vendor\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://service\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://vendor\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-a\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-b\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-c\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-d\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-e\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-f\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-g\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-h\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-i\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-j\\.example/.*") ||
                            url_intent.toLowerCase().matches("https://menu\\.customer-k\\.example/.*"))) {

                        // Allow-listed hosts are compared in lower case and loaded in this web
                        // view as they are, without a profile lookup.
                        webView.loadUrl(url_intent);

                    } else {
                        // some other site - open it in external browser, and take no phone number from it
                        openInBrowser(url_intent);
                        // Returns before the phone number step, so a URL outside the allow-list
                        // never sets a phone number.
                        return;
                    }
                }
                // Runs for all three kept VIEW cases without waiting for the async profile
                // callbacks. The return then skips the intent-extra block below.
                setPhoneNumberFromUri(url_intent);
                return;
            }else {
                // For a non-VIEW intent, execution continues after this try into the "url" extra
                // handling.
                super.afterWebViewCreated();
            }

        } catch (Throwable e) {
            // Any failure while handling a VIEW link, including one from setPhoneNumberFromUri, is
            // logged here, and the return keeps the extra-based block from running.
            BaseApplication.i("Exception in afterWebViewCreated " + e);
            return;
        }

        try {
            // Reads the extra written by getShowProfileIntent. If it is missing, the exception is
            // swallowed by the catch below, so no name, ad or phone number is set.
            String profileUrl = getIntent().getStringExtra("url");
            final int index = profileUrl.lastIndexOf(PROFILE_STR_TO_INDEX);
            final String nick = Uri.parse(profileUrl).getQueryParameter("profile");
            String normal_nick = nick;
            try {
                normal_nick = URLDecoder.decode(nick, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class).getProfile(
                    normal_nick, false, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(CompanyProfile result) {
                            if (result != null) {
                                setProfileName(result.getName());
                                if(result.isShowAd()) {
                                    showAd();
                                }
                            }
                        }
                    });
            setPhoneNumberFromUri(profileUrl);
        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * Expects "pn" to be Base64 of UTF-8 text, e.g. pn=KzEyMzQ1 decodes to "+12345". "ph" is
     * passed along unchanged and may be null. An empty or absent "pn" stores nothing, and a
     * decoding failure reaches the caller's catch.
     */
    private void setPhoneNumberFromUri(String url_intent) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(url_intent);
        // get phone number, encoded by Base64 + UTF-8
        String encPhoneNumberFromQuery = uri.getQueryParameter("pn");
        String extFlagFromQuery = uri.getQueryParameter("ph");
        BaseApplication.i("phone number from query string:" + encPhoneNumberFromQuery);
        if (!TextUtils.isEmpty(encPhoneNumberFromQuery)) {
            // Flag 0 is the default Base64 alphabet and options.
            String phoneNumberEncoded = new String(Base64.decode(encPhoneNumberFromQuery, 0), "UTF-8");

            if(!TextUtils.isEmpty(phoneNumberEncoded)){
                phoneNumberEncoded = phoneNumberEncoded.trim();
            }

            // write phone number as own
            PhoneManager pm = InjectingRef.getManager(getActivity()).get(PhoneManager.class);
            pm.setPhoneNumberFromUrl(phoneNumberEncoded, extFlagFromQuery);
        }
    }

    /**
     * Finishes this activity after handing the URL off, so no empty profile screen stays behind
     * the browser.
     */
    private void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }

    private void setProfileName(String name) {
    }

    /**
     * Uses no forced reload. The chain below then adds the clear-top flag and no push data.
     */
    public static void show(CompanyProfileManager profileManager, String name, boolean useDefaultPage) {
        show(profileManager, name, useDefaultPage, false);
    }

    public static void show(CompanyProfileManager profileManager, String name, boolean useDefaultPage, boolean force) {
        show(profileManager, name, useDefaultPage, force, 0x04000000, null);
    }

    /**
     * Loads the profile asynchronously. The activity is started only from the callback, through
     * the full showProfile, with no original number and no linked props.
     */
    public static void show(final CompanyProfileManager profileManager, String name, final boolean useDefaultPage,
                            boolean force, final int intentFlags, final String pushData) {
        profileManager.getProfile(name, force, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile profile) {
                showProfile(profile, profileManager, useDefaultPage, intentFlags, pushData, null, null);
            }
        });
    }

    public static void show(CompanyProfileManager profileManager, String name) {
        ViewProfileActivity.show(profileManager, name, false);
    }

    public static void showProfile(CompanyProfile profile, CompanyProfileManager profileManager, boolean useDefaultPage) {
        showProfile(profile, profileManager, useDefaultPage, 0x04000000);
    }
    // Intent.FLAG_ACTIVITY_CLEAR_TOP:  0x04000000
    public static void showProfile(CompanyProfile profile, CompanyProfileManager profileManager, boolean useDefaultPage, int intentFlags) {
        showProfile(profile, profileManager, useDefaultPage, intentFlags, null, null, null);
    }

    public static void showProfile(CompanyProfile profile, CompanyProfileManager profileManager, boolean useDefaultPage, int intentFlags, String pushData, String originalFromNumber, String linkedIntentProps) {
        if (profile != null) {
            String defaultPage = getProfilePrefixAndSuffix(profileManager.application.getApplicationContext()) + MessageManager.encodeURIComponent(profile.getName());

            String customPage = defaultPage;
            if (!useDefaultPage) {
                customPage = profile.getProfileView();
                // With no profile view but a profile-view app config, the config is handed to
                // profileManager and the method returns. No STATUS_SUCCESS event is posted in that
                // case.
                if(customPage == null) {
                    JSONObject profileViewApp = profile.getProfileViewApp();
                    if(profileViewApp != null) {
                        profileManager.startActivity(profileViewApp);
                        return;
                    }
                    customPage = defaultPage;
                }
            }

            profileManager.startActivity(getShowProfileIntent(profileManager, profile, customPage, pushData, intentFlags, originalFromNumber, linkedIntentProps));
            // Posted right after startActivity, before the new activity has loaded anything.
            EventBus.getDefault().post(new ProfileEvents(ProfileEvents.STATUS_SUCCESS));
        } else {
            EventBus.getDefault().post(new ProfileEvents(ProfileEvents.STATUS_FAILURE));
        }
    }

    /**
     * EventBus payload that tells listeners whether showProfile found a profile: 1 means success
     * and 2 means failure.
     */
    public static class ProfileEvents {
        public static int STATUS_SUCCESS = 1;
        public static int STATUS_FAILURE = 2;

        private int status;

        public ProfileEvents(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static Intent getShowProfileIntent(CompanyProfileManager profileManager, CompanyProfile profile, String customPage, String pushData) {
        return getShowProfileIntent(profileManager, profile, customPage, pushData, 0x04000000);
        // Intent.FLAG_ACTIVITY_CLEAR_TOP:  0x04000000
    }

    public static Intent getShowProfileIntent(CompanyProfileManager profileManager, CompanyProfile profile, String customPage, String pushData, int intentFlags) {
        // Defaults originalFromNumber to an empty string here, while the short showProfile
        // overloads pass null.
        return getShowProfileIntent(profileManager, profile, customPage, pushData, intentFlags, "", null);
    }

    public static Intent getShowProfileIntent(CompanyProfileManager profileManager, CompanyProfile profile,
                                              String customPage, String pushData, int intentFlags,
                                              String originalFromNumber, String linkedIntentProps) {
        // An explicit intent built from the manager's application context. That is why
        // FLAG_ACTIVITY_NEW_TASK is always OR'ed into the caller's flags below.
        final Intent it = new Intent(profileManager.application, ViewProfileActivity.class);

        // Among the extras, "url" is what afterWebViewCreated reads back, and "intent_set_props"
        // is consumed in beforeWebViewCreated. "no_title" is false when the profile JSON has no
        // "no-title" key.
        it.putExtra("icon", profile.getLogo())
                .putExtra("title", profile.getName())
                .putExtra("url", customPage)
                .putExtra("push_data", pushData)
                .putExtra("no_title", profile.getJSON().optBoolean("no-title"))
                .putExtra("originalPhoneNumber", originalFromNumber)
                .putExtra("intent_set_props", linkedIntentProps)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | intentFlags);
        return it;
    }

    @Override
    public void beforeWebViewCreated() {
        super.beforeWebViewCreated();
        // Linked properties are applied before the web view exists, after the base setup has run.
        applyIntentSetProps();
    }

    /**
     * Wraps the extra, a JSON array string, as {"set_props": [...]} for PhoneUtils.parseConfig. An
     * empty extra is skipped, and malformed JSON is only logged.
     */
    private void applyIntentSetProps() {
        try {
            if (getIntent().hasExtra("intent_set_props")) {
                String linkedPropsStr = getIntent().getStringExtra("intent_set_props");
                if (!TextUtils.isEmpty(linkedPropsStr)) {
                    JSONObject jobj = new JSONObject();
                        jobj.put("set_props", new JSONArray(linkedPropsStr));
                    InjectingRef.getManager(application).get(PhoneUtils.class).parseConfig(jobj);
                }
            }
        } catch (Exception e) {
            i("getIntentSetProps: " + e.getLocalizedMessage());
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour of their own.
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
