package org.fenberex.dialmyapp.phone;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AsyncPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import dalrolia.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.LoadProfileActivity;
import org.fenberex.dialmyapp.api.Interceptor;
import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.Receiver;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.app.WakeUpServiceJob;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.services.StartActivityService;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.util.EmergencyNumbersUtils;
import org.fenberex.dialmyapp.util.IntercommunicationHelper;
import org.fenberex.dialmyapp.util.NetworkManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.RhinoHelper;
import org.fenberex.dialmyapp.util.ZipCacheManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;
import org.fenberex.dialmyapp.webview.UiPlugin;

/**
 * Common call-interception flow. Subclasses supply the number, call state, working URL and message
 * handling, and decide which states to process.
 */
public abstract class AbstractCallReceiver extends AppAware implements Receiver {

    private static final String KEY_MIlliSECONDS_BEFORE_END_CALL = "DMA_MIlliSECONDS_BEFORE_END_CALL_ACR";
    private static final String KEY_DELAY_BEFORE_SEND_MESSAGE_HANDLER = "DMA_DELAY_BEFORE_SEND_MESSAGE_HANDLER_ACR";
    public static final String KEY_WAIT_TIME_BLOOM_NOT_LOADED = "DMA_WAIT_TIME_BLOOM_NOT_LOADED_ACR";
    protected static final String KEY_SLEEP_BEFORE_START_LOAD_PROFILE_ACTIVITY = "DMA_SLEEP_BEFORE_START_LOAD_PROFILE_ACTIVITY_ACR";

    public static final String SHARED_PREFERECES_CUSTOM_INTERCEPTORS = "INTERCEPTORS_MAP";
    private static final String DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER = "DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER";
    private static final String DMA_SAME_CALL_LAST_CALL_PHONE_NUMBER = "DMA_SAME_CALL_LAST_CALL_PHONE_NUMBER";
    private static final String DMA_SAME_CALL_FIRST_CALL_TIME = "DMA_SAME_CALL_FIRST_CALL_TIME";
    public static final String DMA_MINUTES_SAME_PN = "DMA_MINUTES_SAME_PN";
    public static final String DMA_COUNT_SAME_PN = "DMA_COUNT_SAME_PN";


    public static final String SHARED_PREFERECES_CALL_RECEIVER = "AbstractCallReceiverPreferences";

    protected final PhoneManager phoneManager;
    protected ZipCacheManager zipCacheManager;
    protected CompanyProfileManager companyProfileManager;
    protected NetworkManager networkManager;
    protected TelephonyManager telephonyManager;
    protected PhoneUtils phoneUtils;
    protected KeyguardManager keyguardManager;

    public static final String KEY_DMA_MAX_TIME_SHOW_PROFILE_AFTER_FINISH = "DMA_MAX_TIME_SHOW_PROFILE_AFTER_FINISH";

    /**
     * Resets repeated-call tracking, so the next call starts a new window.
     */
    public static void clearCounters(BaseApplication application) {
        application.getPreferences().putInt(DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER, 0);
        application.getPreferences().putLong(DMA_SAME_CALL_FIRST_CALL_TIME, 0);
        application.getPreferences().putString(DMA_SAME_CALL_LAST_CALL_PHONE_NUMBER, "");
    }

    /**
     * Keeps the part before the first comma: "555123,9" becomes "555123". Null and comma-free
     * strings are returned unchanged.
     */
    private String trimAfterComma(String s) {
        if (s != null) {
            int indexOf = s.indexOf(',');
            if (indexOf != -1) {
                s = s.substring(0, indexOf);
            }
        }
        return s;
    }

    public AbstractCallReceiver(PhoneManager pm, String name) {
        super(pm.application, name);
        phoneManager = pm;
    }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver appReceiver, Intent intent) {

        // Hanging up needs CALL_PHONE. When this setting is on, nothing is intercepted without it.
        if (application.getPreferences().getBoolean("dma_deny_interception_when_no_call_log",
                BuildConfig.DENY_INTERCEPTION_WHEN_NO_CALL_PERMISSIONS)) {
            boolean granted = PermissionUtils.checkPermissionGranted(application, Manifest.permission.CALL_PHONE);
            if (!granted) {
                BaseApplication.i("CallPhone permission is not granted. It will be not possible to hang up the call, exiting...");
                return;
            }
        }
        final String phoneNumber = getPhoneNumber(intent);
        i("OnReceive: " + intent.getAction() + " phone: " + phoneNumber + " state: " + telephonyManager.getCallState());

        if (TextUtils.isEmpty(phoneNumber)) {
            i("OnReceive: 0  Phone is null, quit from processing");
            return;
        }
        i("OnReceive: 0.1");
        if (IntercommunicationHelper.isEnabled(application, application.getPreferences())
                && IntercommunicationHelper.isInIgnoreInterceptionPeriodAfterCcEvent(application)) {
            i("Skip interception because of ignore Intercept period after last Continue Call event");
            return;
        }
        if (BuildConfig.DO_NOT_INTERCEPT_IN_ROAMING) {
            if (this.isNetworkRoamingCheck(application, null)) {
                return;
            }
        }
        i("OnReceive: 1");
        boolean dontInterceptWithNoInternet = application.getPreferences().getBoolean("dma_do_not_intercet_with_no_internet", BuildConfig.DO_NOT_INTERCEPT_WITH_NO_INTERNET);
        i("OnReceive: 2");
        if (dontInterceptWithNoInternet && !NetworkManager.isNetworkAvailable(application)) {
            return;
        }
        i("OnReceive: 3");
        // Repeated-call counting applies only to calls received while the phone is idle.
        if (getState() == TelephonyManager.CALL_STATE_IDLE) {
            i("OnReceive: 4");
            i("OnReceive: 5");
            if(shouldIgnoreRepeatedCall(phoneNumber))
                return;
            i("OnReceive: 6");
        }
        i("OnReceive: 7");
        // Reads and clears the last continue number in one step, so it is used by one received
        // call only, even if that call returns early further down.
        String lastPN = phoneManager.lastContinueNumber.getAndSet(null);

        i("OnReceive: 8");
        lastPN = trimAfterComma(lastPN);
        i("OnReceive: 9");
        // When user-number filtering is on, "**" codes and unfiltered company numbers are still
        // processed even if the client is out of scope.
        if (application.getConfiguration().shouldFilterUserPhoneNumber()) {
            if (phoneNumber != null && !phoneNumber.startsWith("**") && !ConfigurationDataManager.dontFilterCompanyPhone(application, phoneNumber) && !ConfigurationDataManager.isClientInScope(application)) {
                BaseApplication.i("phone out of scope");
                return;
            }
        }

        i("OnReceive: 10");
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Numbers matching the last continue number, with or without the part after a comma,
            // skip interception entirely.
            if (!phoneNumber.equals(lastPN) && !trimAfterComma(phoneNumber).equals(lastPN)) {

                if(application.getPreferences().getBoolean("DMA_CONTINUE_CALL_IGNORE_ANY_NUMBER", BuildConfig.CONTINUE_CALL_IGNORE_ANY_NUMBER)) {

                    if(isIgnoringAnyNumber()) {
                        i("Ignore intercept, as \"Ignore flag\" was set less than specified seconds ago");
                        return;
                    }
                }
                i("OnReceive: 10.5");
                if (isEmergencyNumber(phoneNumber)) {
                    i("phone number: " + phoneNumber + " is considered by device as emergency number. Stop intercepting");
                    return;
                }
                i("OnReceive: 11");
                String simCountryIso = phoneUtils.getSimCountryIsoCode();
                i("OnReceive: 12");
                String phoneToProcess;
                if (phoneNumber.startsWith("*")) {
                    // "**" codes are kept as dialed, other "*" codes get the SIM country prefix
                    if (!phoneNumber.startsWith("**")) {
                        phoneToProcess = simCountryIso + ":" + phoneNumber;
                    } else {
                        phoneToProcess = phoneNumber;
                    }
                } else if (!phoneNumber.startsWith("+")) {
                    phoneToProcess = PhoneNumberItem.getFormattedNumberForSkype(phoneNumber, simCountryIso, application.getApplicationContext());
                } else {
                    // A "+55" number is reformatted only with a Brazilian SIM. Other international
                    // numbers are kept as dialed.
                    if(BuildConfig.SIMPLE_BRAZIL_PHONE_FORMAT) {
                        if (phoneNumber.startsWith("+55") && "BR".equalsIgnoreCase(simCountryIso)) {
                            phoneToProcess = PhoneNumberItem.getFormattedNumberForSkype(phoneNumber, simCountryIso, application.getApplicationContext());
                        } else {
                            phoneToProcess = phoneNumber;
                        }
                    } else {
                        phoneToProcess = phoneNumber;
                    }
                }
                i("Phone: " + phoneToProcess);

                reportPhone(phoneToProcess);
                // Keep the trimmed form taken before the bloom steps rewrite phoneToProcess. The
                // double-processing check below compares this value.
                String trimmedPhoneToProcess = trimAfterComma(phoneToProcess);

                i("OnReceive: 13");
                Map<String, Interceptor> interceptors = AbstractCallReceiver.getCustomIntecetionNumbers(application);
                String phone = getPhoneNumber(intent);
                // Custom interceptors are keyed by the raw number from the intent, not the
                // formatted one. A null country code on the interceptor matches any SIM country.
                if(interceptors.containsKey(phone)) {
                    i("Custom interceptor found simCountryIsoCode=" + simCountryIso);
                    Interceptor i = interceptors.get(phone);

                    if((simCountryIso != null && simCountryIso.equals(i.getCountryCode())) || i.getCountryCode() == null) {
                        Intent intent1 = i.getIntent();
                        if(intent1 != null && intent1.getComponent() != null) {
                            if("org.fenberex.dialmyapp.services.LocationService".equalsIgnoreCase(intent1.getComponent().getClassName())) {
                                // When the interceptor targets LocationService, the phone is idle
                                // and silent-mode sending is on, only the service is started.
                                // There is no activity and no hang-up.
                                if(getState() == TelephonyManager.CALL_STATE_IDLE) {
                                    boolean sendOnSilentMode = BuildConfig.SEND_MESSAGES_ON_SILENT_MODE;
                                    if (sendOnSilentMode) {
                                        Intent ints = new Intent();
                                        ints.setClassName(application, "org.fenberex.dialmyapp.services.LocationService");
                                        if (BuildConfig.SEND_MESSAGES_ON_SILENT_MODE) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                application.startForegroundService(ints);
                                            } else {
                                                application.startService(ints);
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        startActivity(intent1);
                        // The call is ended after a delay (500 ms by default) unless the target is
                        // LoadProfileActivity, which does not hang up here.
                        if(intent1.getComponent() == null || !LoadProfileActivity.class.getName().equals(intent1.getComponent().getClassName())) {
                            int delay = application.getPreferences().getInt(KEY_MIlliSECONDS_BEFORE_END_CALL, 500);

                            application.runOnUiThreadDelayed(new Runnable() {
                                public void run() {
                                    phoneManager.endCall();
                                }
                            }, delay, TimeUnit.MILLISECONDS);

                            if (application.getConfiguration().shouldPlayFirstSoundDuringInterception()) {
                                new AsyncPlayer(application.getString(R.string.dialmyapp_name))
                                        .play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, 5);
                            }

                        }
                        return;
                    }
                }


                i("OnReceive: 14");
                int iw = 0;
                // Waits for the bloom filter to load: up to 21 sleeps of the configured time, so
                // about 420 ms with the default of 20 ms. If it is still null afterwards, the
                // bloom checks below are skipped and the number goes straight to the local profile
                // lookup.
                while (companyProfileManager.bloomerManager.isBloomNull()) {
                    iw++;
                    try {
                        Thread.sleep(application.getPreferences().getInt(KEY_WAIT_TIME_BLOOM_NOT_LOADED, 20));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (iw > 20) {
                        break;
                    }
                }

                i("OnReceive: 15");
                boolean considerDrafts =
                        application.getPreferences().getBoolean("USE_DRAFT_PROFILES", false);
                i("OnReceive: 16");

                boolean checkSIMBasedPhoneNumber = application.getPreferences().getBoolean("DMA_checkSimBasedPhoneNumber", BuildConfig.CHECK_SIM_BASED_PHONE_NUMBER);
                boolean matchedWithOperatorCodeDDD = false;

                // bloomerMightNotContain being true means the number is surely absent. This branch
                // runs only when the bloom is loaded, the number is absent and draft profiles are
                // not in use.
                if (!companyProfileManager.bloomerManager.isBloomNull() && companyProfileManager.bloomerManager.bloomerMightNotContain(phoneToProcess) && !Boolean.valueOf(considerDrafts)) {
                    if(Boolean.valueOf(application.getPreferences().getBoolean("dma_check_without_ddd_brazil", true))) {
                        if(BuildConfig.SIMPLE_BRAZIL_PHONE_FORMAT) {
                            //bloom does not contain phone number
                            //let`s check for DDD match
                            if (phoneToProcess.startsWith("+55") && "BR".equalsIgnoreCase(simCountryIso)) {
                                i("bloom does not contain this number, try to check phone number without DDD");
                                // Tries the Brazilian form without the DDD area code. A hit
                                // switches phoneToProcess to that form and sets
                                // matchedWithOperatorCodeDDD. The profile must then allow
                                // national-wide DDD numbers, or the call is dropped later.
                                String phoneNumberToProcessCode = PhoneNumberItem.getFormattedNumberSimpleFormatBrazil(phoneToProcess, simCountryIso, application.getApplicationContext(), false);
                                if (!companyProfileManager.bloomerManager.bloomerMightNotContain(phoneNumberToProcessCode)) {
                                    i("bloom contains number without DDD. Phone Number=" + phoneNumberToProcessCode);
                                    phoneToProcess = phoneNumberToProcessCode;
                                    matchedWithOperatorCodeDDD = true;
                                }
                            }
                        }
                    }
                    if(!matchedWithOperatorCodeDDD) {
                        i("bloom does not contain this number, checking for phone number with MNC");
                        try {
                            if (!Boolean.valueOf(checkSIMBasedPhoneNumber)) {
                                i("checkSIMBasedPhoneNumber is not setup, quitting");
                                return;
                            }
                            SubscriptionManager subscriptionManager = application.getSystemService(SubscriptionManager.class);
                            List<SubscriptionInfo> subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoList();
                            HashSet<String> providers = new HashSet<>();
                            HashSet<String> operatorMccMnc = new HashSet<>();
                            int totalActiveSim = 0;
                            for (int index = 0; index < subscriptionInfo.size(); index++) {
                                SubscriptionInfo info = subscriptionInfo.get(index);

                                int mcc = info.getMcc();
                                int mnc = info.getMnc();
                                // Builds the MCC+MNC key, padding a one-digit MNC to two digits:
                                // MCC 724 with MNC 5 gives "72405", MNC 26 gives "72426". The
                                // bloom key is this code, a colon and the raw dialed number, not
                                // the formatted one.
                                String MCC = "" + mcc + ((mnc < 10) ? "0" : "") + mnc;

                                i("getNumber " + info.getNumber());
                                i("network name : " + MCC);
                                i("getCountryIso " + info.getCountryIso());
                                i("checking phone number: " + MCC + ":" + phoneNumber);
                                i("carrierName=" + info.getCarrierName());
                                if (!companyProfileManager.bloomerManager.bloomerMightNotContain(MCC + ":" + phoneNumber)) {
                                    if (!TextUtils.isEmpty(info.getCarrierName())) {
                                        providers.add(info.getCarrierName().toString());
                                        operatorMccMnc.add(MCC);
                                    }
                                    totalActiveSim++;
                                    phoneToProcess = MCC + ":" + phoneNumber;
                                }
                            }

                            // totalActiveSim counts SIMs whose MCC+MNC key matched, and
                            // phoneToProcess holds the last matching key. SIMs with an empty
                            // carrier name still count but add no provider.
                            if (totalActiveSim > 1) {
                                if (providers.size() > 1) {
                                    if (isMovistarApp()) {
                                        // Movistar. No logic.
                                        i("both SIM cards are ok for open profile. Continue interception for mvCol");
                                    } else {
                                        // look up the profile by the sorted MCC+MNC codes of both SIMs joined with "_"
                                        List<String> listOfNetworkNames = new ArrayList<>(operatorMccMnc);
                                        Collections.sort(listOfNetworkNames);
                                        String networkNames = "";
                                        for (int index = 0; index < listOfNetworkNames.size(); index++) {
                                            networkNames += (index > 0 ? "_" + listOfNetworkNames.get(index) : listOfNetworkNames.get(index));
                                        }
                                        if (companyProfileManager.bloomerManager.bloomerMightNotContain(networkNames + ":" + phoneNumber)) {
                                            i("both SIM cards are ok for open profile. For this case we don't do interception");
                                            return;
                                        } else {
                                            phoneToProcess = networkNames + ":" + phoneNumber;
                                            i("both SIM cards has operator, capable of processing profile but we found profile to choose with phone number " + phoneToProcess + " so process to this profile");
                                        }
                                    }
                                } else {
                                    i("both SIM cards has same operator, so proceed next");
                                }
                            }

                            // No SIM produced a matching key, so no profile can apply.
                            if (totalActiveSim < 1) {
                                i("No SIM card found that supports open profile");
                                return;
                            }

                            i("found a phone for processing for the SIM card:" + phoneToProcess);
                        } catch (Throwable throwable) {
                            i("Exception while trying to use network operator code " + throwable);
                            return;
                        }
                    }
                }
                i("OnReceive: 17");
                // Checks the final key, so it may be the DDD-less or MCC+MNC form.
                if (isBlockedPhoneNumber(phoneToProcess)) return;
                i("OnReceive: 18");
                if (BuildConfig.IGNORE_INTERCEPTION_SPECIFIC_PHONES_IF_APP_INSTALLED) {
                    try {
                        // The stored list replaces the built-in default only when it is not empty.
                        // Any error here is logged and interception goes on.
                        Set<String> phonesSet = application.getPreferences().getStringSet("DMA_IGNORE_IF_APP_PH_LIST");
                        String[] phones = phonesSet.toArray(new String[phonesSet.size()]);
                        String[] listOfPhones;
                        if (phones.length > 0) {
                            listOfPhones = phones;
                        } else {
                            listOfPhones = BuildConfig.IGNORE_INTERCEPTION_IF_APP_INSTALLED_PHONE_LIST;
                        }
                        String nameOfPackage = application.getPreferences().getString("DMA_IGNORE_IF_APP_INSTALLED_APP_PACKAGE", "");
                        for (String phoneInList : listOfPhones) {
                            if (phoneToProcess.equalsIgnoreCase(phoneInList)) {
                                if (UiPlugin.isAppInstalled(application, nameOfPackage)) {
                                    BaseApplication.i("ignore interception:" + phoneToProcess + ", as " + nameOfPackage + " installed and should handle this");
                                    return;
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        BaseApplication.i("Exception in ignore interception specific phones logic");
                    }
                }
                i("OnReceive: 19");
                if (BuildConfig.IGNORE_INTERCEPTION_SPECIFIC_PHONES_IF_APP_INSTALLED) {
                    try {


                        String jsonObjectString = application.getPreferences().getString("shared_profiles_per_app_priority");
                        if (!TextUtils.isEmpty(jsonObjectString)) {
                            JSONObject jsonObject = new JSONObject(jsonObjectString);
                            JSONArray phones = jsonObject.optJSONArray("phones");
                            JSONArray packages = jsonObject.optJSONArray("packages");
                            JSONArray rules = jsonObject.optJSONArray("rules");
                            JSONArray phoneRuleMap = jsonObject.optJSONArray("phone_rule_map");

                            int findIndex = -1;
                            if (phones != null) {
                                for (int i = 0; i < phones.length(); i++) {
                                    if (phoneToProcess.equalsIgnoreCase(phones.getString(i))) {
                                        findIndex = i;
                                    }
                                }
                            }


                            if (findIndex >= 0) {
                                // phone_rule_map gives, for each matched phone index, an index
                                // into rules. Each rule lists indices into packages in priority
                                // order. If several phones match, the last match wins.
                                int packagesIndex = phoneRuleMap.getInt(findIndex);
                                JSONArray indexNumbers = rules.getJSONArray(packagesIndex);

                                for (int index = 0; index < indexNumbers.length(); index++) {
                                    String packageInList = packages.getString(indexNumbers.getInt(index));
                                    // Walks the rule's packages in order and stops at this app's
                                    // own package, so only packages ranked above it can take over
                                    // the call.
                                    if (!packageInList.equalsIgnoreCase(application.getPackageName())) {
                                        if (UiPlugin.isAppInstalled(application, packageInList)) {
                                            BaseApplication.i("ignore interception, as another package installed that should handle this: " + packageInList);
                                            return;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                BaseApplication.i("No configuration found that will prevent from normal flow");
                            }
                        }
                    } catch (JSONException e) {
                        BaseApplication.i("Exception in ignore interception specific phones logic custom " + e);
                    }
                }

                i("OnReceive: 19.5");
                if (application.getPreferences().getBoolean("DMA_USE_IGNORE_INTERCEPT_BASED_USER_PN", BuildConfig.USE_IGNORE_INTERCEPT_BASED_USER_PN)){
                    try {
                        String namespace = application.getPreferences().getString("user_namespace_state");
                        if (TextUtils.isEmpty(namespace)) {
                            BaseApplication.i("No namespace configuration found");
                        } else {
                            JSONObject jsonObject = new JSONObject(namespace);
                            String namespaceName = jsonObject.optString("namespace_name");
                            boolean user_phone_in_namespace = jsonObject.optBoolean("user_phone_in_namespace");
                            if (user_phone_in_namespace){
                                BaseApplication.i("Namespace \"" + namespaceName + "\" contains user`s pn. Continue intercepting...");
                            } else {
                                BaseApplication.i("Attempt to ignore interception due to namespace \"" + namespaceName + "\" doesn`t contain user`s pn. Checking...");
                                String phones = jsonObject.optString("phones");
                                if (!TextUtils.isEmpty(phones)) {
                                    // The namespace phone list is a single string separated by
                                    // "@".
                                    String[] split = phones.split("@");
                                    for (int i = 0; i < split.length; i++) {
                                        if (phoneToProcess.equalsIgnoreCase(split[i])) {
                                            BaseApplication.i("Called number belongs to \"" + namespaceName + "\" namespace. Ignore intercepting...");
                                            return;
                                        }
                                    }
                                }
                                BaseApplication.i("Attempt to ignore interception not confirmed. Continue flow..");
                            }
                        }
                    } catch (Exception e) {
                        BaseApplication.i("Exception in ignore interception based on user`s phone number " + e);
                    }
                }

                i("OnReceive: 20");
                // A second pass for the number just handled by a continue call is dropped here.
                if (lastPN != null && trimmedPhoneToProcess.equals(lastPN))
                    //prevent double processing
                    return;
                CompanyPhone companyPhone = companyProfileManager.getPhoneWithoutServerCall(phoneToProcess);

                if (companyPhone != null) {
                    String state = intent.getStringExtra("state");
                    // Profiles that opt out of the phone-state method are skipped for off-hook
                    // broadcasts.
                    if ("OFFHOOK".equalsIgnoreCase(state) && companyPhone.companyProfile.notUsePhoneStateMethod()) {
                        i("not using state based method for this profile, quiting");
                        return;
                    }
                    // process call
                    if (matchedWithOperatorCodeDDD) {
                        if (!companyPhone.nationalWideNumberDDD()) {
                            //does not allow process this number, quit
                            i("phone number is not eligible for processing with DDD");
                            return;
                        }
                    }
                    final String phoneToNotify = phoneToProcess;
                    application.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handlePhoneFound(application, networkManager.ifCallInterceptionIsEnabled(),
                                    phoneToNotify, companyPhone, intent, phoneNumber);
                        }
                    });
                    shouldAbortBroadcast();
                } else {

                    // Without a local profile, LoadProfileActivity is started only outside the
                    // off-hook state. The finish-call path expects the phone to be known already.
                    if (getState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                        i("will not start LoadProfileActivity for FinishCallReceiver, as phone should be already present");
                        return;
                    }

                    i("will start LoadProfileActivity");
                    final Intent loadProfileIntent = new Intent(application, LoadProfileActivity.class);
                    loadProfileIntent.putExtra("phoneNumber", phoneToProcess);
                    loadProfileIntent.putExtra("state", getState());
                    loadProfileIntent.putExtra("duration", intent.getLongExtra("duration", 0l));
                    loadProfileIntent.putExtra("originalPhoneNumber", phoneNumber);
                    loadProfileIntent.putExtra("matchedWithOperatorCodeDDD", matchedWithOperatorCodeDDD);

                    // NEW_TASK is needed because the activity is started from a non-activity
                    // context. CLEAR_TASK replaces any earlier profile screen.
                    loadProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    int delay = application.getPreferences().getInt(KEY_SLEEP_BEFORE_START_LOAD_PROFILE_ACTIVITY, 0);
                    // The profile load starts only when the bloom may contain the number. A surely
                    // absent number ends here with nothing started.
                    if (!companyProfileManager.bloomerManager.bloomerMightNotContain(phoneToProcess)) {
                        final String matchedNumber = phoneToProcess;
                        application.executeDelayed(new Runnable() {
                            public void run() {
                                Intent serviceIntent = new Intent(application, StartActivityService.class);
                                // The activity intent is passed to StartActivityService as a URI
                                // string. On Android O and later it must be started as a
                                // foreground service.
                                serviceIntent.putExtra("activityIntentString", loadProfileIntent.toUri(Intent.URI_INTENT_SCHEME));
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    application.startForegroundService(serviceIntent);
                                } else {
                                    application.startService(serviceIntent);
                                }
                                scheduleIntercommunicationWork(matchedNumber);
                            }
                        }, delay, TimeUnit.MILLISECONDS);
                        shouldAbortBroadcast();
                    }
                }

            } else {
                i("Ignore intercept, as phone number contains in ignore:" + lastPN);
            }
        }

    }

    private boolean isEmergencyNumber(String phoneUnformatted) {
        if (application.getPreferences().getBoolean("DMA_COLLECT_EMERGENCY_NUMBERS", BuildConfig.COLLECT_EMERGENCY_NUMBERS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Matching is exact on the unformatted number, and only on Android Q and later
                // with collection enabled. Otherwise no number counts as emergency.
                final Set<String> emergencyNumbers = EmergencyNumbersUtils.getEmergencyNumbers(application);
                if (emergencyNumbers.isEmpty()) {
                    return false;
                } else {
                    return emergencyNumbers.contains(phoneUnformatted);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Hook run before the intercept message is sent. It does nothing by default.
     */
    protected void checkBeforeSendingHandlerMessage(CompanyPhone companyPhone, Context context) {}

    /**
     * Decided by this app's package name only.
     */
    private boolean isMovistarApp() {
        boolean mvCol = false;
        try {
            mvCol = "movistar.android.app".equals(application.getPackageName());
        } catch (Exception e) {
            i("isMvCol() err: " + e.getLocalizedMessage());
        }
        return mvCol;
    }

    private boolean shouldIgnoreRepeatedCall(String phoneNumber) {
        int countCallsWithinLastMinutes = application.getPreferences().getInt(DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER, 0);
        String lastCallPhoneNumber = application.getPreferences().getString(DMA_SAME_CALL_LAST_CALL_PHONE_NUMBER, "");
        long firstCallTime = application.getPreferences().getLong(DMA_SAME_CALL_FIRST_CALL_TIME, 0);
        int minutesSame = application.getPreferences().getInt(DMA_MINUTES_SAME_PN, 5);
        int countSame = application.getPreferences().getInt(DMA_COUNT_SAME_PN, 3);
        boolean dont_intercept_after_continue_call = application.getPreferences().getBoolean("dma_dont_intercept_after_continue_call", BuildConfig.DONT_INTECEPT_AFTER_CONTINUE_CALL);

        // Counts repeated calls to the same number in a window of DMA_MINUTES_SAME_PN minutes from
        // the first call. With the defaults of 5 minutes and 3 calls, the calls set the counter to
        // 1, 2 and 3, and the fourth call within 5 minutes is let through without interception.
        // When the flag is on, a number equal to the last one plus a trailing comma also counts as
        // the same.
        if (phoneNumber.equals(lastCallPhoneNumber) || (((lastCallPhoneNumber + ",").equalsIgnoreCase(phoneNumber)) && dont_intercept_after_continue_call)) {
            // The window is timed from the first call, not the latest, so once it has passed the
            // counter restarts at 1 for this call.
            if (System.currentTimeMillis() - minutesSame * 60000 >= firstCallTime) {
                //reset everything
                application.getPreferences().putInt(DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER, 1);
                application.getPreferences().putLong(DMA_SAME_CALL_FIRST_CALL_TIME, System.currentTimeMillis());
                application.getPreferences().putString(DMA_SAME_CALL_LAST_CALL_PHONE_NUMBER, phoneNumber);
            } else {
                //we are still at the count option, just increment counter
                int count_of_calls = countCallsWithinLastMinutes + 1;
                application.getPreferences().putInt(DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER, count_of_calls);
                if (count_of_calls > countSame) {
                    String ga_tracking_id = application.getPreferences().getString("DMA_GA_TRACKING_ID_AUX", null);
                    GAManager.sendEventStatic(application, "AllowCall", "phone", "Call [" + phoneNumber + "]", null, null, ga_tracking_id);
                    if (application.getPreferences().getBoolean("dma_clear_counters_if_time_not_pass", BuildConfig.CLEAR_REPEATING_PN_COUNTERS)) {
                        clearCounters(application);
                    }
                    return true;
                }
            }
        } else {
            //phone numbers are different, clear counters, as usual
            application.getPreferences().putInt(DMA_SAME_CALL_WITHIN_LAST_MINUTES_COUNTER, 1);
            application.getPreferences().putLong(DMA_SAME_CALL_FIRST_CALL_TIME, System.currentTimeMillis());
            application.getPreferences().putString(DMA_SAME_CALL_LAST_CALL_PHONE_NUMBER, phoneNumber);
        }
        return false;
    }

    public static boolean ignoreInterceptAfterXCalls(String lastCompanyPhone, BaseApplication application) {
        // Keeps one counter per hashed company number for the current day. A missing date tag
        // means a new day, so the map is cleared and only today's counts are kept. With the
        // default limit of 10, the 11th call of the day returns true. The counter grows on every
        // call, including ignored ones.
        String todayDateTag = "DATE_" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Stores a hash of the number, not the number itself. Changing the hash form changes the
        // keys and restarts today's counts.
        String hash = AbstractCallReceiver.sha256(lastCompanyPhone);
        Map<String, String> map = application.getPreferences().loadMap("dma_dailyCallCounter");
        if (!map.containsKey(todayDateTag)) {
            map.clear();
            map.put(todayDateTag, "24h");
        }
        String value = map.get(hash);
        int count = 0;
        if (!TextUtils.isEmpty(value)) {
            count = Integer.parseInt(value);
        }
        count = count + 1;
        map.put(hash, "" + count);
        application.getPreferences().saveMap("dma_dailyCallCounter", map);
        int dma_number_of_x_calls_ignore_daily = application.getPreferences().getInt("dma_number_of_x_calls_ignore_daily", 10);
        if (count > dma_number_of_x_calls_ignore_daily) {
            return true;
        }
        return false;
    }

    private static String sha256(String base) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] hash = digest.digest(base.getBytes());
            final StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // Each byte is appended as hex without zero padding, so the key length varies.
                // Existing stored keys depend on this exact form.
                final String hex = Integer.toHexString(0xff & hash[i]);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException ex) {
            // If SHA-256 is unavailable, the plain number becomes the key.
            return base;
        }
    }

    /**
     * With more than one active SIM, roaming is checked per carrier name. Any error counts as not
     * roaming, so interception goes on.
     */
    private boolean isNetworkRoamingCheck(Context context, String operatorName) {
        try {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            if (subscriptionManager.getActiveSubscriptionInfoCount() > 1) {
                // There are more than one sim card inserted
                return isRoamingForCarrier(context, operatorName);
            } else {
                // Single sim
                TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                boolean networkRoaming = telephonyManager.isNetworkRoaming();
                return networkRoaming;
            }
        } catch (Throwable throwable) {
            return false;
        }
    }

    private boolean isRoamingForCarrier(Context context, String operatorName) {
        SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
        List<SubscriptionInfo> subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoList();
        for (SubscriptionInfo info : subscriptionInfo) {
            String carrierName = info.getCarrierName().toString();
            boolean networkRoaming = subscriptionManager.isNetworkRoaming(info.getSubscriptionId());
            // True for a roaming SIM whose carrier name matches case-insensitively, or for any
            // roaming SIM when no operator name is given.
            if ((TextUtils.isEmpty(operatorName) || operatorName.equalsIgnoreCase(carrierName)) && networkRoaming) {
                return true;
            }
        }
        return false;
    }

    private boolean isBlockedPhoneNumber(String phoneToProcess) {
        if (phoneToProcess == null) return false;

        PreferencesHolder userDataPreferences = new PreferencesHolder(
                application.getSharedPreferences(
                        "UserDataManager",
                        Context.MODE_PRIVATE
                )
        );
        String blockedJson = userDataPreferences.getString("blockedPhoneNumber", null);
        if (blockedJson == null) return false;

        try {

            JSONObject obj = new JSONObject(blockedJson);
            JSONArray arr = obj.optJSONArray("phones");
            if (arr == null) return false;

            for (int i = 0; i < arr.length(); i++) {
                String phoneNumber = arr.optString(i);
                // A "*" entry blocks every number. The list lives in the separate
                // "UserDataManager" preferences.
                if ("*".equals(phoneNumber) || phoneToProcess.equals(phoneNumber)) {
                    return true;
                }
            }

        } catch (JSONException e) {
            BaseApplication.i(e);
        }

        return false;
    }

    private boolean isIgnoringAnyNumber() {
        long lastIgnoreActionTime = application.getPreferences().getLong("DMA_IGNORE_ACTION_TIME", 0);
        long period = application.getPreferences().getLong("DMA_IGNORE_ANY_NUMBER_PERIOD",
                7L);
        // The period is in seconds: with the default 7, this is true for 7000 ms after the last
        // ignore action.
        return (System.currentTimeMillis() - lastIgnoreActionTime < (period * 1000));
    }

    protected abstract void callReceiverHandleMessage(Message message, Handler h);

    /**
     * Reads a JSON object mapping numbers to serialized interceptors. A missing entry gives an
     * empty map; on a parse error the entries read so far are returned.
     */
    public static Map<String, Interceptor> getCustomIntecetionNumbers(Context context) {
        Map<String, Interceptor> map = new HashMap<String, Interceptor>();

        PreferencesHolder holder = new PreferencesHolder(context.getSharedPreferences(
                AbstractCallReceiver.SHARED_PREFERECES_CALL_RECEIVER,
                Context.MODE_PRIVATE));
        try{
            String mapStr = holder.getString(SHARED_PREFERECES_CUSTOM_INTERCEPTORS, null);
            if(mapStr == null) return map;
            JSONObject json = new JSONObject(mapStr);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String phoneNumber = iterator.next();
                Interceptor interceptor = Interceptor.fromString(json.getString(phoneNumber));
                map.put(phoneNumber, interceptor);
            }
        } catch(JSONException ex) {
            ex.printStackTrace();
        }

        return map;
    }

    protected abstract String getPhoneNumber(Intent intent);

    /**
     * Returns one of the TelephonyManager CALL_STATE_* values. Several branches here compare it
     * with IDLE and OFFHOOK.
     */
    protected abstract int getState();

    protected abstract boolean shouldProcessThisState(CompanyPhone companyPhone);

    protected abstract String getWorkingUrl(CompanyPhone companyPhone);

    protected abstract void startActivity(Bundle bundle, Context context);

    protected abstract boolean shouldAbortBroadcast();

    /**
     * Hook receiving each formatted number. It does nothing by default.
     */
    protected void reportPhone(String phoneToProcess) {}

    private void handlePhoneFound(final ContextWrapperEx context,
                                  boolean callInterceptionEnabled,
                                  final String phoneNumber, CompanyPhone companyPhone,
                                  Intent intent, String originalPhone) {

        i("phone found=" + companyPhone.getJSON());
        if (companyPhone != null) {

            if (!shouldProcessThisState(companyPhone)) {
                i("do not process this state");
                return;
            }

            if (!RhinoHelper.shouldDoInterception(application, phoneNumber, companyPhone)) {
                return;
            }

            // Show-after-finish profiles open in the off-hook state only if the call lasted no
            // longer than the profile's maximum. A non-positive maximum falls back to the
            // preference, 15000 by default.
            if(companyPhone.isShowAfterFinish()
                    && getState() == TelephonyManager.CALL_STATE_OFFHOOK) {

                long duration = companyPhone.getMaxTimeShowProfileAfterFinish();
                if (duration <= 0) {
                    duration = application.getPreferences().getLong(KEY_DMA_MAX_TIME_SHOW_PROFILE_AFTER_FINISH, 15000);
                }
                long dur = intent.getLongExtra("duration", 0l);
                if (dur > duration) {
                    //do nothing
                    return;
                }
            }

            // Silent-mode profiles only report the rounded call duration once off hook. In other
            // states they do nothing.
            if (companyPhone.isSilentMode() && getState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                long duration = intent.getLongExtra("duration", 0l);
                long period = companyPhone.getSilentModeDurationRoundPeriod();
                if (period != 0) {
                    // Rounds the call duration up to the next whole period. Duration is read in
                    // milliseconds and period is used as seconds: 65000 ms with period 30 gives
                    // 65000/30/1000 = 2, then (2+1)*30 = 90. An exact multiple still moves up one
                    // period, so 60000 ms also gives 90.
                    duration = (duration / period / 1000 + 1) * period;
                }
                String profileName = companyPhone.companyProfile.getName();
                GAManager.sendEventStatic(application, profileName, "called " + phoneNumber, "" + duration, "", "");
                return;
            }

            if (companyPhone.isSilentMode()) return;

            // Delayed open: openAfterDelay is in seconds, so 3 schedules the job at 3000 ms. The
            // timestamp keeps each job name unique.
            if (companyPhone.openAfterDelay() > 0) {

                String url = getWorkingUrl(companyPhone);
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phoneNumber);
                bundle.putString("contact_point", phoneNumber);
                bundle.putBoolean("hangup_call", companyPhone.isHangup());
                bundle.putString("url", url);
                bundle.putString("profile", companyPhone.companyProfile.getName());
                bundle.putString("profile json", companyPhone.companyProfile.getName());
                bundle.putString("originalPhoneNumber", originalPhone);
                WakeUpServiceJob.scheduleJobOnceWorkManager("StartProfileIfCallInProgress" + "_" + System.currentTimeMillis(), companyPhone.openAfterDelay() * 1000, 10000L, bundle, application);

                scheduleIntercommunicationWork(phoneNumber);
            } else {

                // Off hook, only show-after-finish profiles continue past this point.
                if(!companyPhone.isShowAfterFinish()
                        && getState() == TelephonyManager.CALL_STATE_OFFHOOK) {

                    return;
                }


                JSONObject jsonIntent = null;
                try {
                    jsonIntent = getOutgoingIntent(companyPhone);
                } catch (JSONException e) {
                }

                boolean ignoreInterceptAfterXCalls = application.getPreferences().getBoolean("dma_do_not_intercept_after_x_calls_within_day",
                        BuildConfig.DO_NOT_INTERCEPT_AFTER_X_CALLS_WITHIN_DAY);
                if(ignoreInterceptAfterXCalls) {
                    i("onPhoneFound checking for ignore intercept after X calls");
                    if(ignoreInterceptAfterXCalls(phoneNumber, application)) {
                        // "**" codes are counted but never blocked by the daily limit.
                        if (!phoneNumber.startsWith("**")) {
                            i("Ignore intercept because of the rules to not intercep more than X calls a day");
                            return;
                        }
                    }
                }


                // An outgoing intent takes priority over the working URL.
                if (jsonIntent != null) {

                    i("Intent: " + jsonIntent);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hangup_call", companyPhone.isHangup());
                    bundle.putString("intent", jsonIntent.toString());
                    bundle.putString("originalPhoneNumber", originalPhone);

                    doIntercept(application, bundle, companyPhone);
                    scheduleIntercommunicationWork(phoneNumber);

                } else {
                    String url = getWorkingUrl(companyPhone);
                    if (!TextUtils.isEmpty(url)) {
                        i("WorkingUrl: " + url);
                        boolean callForHoldingToBeInterrupted = false;
                        // A zip-based profile URL whose archive is neither well-known nor cached
                        // is not intercepted, so the call goes ahead unchanged.
                        if (url.startsWith("zip://") && url.indexOf(".zip/") != -1) {
                            if (!WellknownManager.isWellknownZipUrl(url) && !isZipCached(url)) {
                                i("Skipping call interception as the zip with the profile view is not available on the device yet - " + url);
                                callForHoldingToBeInterrupted = true;
                            }
                        }
                        if (!callForHoldingToBeInterrupted) {
                            Bundle bundle = new Bundle();
                            bundle.putString("contact_point", phoneNumber);
                            bundle.putBoolean("hangup_call", companyPhone.isHangup());
                            bundle.putString("url", url);
                            bundle.putString("profile json", companyPhone.companyProfile.getName());
                            bundle.putString("originalPhoneNumber", originalPhone);
                            doIntercept(application, bundle, companyPhone);
                            scheduleIntercommunicationWork(phoneNumber);
                        }

                    }
                }
            }
        } else {
            i("Phone not found: " + phoneNumber);
        }
    }


    private boolean isZipCached(String url) {
        String prefix = "http://" + url.substring(6);
        String zipFilePath = prefix.substring(0, prefix.indexOf(".zip/") + 4);
        return zipCacheManager.getIfCached(zipFilePath) != null;
    }

    private JSONObject getOutgoingIntent(CompanyPhone companyPhone) throws JSONException {
        // The phone-level outgoing intent overrides the profile-level one.
        JSONObject jsonIntent = companyPhone.getJSON().optJSONObject("outgoing-intent");
        if (jsonIntent == null) {
            jsonIntent = companyPhone.companyProfile.getJSON().optJSONObject("outgoing-intent");
        }
        return jsonIntent;
    }

    private void doIntercept(ContextWrapperEx context, Bundle bundle, CompanyPhone company) {
        // The Handler binds to the looper of the calling thread. doIntercept is reached only from
        // handlePhoneFound, which runs on the UI thread through runOnUiThread, so messages arrive
        // on the main looper.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                callReceiverHandleMessage(message, this);
            }
        };
        BaseApplication.i("in doIntercept 1");
        checkBeforeSendingHandlerMessage(company, application);
        BaseApplication.i("in doIntercept 2");
        Message msg;
        msg = handler.obtainMessage(0, 0, 0, application);
        if(this instanceof OutgoingCallReceiver) {
            msg = handler.obtainMessage(0, 0, 0, application);
        }
        msg.setData(bundle);
        BaseApplication.i("in doIntercept 3");

        if (BaseApplication.IS_TEST) {
            msg = handler.obtainMessage(1, 0, 0, application);
            msg.setData(bundle);
            handler.handleMessage(msg);
        }

        // Message what is 0 and obj is the application. The send delay defaults to 0 ms.
        int delay = application.getPreferences().getInt(KEY_DELAY_BEFORE_SEND_MESSAGE_HANDLER, 0);
        BaseApplication.i("in doIntercept 4");
        handler.sendMessageDelayed(msg, delay);
        BaseApplication.i("in doIntercept 5");

        if (application.getConfiguration().shouldPlayFirstSoundDuringInterception()) {
            new AsyncPlayer(application.getString(R.string.dialmyapp_name))
                    .play(application, Settings.System.DEFAULT_NOTIFICATION_URI, false, 5);
        }

    }

    private void scheduleIntercommunicationWork(String phoneNumber) {
        if (IntercommunicationHelper.isEnabled(application, application.getPreferences())) {
            // The work runs about 1000 ms after scheduling, under a timestamped unique name.
            WakeUpServiceJob.scheduleJobOnceWorkManager("IntercommunicationWorkHelper" + "_" + System.currentTimeMillis(), 1000l, 10000L,
                    IntercommunicationHelper.getWorkExtras(phoneNumber), application);
        }
    }



}
