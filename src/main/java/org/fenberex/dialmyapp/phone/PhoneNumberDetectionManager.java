/*
 * Works out the device's own phone number and supplies it, with privacy consent, as a "linenumber"
 * field in outgoing JSON. getOwnNumber tries sources in order: the number held in memory, the
 * number saved in the "PhoneManager" preferences map, then a referrer preference. When all of
 * these are empty it can trigger a report. For a Telcel SIM in Mexico on mobile data, wantToSend
 * marks that work is pending, and doSend starts retrieveTelcelPhoneNumber at most once a minute.
 * That request fetches JSON with an "msisdn" field on a background Actor and stores the result
 * through setOwnPhoneNumber. The in-memory field and the preference map are kept in step.
 */
package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class PhoneNumberDetectionManager extends ValueReportingSubsystem {
	public static final String NAME = "PhoneNumberDetectionManager";

    /**
     * One day, 86,400,000 ms, returned by getDefaultUpdatePeriod.
     */
    public static final Long DEFAULT_UPDATE_PERIOD = TimeUnit.DAYS.toMillis(1);

    private static final String SIM_CARD_PHONE_NUMBER_MAP_KEY="DMA_SIM_CARD_PHONE_NUMBER_MAP_KEY";
    private static final String SIM_CARD_SERIAL="DMA_SIM_CARD_SERIAL";
    private static final String NOT_DETECTED_SIM_CARD = "NOT_DETECTED_SIM_CARD";
    
	private static final String TELCEL_NUMBER_PREF_KEY = "telcelNumberKey";

    /**
     * Preference key for the number of seconds the constructor waits before its deferred save; the
     * default is 20.
     */
    private static final String KEY_LINE_NUMBER_DETECTION_DELAY = "DMA_LINE_NUMBER_DETECTION_DELAY_PNDM";
	
	private static final String KEY_MITELCEL_USER_PHONE = "USER_PHONE";

	/**
	 * With the defaults of 5 and 15, validateMSISDN accepts inputs of 6 to 14 characters, because
	 * both bounds are exclusive.
	 */
	private static final String KEY_MIN_MSISDN_LENGTH = "DMA_MIN_MSISDN_LENGTH_PNDM";
    private static final String KEY_MAX_MSISDN_LENGTH = "DMA_MAX_MSISDN_LENGTH_PNDM";
	
	private PhoneUtils phoneUtils;

	/**
	 * Wall-clock millis of the last retrieval started by doSend, used to allow only one attempt
	 * per minute.
	 */
	private volatile long lastRetrieveAttempt = 0;
	
	private String cachedNumber = null;
	
	/**
	 * Volatile because the Actor's background runnable writes it and wantToSend reads it without
	 * taking the lock.
	 */
	private volatile String ownPhoneNumber;
	
	public PhoneNumberDetectionManager(final Context app) {
		super(app, NAME, "");

		// Seeds the number from the saved map, reduced to digits; the result is null when nothing
		// is stored or the length is out of range.
		final String simNumber = validateMSISDN(application, loadSimCardNumber());
		if (TextUtils.isEmpty(ownPhoneNumber)) {
			ownPhoneNumber = simNumber;
		}

        int delay = application.getPreferences().getInt(KEY_LINE_NUMBER_DETECTION_DELAY, 20);

		// After the delay, if privacy is accepted, nothing was stored at start and a number is now
		// held in memory, that number is saved so later launches can load it.
		application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(application);
                boolean isAcceptedPrivacy = sp.getBoolean("DMA_SEND_PRIVATE_INFO", BuildConfig.SEND_PRIVATE_INFO);
                if (!isAcceptedPrivacy) {
                    BaseApplication.i("Do not send phone number as user is not accepted privacy policy");
                } else {
                    if (TextUtils.isEmpty(simNumber) && !TextUtils.isEmpty(ownPhoneNumber)) {
                        saveSimCardNumber(ownPhoneNumber);
                    }
                }
            }
         }, delay, TimeUnit.SECONDS);
	}
	
	@Override
    public boolean doSend(Object targets) throws Exception {
        synchronized (this) {
            // Acts only while no number is known; every path returns false.
            if(TextUtils.isEmpty(ownPhoneNumber)) {
                // Returns early when the last attempt was less than 60,000 ms ago.
                if(System.currentTimeMillis() - lastRetrieveAttempt < DateUtils.MINUTE_IN_MILLIS) {
                    return false;
                }
                lastRetrieveAttempt = System.currentTimeMillis();
                // Retrieval is asynchronous, so the number is not yet available when this method
                // returns.
                retrieveTelcelPhoneNumber();
                return false;
            }
        }
        return false;
    }

	@Override
    public Object wantToSend() {
        if (!TextUtils.isEmpty(ownPhoneNumber)) {
            return null;
        }

        final String simOperatorName = telephonyManager.getSimOperatorName();
        final String simOperatorCode = telephonyManager.getSimCountryIso();

        // Detection applies only to a SIM whose operator name is "telcel" and whose country ISO is
        // MX, compared without regard to case.
        if (simOperatorName.equalsIgnoreCase("telcel") && "MX".equalsIgnoreCase(simOperatorCode)) {
            // A request is signalled only on mobile data. On Wi-Fi, or when mobile data is off or
            // no network is available, another check is scheduled and null is returned.
            if(isMobileDataEnabled() && networkManager.ifNetworkAvailable()) {
                if(networkManager.ifOnWifi()) {
                    scheduleNextUpdate();
                    return null;
                } else {
                    // A non-null marker means there is retrieval work to do.
                    return "getTelcelPhone";
                }
            } else {
                scheduleNextUpdate();
            }
        }
        return null;
    }
	
	public JSONObject addExtraHeader(JSONObject object) {
        synchronized (this) {
            try {
                // When privacy is not accepted or retrieval is still pending, getOwnNumber returns
                // an empty string rather than null.
                object.putOpt("linenumber", getOwnNumber());
                // The extra field is added only when this flag is on and a formatted self-declared
                // number exists.
                if(preferences.getBoolean("DMA_SEND_EXTRA_MITELCEL_PHONE", BuildConfig.DMA_SEND_EXTRA_MITELCEL_PHONE)) {
                    String miTelcelPhone = getMiTelcelPhoneNumber();
                    if (!TextUtils.isEmpty(miTelcelPhone)) {
                        object.putOpt("miTelcelPhone", miTelcelPhone);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
		return object;
	}

    /**
     * Get user self-proclaimed phone-number, formatted with the SIM country code.
     */
	public String getMiTelcelPhoneNumber() {
        synchronized (this) {
            String miTelcelPhoneNumber = preferences.getString(KEY_MITELCEL_USER_PHONE);
            // Stored values that already start with "+" are not reported.
            if(TextUtils.isEmpty(miTelcelPhoneNumber) || miTelcelPhoneNumber.startsWith("+")) {
                return null;
            }

            String formattedMiTelcelPhoneNumber = PhoneNumberItem.getFormattedNumberForSkype(miTelcelPhoneNumber, phoneUtils.getSimCountryIsoCode(false));

            i("miTelcelPhoneNumber=" + miTelcelPhoneNumber + " formatted phone=" + formattedMiTelcelPhoneNumber);
            return formattedMiTelcelPhoneNumber;
        }
	}

	/**
	 * Returns the number that currently keeps in the manager and wasn't parsed to
	 * national format even for magor providers. So for UAE it will be <br>
	 * +971XXXXXXXX
	 */
	public String getOwnNumber() {
        synchronized (this) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(application);
            boolean isAcceptedPrivacy = sp.getBoolean("DMA_SEND_PRIVATE_INFO", BuildConfig.SEND_PRIVATE_INFO);
            // Consent is checked before any source is read or any request is triggered.
            if (!isAcceptedPrivacy) {
                BaseApplication.i("Do not send phone number as user is not accepted privacy policy");
                return "";
            }

            String number = "";

            // try to retrieve from variables
            if (!TextUtils.isEmpty(ownPhoneNumber)) {
                // The in-memory number is reduced to digits first; if that fails validation, the
                // saved map is tried next.
                number = validateMSISDN(application, ownPhoneNumber);
            }
            // load our phone number from cache
            if (TextUtils.isEmpty(number)) {
                String simCardNumber = loadSimCardNumber();
                number = validateMSISDN(application, simCardNumber);
            }
            // fall back to the referrer phone number
            if (TextUtils.isEmpty(number)) {
                // The referrer number is used as stored, without validateMSISDN.
                number = application.getPreferences().getString("dma_referrer_phonenumber", "");
            }

            // as we couldn't get the phone number, let's try to ask Telcel
            if (TextUtils.isEmpty(number) && application.getConfiguration().shouldDiscoverTelcelPhoneNumberOverWebPage()) {
                // fire request in thread, but leave call this time
                tryReport();
                i("ownPhoneNumber=");
                i("trying to get phonenumber from web");
                return "";
            } else {
                // A number without "+" is formatted using the SIM country. Under the simple Mexico
                // format, "5512345678" becomes "+525512345678".
                if (!TextUtils.isEmpty(number) && !number.startsWith("+")) {
                    String formattedPhoneNumber = PhoneNumberItem.getFormattedNumberForSkype(number,
                            phoneUtils.getSimCountryIsoCode(false));
                    i("ownPhoneNumber=" + number + " formatted phone=" + formattedPhoneNumber);
                    return formattedPhoneNumber;
                } else {
                    i("ownPhoneNumber=" + number);
                    return number;
                }
            }
        }
	}

    /**
     * Checks the length of the raw input, then strips every non-digit character. With the
     * defaults, "+525512345678" (13 characters) passes and returns "525512345678", while "+52 55
     * 1234 5678" (16 characters) is rejected. Returns null for empty, too short or too long input,
     * or when an exception occurs.
     */
    public static String validateMSISDN(BaseApplication app, String msisdn) {
        BaseApplication.i("validateMSISDN : " + msisdn);

        try {
            if (!TextUtils.isEmpty(msisdn)) {
                int minMSISDNLength = app.getPreferences().getInt(KEY_MIN_MSISDN_LENGTH, 5);
                int maxMSISDNLength = app.getPreferences().getInt(KEY_MAX_MSISDN_LENGTH, 15);

                if (msisdn.length() > minMSISDNLength && msisdn.length() < maxMSISDNLength) {
                    BaseApplication.i("validateMSISDN length OK " + msisdn);

                    // left only numbers
                    String onlyNumbers = msisdn.replaceAll("[^0-9]", "");

                    BaseApplication.i("validateMSISDN only numbers " + msisdn);

                    if (!TextUtils.isEmpty(msisdn)) {
                        BaseApplication.i("validatedMSISDN " + onlyNumbers);
                        return onlyNumbers;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Updates the in-memory field and the saved map together, so the number survives a restart.
     */
    public void setOwnPhoneNumber(String number) {
        i("setting custom phoneNumber=" + number);
        this.ownPhoneNumber = number;
        saveSimCardNumber(number);
    }

    public void retrieveTelcelPhoneNumber() {
        BaseApplication.i("retrieveTelcelPhoneNumber");
        final String simOperatorName = telephonyManager.getSimOperatorName();
        final String simOperatorCode = telephonyManager.getSimCountryIso();

        if (simOperatorName.equalsIgnoreCase("telcel") && "MX".equalsIgnoreCase(simOperatorCode)) {
            if(!isMobileDataEnabled()) {
                // Mobile data is off, so the next update is scheduled from the current time
                // instead of making a request.
                scheduleNextUpdate("", System.currentTimeMillis());
                return;
            }

            // The network call runs on a background Actor, so this method returns at once.
            Actor actor = new Actor(application, "Actor@getTelcelPhone");
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    URI uri = null;
                    try {
                        String unique = "";
                        // When enabled, a timestamp query parameter makes each request URL
                        // distinct.
                        if (application.getPreferences().getBoolean("DMA_PHONE_NUMBER_DETECTION_URL_USE_UNIQUE_QUERY", false)) {
                            unique = "?q=" + System.currentTimeMillis();
                        }
                        uri = new URI(application.getPreferences().getString("DMA_PHONE_NUMBER_DETECTION_URL", "http://api-mx.msisdn-service.example/msisdn/header") + unique);
                    } catch (URISyntaxException e) {
                        e("Failed to parse URI of telcel", e);
                    }

                    NetRequestData request = new NetRequestData(RequestMethod.GET, uri);
                    request.setParser(new JsonResponseParser());

                    // runSyncTask blocks this Actor thread until the response body has been parsed
                    // as JSON.
                    JSONObject json = (JSONObject) netConnection.runSyncTask(request).getBody();

                    try {
                        if (json != null) {
                            // getString throws JSONException when the key is absent, which is
                            // handled by the catch below.
                            String msisdnResponse = json.getString("msisdn");
                            if (!TextUtils.isEmpty(msisdnResponse)) {
                                i("found telcel number:" + msisdnResponse);

                                // The response is reduced to digits before it is stored.
                                msisdnResponse = validateMSISDN(application, msisdnResponse);

                                setOwnPhoneNumber(msisdnResponse);
                            } else {
                                // Each failure is reported to analytics with the request URI, and
                                // the next update is then scheduled.
                                GAManager.sendErrorStatic(application, "empty_msisdn_error", uri.toString());
                                scheduleNextUpdate("", System.currentTimeMillis());
                            }
                        } else {
                            GAManager.sendErrorStatic(application, "response_null", uri.toString());
                            scheduleNextUpdate("", System.currentTimeMillis());
                        }
                    } catch (JSONException e) {
                        GAManager.sendErrorStatic(application, "json_parse_error", uri.toString());
                        scheduleNextUpdate("", System.currentTimeMillis());
                        e("Failed to parse response from telcel", e);
                    }
                }
            });
        }
    }

    /**
     * Always reads the single fixed key NOT_DETECTED_SIM_CARD, so at most one number is kept
     * whatever SIM is present; returns null when that key is absent.
     */
    private String loadSimCardNumber() {
        String res = null;
        PreferencesHolder prefs = new PreferencesHolder(application.getSharedPreferences("PhoneManager", Context.MODE_PRIVATE));
        Map<String, String> phonesMap = prefs.loadMap(SIM_CARD_PHONE_NUMBER_MAP_KEY);
        if (phonesMap.containsKey(NOT_DETECTED_SIM_CARD)) {
            res = phonesMap.get(NOT_DETECTED_SIM_CARD);
        }
        return res;
    }
    
    private void saveSimCardNumber(String number) {
        PreferencesHolder prefs = new PreferencesHolder(application.getSharedPreferences("PhoneManager", Context.MODE_PRIVATE));
        Map<String, String> phonesMap = prefs.loadMap(SIM_CARD_PHONE_NUMBER_MAP_KEY);
        // Loads the map, changes it and saves it again, so entries under other keys are kept.
        phonesMap.put(NOT_DETECTED_SIM_CARD, number);
        prefs.saveMap(SIM_CARD_PHONE_NUMBER_MAP_KEY, phonesMap);
    }

    @Override
    public Long getDefaultUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }
    
    private boolean isMobileDataEnabled() {
        // A missing setting defaults to 1, so mobile data counts as enabled.
        return Settings.Global.getInt(application.getContentResolver(), "mobile_data", 1) == 1;
    }
}
