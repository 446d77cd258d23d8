/*
 * Exposes phone features to the web view as Cordova actions. handle dispatches on the action
 * string to dialing, SMS, permission requests, location, interceptor numbers, sound playback, auth
 * token queries and SIM listing. Results go back through the CallbackContext passed in, either at
 * once or later through permission results, EventBus location events, the prefetch callback or the
 * token refresh callback. A PhoneStateTracker registered with the TelephonyManager in initialize
 * collects call and data state and pushes each change to the subscribe callback until onDestroy
 * unregisters it. Sound playback shares mediaPlayer, loadingSound and soundCompletionListener, and
 * the completion listener restores the audio mode and speaker state it saved.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import dalrolia.TokenVerifier;
import dalrolia.DeviceIdentifiers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.Interceptor;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.auth.AuthToken;
import org.fenberex.dialmyapp.encryption.DMATokenEncryptor;
import org.fenberex.dialmyapp.phone.AccountData;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.services.DMALocation;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.MobileNetworkUtils;
import org.fenberex.dialmyapp.util.NetworkManager;
import org.fenberex.dialmyapp.util.PrefetchManager;

/**
 * Cordova plugin whose behavior hangs on handle. Any action string not matched there makes handle
 * return ResType.WRONG.
 */
public class PhonePlugin extends SubscribePlugin {

    /**
     * Each constant is compared with the action argument of handle. Most use equals, so case must
     * match, but stopSound is matched ignoring case.
     */
    public static final String ACTION_UPDATE_INTERCEPTORS = "setCustomInterceptors";
    public static final String ACTION_UPDATE_EMERGENCY_PHONES = "updateEmergencyPhones";
    public static final String ACTION_CALL_NUMBER = "callNumber";
    public static final String ACTION_SEND_SMS = "sendSms";
    public static final String ACTION_IS_IN_ROAMING = "isInRoaming";
    public static final String ACTION_HAS_PERMISSION = "hasPermission";
    public static final String ACTION_GET_PERMISSIONS = "getPermissions";
    public static final String ACTION_GET_LOCATION = "getLocation";
    public static final String ACTION_SUBSCRIBE = "subscribe";
    public static final String ACTION_GET_PHONE_INFO = "getPhoneInfo";
    public static final String ACTION_END_CALL = "endCall";
    public static final String ACTION_ANSWER_CALL = "answerCall";
    public static final String ACTION_PLAY_SOUND = "playSound";
    public static final String ACTION_STOP_SOUND = "stopSound";
    public static final String ACTION_ASK_NOTIFICATION_PERMISSION = "askNotificationPermission";

    /**
     * Token actions read through AuthToken or go through the TokenVerifier obtained from
     * InjectingRef. The getMultipleSIMActive and isMultipleSIMActive actions are matched ignoring
     * case.
     */
    public static final String ACTION_GET_AUTH_TOKEN = "getAuthToken";
    public static final String ACTION_GET_AUTH_TOKEN_EXPIRATION = "getAuthTokenExpiration";
    public static final String ACTION_IS_AUTH_TOKEN_EXPIRED = "isAuthTokenExpired";
    public static final String ACTION_REFRESH_AUTH_TOKEN = "refreshAuthToken";
    public static final String ACTION_EXTERNAL_ENCRYPT_PHONE_NUMBER = "externalEncryptPhoneNumber";
    public static final String ACTION_GET_MULTIPLE_SIM_ACTIVE = "getMultipleSIMActive";

    /**
     * One tracker lives for the plugin's lifetime. The subscribe action reads its lastState to
     * send the current state immediately.
     */
    private final PhoneStateTracker stateListener = new PhoneStateTracker();

    private NetworkManager networkManager;
    private PhoneManager phoneManager;
    private TelephonyManager telephonyManager;
    /**
     * Context of the most recent handle call. Every action overwrites it, and so does
     * onRestoreStateForActivityResult.
     */
    private CallbackContext callbackContext;
    private PrefetchManager prefetchManager;
    /**
     * Player for the sound currently playing or loading. An accepted playSound replaces it with a
     * new instance after the old one's completion listener has run and the old one has been
     * released.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * True from an accepted playSound until the prefetch callback finishes, fails or gets a null
     * stream. While it is true, a playSound without the force flag is rejected. Because the field
     * is static, the flag is shared by every plugin instance.
     */
    public static volatile Boolean loadingSound = false;
    /**
     * Answered by processLocation. Each getLocation overwrites it, so only the latest request gets
     * the reply.
     */
    private CallbackContext locationCallbackContext;
    /**
     * Answered once in onRequestPermissionResult for PERMISSION_REQUEST, with "OK" or "NOK".
     */
    private CallbackContext permissionsCallbackContext;
    /**
     * Only speaker-mode playback sets this listener. It is also called directly when a player is
     * replaced or stopped and on playback errors, so it must tolerate being called more than once.
     */
    private MediaPlayer.OnCompletionListener soundCompletionListener = null;

    /**
     * Static lock held by handle while it checks whether a sound is busy and swaps in a new
     * player, so two playSound calls cannot both pass the check.
     */
    private final static Object soundLock=new Object();

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        // The base initialize runs first, so cordova and webView are set before the listener is
        // registered.
        super.initialize(cordova, webView);
        try {
            // Asks for call state, data connection, data activity and service state callbacks. Any
            // exception is only logged, so the plugin still loads, just without phone state
            // updates.
            telephonyManager.listen(stateListener, PhoneStateTracker.LISTEN_CALL_STATE | PhoneStateTracker.LISTEN_DATA_CONNECTION_STATE | PhoneStateTracker.LISTEN_DATA_ACTIVITY | PhoneStateTracker.LISTEN_SERVICE_STATE);
            // init only fills pendingState and does not dispatch. lastState therefore stays empty
            // until the first listener callback arrives.
            stateListener.init(telephonyManager);
        } catch(Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // A mask of 0 stops all callbacks to the tracker before the plugin is torn down.
            telephonyManager.listen(stateListener, 0);
        } catch(Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }
        super.onDestroy();
    }

    @Subscribe
    public void processLocation(DMALocation dmaLocation) {
        JSONObject location = new JSONObject();
        Location lastLocation = dmaLocation.getLocation();
        if (lastLocation != null) {
            try {
                location.put("lat", lastLocation.getLatitude());
                location.put("lon", lastLocation.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.locationCallbackContext.success(location);
        } else {
            this.locationCallbackContext.error(-1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregistering here means a later getLocation has to register again, which its
        // isRegistered check does.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected ResType handle(String action, CordovaArgs args, CallbackContext callbackContext, boolean uiThread) throws JSONException {
        this.callbackContext = callbackContext;
        if (ACTION_SUBSCRIBE.equals(action)) {
            // Later tracker changes are sent to subscribeCallback through sendAsyncResult. This
            // first result bundles the current state with full phone info, while later results
            // carry only the state map.
            subscribeCallback = callbackContext;
            JSONObject res = new JSONObject();
            try {
                res.put("state", new JSONObject(stateListener.lastState));
                res.put("info", buildPhoneInfo());
            } catch(JSONException e) { }
            sendAsyncResult(res);
            return ResType.ASYNC;
        } else if (ACTION_GET_PHONE_INFO.equals(action)) {
            callbackContext.success(buildPhoneInfo());
            return ResType.SYNC;
        } else if (ACTION_SEND_SMS.equals(action)) {
            // The args are kept so onRequestPermissionResult can send the SMS once SEND_SMS is
            // granted. A second sendSms made while the prompt is open replaces them. No result is
            // sent to the web side on either path.
            pendingArgs = args;
            if (cordova.hasPermission(Manifest.permission.SEND_SMS)) {
                sendSmsFromArgs(pendingArgs);
            } else {
                cordova.requestPermissions(this, SMS_PERMISSION_REQUEST, new String[]{Manifest.permission.SEND_SMS});
            }
            return ResType.SYNC;
        } else if (action.equals(ACTION_GET_LOCATION)) {
            locationCallbackContext = callbackContext;
            // The isRegistered check is needed because EventBus throws if the same subscriber is
            // registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // LocationService is asked for coordinates only through the COORD_ONLY extra. The
            // result arrives as a DMALocation event.
            Intent i = new Intent();
            i.setClassName(this.application, "org.fenberex.dialmyapp.services.LocationService");
            i.putExtra("COORD_ONLY", true);
            // The service is started only when this build flag is set. Otherwise the request is
            // answered only if some DMALocation event reaches processLocation.
            if (BuildConfig.SEND_MESSAGES_ON_SILENT_MODE) {
                // From Android O, starting a service while in the background requires
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    application.startForegroundService(i);
                } else {
                    application.startService(i);
                }
            }
            return ResType.ASYNC;
        } else if (action.equals(ACTION_UPDATE_INTERCEPTORS)) {
            // Each array entry {phoneNumber, intent} maps a number to an Interceptor parsed from
            // the intent string. Missing fields become empty strings, and for a duplicate number
            // the last entry wins. A missing or empty array skips setCustomInterceptionNumbers
            // entirely.
            Map<String, Interceptor> interceptions = new HashMap<String, Interceptor>();
            JSONArray interceptors = args.optJSONArray(0);

            if (interceptors != null && interceptors.length() > 0) {
                for (int i = 0; i < interceptors.length(); i++) {
                    JSONObject interceptor = interceptors.getJSONObject(i);
                    interceptions.put(interceptor.optString("phoneNumber", ""), Interceptor.fromString(interceptor.optString("intent", "")));
                }
                DMAController.setCustomInterceptionNumbers(cordova.getActivity(), interceptions);
            }
            return ResType.SYNC;
        } else if (action.equals(ACTION_UPDATE_EMERGENCY_PHONES)) {
            Intent i = new Intent();
            i.setClassName(this.application, "org.fenberex.dialmyapp.services.LocationService");

            // Every emergency number shares this one Interceptor, which targets LocationService
            // and carries args[1].
            Interceptor interceptor = new Interceptor(i, args.optString(1));
            JSONArray emergencyPhones = args.optJSONArray(0);
            Map<String, Interceptor> interceptions = new HashMap<String, Interceptor>();

            if (emergencyPhones != null && emergencyPhones.length() > 0) {
                for (int i1 = 0; i1 < emergencyPhones.length(); i1++) {
                    interceptions.put(emergencyPhones.getString(i1), interceptor);
                }
            }
            // Unlike setCustomInterceptors, this call is made even when the list is missing or
            // empty, in which case it passes an empty map.
            DMAController.setCustomInterceptionNumbers(cordova.getActivity(), interceptions);
            return ResType.SYNC;
        } else if (ACTION_END_CALL.equals(action)) {
            phoneManager.endCall();
            return ResType.SYNC;
        } else if (ACTION_ANSWER_CALL.equals(action)) {
            phoneManager.answerCall();
            return ResType.SYNC;
        } else if (ACTION_CALL_NUMBER.equals(action)) {
            // Dialing runs only on the UI thread. Off it, the method returns UI_SYNC without
            // dialing.
            if(!uiThread) {
                return ResType.UI_SYNC;
            }
            callNumber(args);
        } else if (ACTION_IS_IN_ROAMING.equals(action)) {
            // The answer is the string "true" or "false", not a JSON boolean.
            callbackContext.success(String.valueOf(networkManager.ifInRoaming()));
            return ResType.SYNC;
        } else if (ACTION_HAS_PERMISSION.equals(action)) {
            String permission = args.optString(0);
            callbackContext.success(String.valueOf(cordova.hasPermission(permission)));
            return ResType.SYNC;
        } else if (ACTION_GET_PERMISSIONS.equals(action)) {
            permissionsCallbackContext = callbackContext;
            // toStringArray returns null for a missing argument, and that null is passed to
            // requestPermissions unchanged.
            String[] permissions = toStringArray(args.optJSONArray(0));
            cordova.requestPermissions(this, PERMISSION_REQUEST, permissions);
            return ResType.ASYNC;
        } else if (ACTION_PLAY_SOUND.equals(action)){
            // The args are [0] the ringtone key for prefetchManager, [1] speaker mode and [2]
            // force. A rejected call returns without any callback to the web side.
            synchronized(soundLock) {
                BaseApplication.i("playSound called, action="+ action);
                if (mediaPlayer != null) {
                    boolean flag = args.optBoolean(2);
                    if ((mediaPlayer.isPlaying() || loadingSound) && !flag) {
                        BaseApplication.i("playSound called reject, as either mediaPlayer isPlaying or loadingSound, action=" + action);
                        return ResType.SYNC;
                    }
                }
                final String ringtone = args.optString(0);
                final boolean speakerPhone = args.optBoolean(1);
                // The flag is set before the old player is torn down, and every exit path of the
                // prefetch callback clears it.
                loadingSound = true;
                if (mediaPlayer != null) {
                    // The old listener runs before release so its saved audio mode, speaker state
                    // and proximity listener are restored. Its done flag turns repeat calls into
                    // no-ops, because the field is not reset to null.
                    if (soundCompletionListener != null) {
                        soundCompletionListener.onCompletion(mediaPlayer);
                    }
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                prefetchManager.getData(ringtone, new ITypedCallback<InputStream>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        loadingSound = false;
                    }
                    @Override
                    public void onSucceed(InputStream inputStream) {
                        // A null stream means there is nothing to play, so only the flag is
                        // cleared.
                        if (inputStream == null) {
                            loadingSound = false;
                            return;
                        }
                        try {
                            // The stream must be a FileInputStream. Any other type throws, and the
                            // catch below clears loadingSound.
                            mediaPlayer.setDataSource(((FileInputStream)inputStream).getFD());
                            // Speaker mode plays the sound as a voice-call stream starting on the
                            // earpiece, then switches between earpiece and loudspeaker according
                            // to the proximity sensor. The current speaker state and audio mode
                            // are captured first so completion can restore them.
                            if (speakerPhone) {
                                final AudioManager audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
                                final boolean wasInSpeakerPhoneMode = audioManager.isSpeakerphoneOn();
                                final int audioMode = audioManager.getMode();
                                mediaPlayer.setAudioAttributes(
                                        new AudioAttributes.Builder()
                                                .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                                                .build());
                                // MODE_IN_CALL with the speaker off starts playback on the
                                // earpiece until the sensor reports "far".
                                audioManager.setMode(AudioManager.MODE_IN_CALL);
                                audioManager.setSpeakerphoneOn(false);
                                final SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
                                final Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

                                final SensorEventListener sensorListener = new SensorEventListener() {

                                    // -1 means unknown, 0 means near (earpiece) and 1 means far
                                    // (speaker). Each switch is applied once per change instead of
                                    // on every reading.
                                    int state = -1;

                                    @Override
                                    public void onSensorChanged(SensorEvent event) {
                                        BaseApplication.i("SensorEvent received accuracy="+event.accuracy+" values="+event.values[0]);
                                        // Any reading below the sensor's maximum range counts as
                                        // near. For example, with a maximum of 5, a reading of 0
                                        // switches to earpiece and a reading of 5 switches to
                                        // speaker.
                                        if(event.values[0] < sensor.getMaximumRange() && state != 0) {
                                            state = 0;
                                            BaseApplication.i("SensorEvent range change to near");
                                            audioManager.setSpeakerphoneOn(false);
                                            // On Android S and later a communication device is
                                            // also chosen: the type of the first output device
                                            // listed, or the built-in earpiece when the list is
                                            // empty.
                                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                                                BaseApplication.i("got AudioDeviceInfo[]=" + devices.length);
                                                if (devices.length > 0) {
                                                    setCommunicationDevice(application, devices[0].getType());
                                                } else {
                                                    setCommunicationDevice(application, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
                                                }
                                            }
                                        } else if (event.values[0] >= sensor.getMaximumRange() && state != 1) {
                                            BaseApplication.i("SensorEvent Range changed to far");
                                            // The switch to speaker happens only when no wired or
                                            // Bluetooth headset is connected. state is then left
                                            // unchanged, so the next far reading checks again.
                                            if (!isWiredHeadsetConnected(audioManager)) {
                                                BaseApplication.i("changing to speaker");
                                                state = 1;
                                                audioManager.setSpeakerphoneOn(true);
                                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                    setCommunicationDevice(application, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAccuracyChanged(Sensor sensor, int accuracy) {

                                    }
                                };


                                if (sensorManager != null) {
                                    // Registered at the fastest rate. The completion listener
                                    // unregisters it.
                                    sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
                                }
                                soundCompletionListener = new MediaPlayer.OnCompletionListener() {
                                    // Makes the listener run only once, even though it is called
                                    // on natural completion, on replacement, on stopSound and on
                                    // errors.
                                    boolean done = false;

                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        if (done) {
                                            return;
                                        }
                                        done = true;
                                        if (sensorManager != null) {
                                            sensorManager.unregisterListener(sensorListener);
                                        }
                                        // Restores the mode and speaker state captured before
                                        // playback changed them, then closes the prefetched
                                        // stream.
                                        audioManager.setMode(audioMode);
                                        audioManager.setSpeakerphoneOn(wasInSpeakerPhoneMode);
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                };
                                mediaPlayer.setOnCompletionListener(soundCompletionListener);
                            } else {
                                // Normal mode plays at full volume with default attributes. No
                                // audio mode or sensor change is made, so there is nothing to
                                // undo.
                                mediaPlayer.setVolume(1.0f, 1.0f);
                            }
                            // prepare is synchronous here. Disabling looping lets the completion
                            // listener fire after one play.
                            mediaPlayer.prepare();
                            mediaPlayer.setLooping(false);
                            mediaPlayer.start();
                            loadingSound = false;
                        } catch (Exception e) {
                            // On any failure the flag is cleared and the listener is run so that
                            // audio mode, speaker state and the sensor listener are put back.
                            loadingSound = false;
                            if (soundCompletionListener != null) {
                                soundCompletionListener.onCompletion(mediaPlayer);
                            }
                            e.printStackTrace();
                        }
                    }
                });
            }
            return ResType.SYNC;
        } else if (ACTION_STOP_SOUND.equalsIgnoreCase(action)){
            // Stopping also runs the completion listener to restore audio state. The player itself
            // is released only by the next accepted playSound, and no result is sent.
            if (mediaPlayer != null){
                mediaPlayer.stop();
                if (soundCompletionListener != null) {
                    soundCompletionListener.onCompletion(mediaPlayer);
                }
            }
        } else if (ACTION_ASK_NOTIFICATION_PERMISSION.equals(action)) {
            // The args are [0] whether the dashboard is the caller, [1] the balance message, [2]
            // the balance URL and [3] the plan message.
            boolean callerIsDashboard = args.optBoolean(0);
            String balanceMessage = args.optString(1);
            String balanceUrl = args.optString(2);
            String planMessage = args.optString(3);
            PhoneUtils.checkIfNotificationPermissionNotGrantedAndShowDialog(phoneManager, cordova.getActivity(), callerIsDashboard, balanceMessage, balanceUrl, planMessage);
            return ResType.SYNC;
        }else if (ACTION_GET_AUTH_TOKEN.equals(action)) {
            callbackContext.success(AuthToken.getToken(application));
            return ResType.SYNC;
        } else if (ACTION_GET_AUTH_TOKEN_EXPIRATION.equals(action)) {
            // The validity value is converted to a string before it is sent.
            callbackContext.success(AuthToken.getTokenValidity(application)+"");
            return ResType.SYNC;
        } else if (ACTION_IS_AUTH_TOKEN_EXPIRED.equals(action)) {
            // The result of isTokenExpiresSoon with 0L is sent as the string "true" or "false".
            callbackContext.success(AuthToken.isTokenExpiresSoon(application, 0L)+"");
            return ResType.SYNC;
        } else if (ACTION_REFRESH_AUTH_TOKEN.equals(action)){
            TokenVerifier tokenVerifier = InjectingRef.getManager(application).getTokenVerification();
            if(tokenVerifier != null){
                // The registered callback answers with an empty success when AuthToken reports the
                // refresh result. The refresh is started only when a TokenVerifier exists.
                AuthToken.setCallback(new ITypedCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        callbackContext.success();
                    }
                });
                tokenVerifier.refreshToken(application, AuthToken.getToken(application));
            }
            // Independently of the refresh, the current validity is sent as a string right away.
            callbackContext.success(AuthToken.getTokenValidity(application)+"");
            return ResType.ASYNC;
        } else if (ACTION_EXTERNAL_ENCRYPT_PHONE_NUMBER.equals(action)) {
            TokenVerifier tokenVerifier = InjectingRef.getManager(application).getTokenVerification();
            if(tokenVerifier != null){
                // The number from args[0] is encrypted by the verifier. The reply is error -1 when
                // no verifier is available.
                callbackContext.success(tokenVerifier.encryptPhoneNumber(args.optString(0)));
            } else {
                callbackContext.error(-1);
            }
            return ResType.SYNC;
        } else if ("isMultipleSIMActive".equalsIgnoreCase(action)) {
            // More than one call-capable phone account counts as multiple SIMs. The answer is the
            // string "true" or "false".
            TelecomManager telecomManager = (TelecomManager) this.application.getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> phoneAccountHandles = telecomManager.getCallCapablePhoneAccounts();
            String res = "false";
            if (phoneAccountHandles != null && phoneAccountHandles.size() > 1) {
                res = "true";
                callbackContext.success(res);
            } else{
                callbackContext.success(res);
            }
            return ResType.SYNC;
        } else if ("getMultipleSIMActive".equalsIgnoreCase(action)) {
            JSONObject returnDict = new JSONObject();
            TelecomManager telecomManager = (TelecomManager) this.application.getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> phoneAccountHandles = telecomManager.getCallCapablePhoneAccounts();
            // The SIM list is built only when more than one call-capable account exists. Otherwise
            // an empty object is returned.
            if (phoneAccountHandles != null && phoneAccountHandles.size() > 1) {
                try {
                    SubscriptionManager subscriptionManager = (SubscriptionManager) this.application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    JSONArray SIMsList = new JSONArray();
                    for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                        JSONObject SIM = new JSONObject();
                        SIM.put("displayName", subscriptionInfo.getDisplayName());
                        // getSimSlotIndex is zero-based, so slots 0 and 1 are reported as 1 and 2.
                        SIM.put("simSlotIndex", subscriptionInfo.getSimSlotIndex() + 1);
                        SIMsList.put(SIM);
                    }
                    returnDict.put("SIMs", SIMsList);
                } catch (Exception e) {
                    BaseApplication.i("exception during retrieving the SIM card information: " + e);
                }
            }
            callbackContext.success(returnDict);
            return ResType.SYNC;
        }

        return ResType.WRONG;
    }

    /**
     * getAvailableCommunicationDevices exists only from Android S, and the callers check for it.
     * Every available device of the requested type is set in turn, so the last match wins, and
     * each result is logged.
     */
    public static void setCommunicationDevice(Context ctx, Integer type) {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // entire list of audio devices available for communication,
        // like earpiece and speaker
        List<AudioDeviceInfo> availableCommunicationDevices
                = audioManager.getAvailableCommunicationDevices();
        // switch to every available device of the requested type
        for (AudioDeviceInfo device : availableCommunicationDevices) {
            if (device.getType() == type) {
                boolean result = audioManager.setCommunicationDevice(device);
                BaseApplication.i("result change to device type " + type + " = " + result);
            }
        }
    }


    /**
     * Wired headphones, wired headsets and Bluetooth A2DP or SCO outputs all count as a headset.
     * The loop does not stop at a match and keeps logging the remaining devices.
     */
    private static boolean isWiredHeadsetConnected(AudioManager mAudioManager) {
        AudioDeviceInfo[] devices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        BaseApplication.i("got AudioDeviceInfo[]");
        boolean isWiredHeadsetConnected = false;

        for (int i = 0; i < devices.length; i++) {
            if (devices[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    devices[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    devices[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                    devices[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                    devices[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                BaseApplication.i("find wiredHeadset!!!");
                isWiredHeadsetConnected = true;
            } else {
                BaseApplication.i("find device type: " + devices[i].getType() + ", id: " + devices[i].getProductName());
            }
        }

        return isWiredHeadsetConnected;
    }

    /**
     * A null input gives null. Otherwise each element is converted with optString, so non-string
     * values become their string form.
     */
    public static String[] toStringArray(JSONArray jsonArray) {
        if (jsonArray == null)
            return null;

        int len = jsonArray.length();
        String[] stringArray = new String[len];

        for (int i = 0; i < len; i++) {
            stringArray[i] = jsonArray.optString(i);
        }

        return stringArray;
    }

    /**
     * Set by sendSms and read after SEND_SMS is granted. The two request codes let
     * onRequestPermissionResult tell the SMS flow apart from getPermissions.
     */
    private CordovaArgs pendingArgs = null;
    private static final int SMS_PERMISSION_REQUEST = 127;
    private static final int PERMISSION_REQUEST = 1121;

    private void sendSmsFromArgs(CordovaArgs args) {
        // The args are [0] the destination number and [1] the message text.
        String number = args.optString(0);
        String text = args.optString(1);

        phoneManager.sendSms(number, text);
    }

    public void callNumber(CordovaArgs args) {
        // The args are number, silent, forceDial, noQuestion and wait. Missing booleans default to
        // false and a missing wait defaults to 0.
        String number = args.optString(0);
        boolean silent = args.optBoolean(1);
        boolean forceDial = args.optBoolean(2);
        boolean noQuestion = args.optBoolean(3);
        int wait = args.optInt(4);

        phoneManager.callNumber(number, silent, forceDial, noQuestion, wait);
    }

    /**
     * Builds {device, network, sim, me}. A SecurityException when reading the device id or the
     * network type only skips those fields. A JSONException abandons the rest and returns the
     * partial object.
     */
    private JSONObject buildPhoneInfo() {
        JSONObject result = new JSONObject();
        TelephonyManager tm = telephonyManager;
        try {
            AccountData accData = phoneManager.getAccountData(false);

            JSONObject device = new JSONObject();
            try {
                device.put("id", DeviceIdentifiers.getIMEIDevice(application));
                device.put("softwareVersion", tm.getDeviceSoftwareVersion());
            } catch (SecurityException e) {
                BaseApplication.i("getDeviceId not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }
            device.put("number", phoneManager.getOwnNumber());

            if (application.getConfiguration().shouldDiscoverTelcelPhoneNumberOverWebPage()) {
                // The token is added only when the application configuration enables this
                // discovery.
                device.put("telcelToken", DMATokenEncryptor.getToken(application));
            }

            Set<String> numbers = accData.getGuessedNumbers();
            // Takes any one guessed number. org.json's put with a null value removes the key, so
            // an empty set leaves guessNumber absent.
            device.put("guessNumber", numbers.isEmpty() ? null : numbers.iterator().next());
            result.put("device", device);

            JSONObject network = new JSONObject();
            network.put("countryISO", tm.getNetworkCountryIso());
            network.put("operator", tm.getNetworkOperator());
            network.put("operatorName", tm.getNetworkOperatorName());
            try {
                network.put("type", getNetworkType2(tm));
            } catch (SecurityException e) {
                BaseApplication.i("getNetworkType(preparePhoneInfo) not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }
            network.put("cellId", MobileNetworkUtils.getCellId(application));
            result.put("network", network);

            JSONObject sim = new JSONObject();
            sim.put("countryISO", tm.getSimCountryIso());
            sim.put("operator", tm.getSimOperator());
            sim.put("operatorName", tm.getSimOperatorName());
            result.put("sim", sim);

            result.put("me", accData.toJson(true, application));
        } catch (JSONException e) { }
        return result;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException
    {
        // For SMS, a single denied permission silently drops the message. Otherwise the stored
        // args are sent.
        if (requestCode == SMS_PERMISSION_REQUEST) {
            for (int r:grantResults) {
                if (r == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            sendSmsFromArgs(pendingArgs);
        }
        // Any denial answers "NOK" as an error, and full success answers "OK".
        if (requestCode == PERMISSION_REQUEST) {
            for (int r:grantResults) {
                if (r == PackageManager.PERMISSION_DENIED) {
                    permissionsCallbackContext.error("NOK");
                    return;
                }
            }
            permissionsCallbackContext.success("OK");
        }
    }

    @Override
    public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
        // After the activity is recreated, later replies go to the restored context.
        this.callbackContext = callbackContext;
    }

    /**
     * Buffers the latest telephony values in pendingState and copies them into lastState only when
     * they differ, so repeated identical callbacks are not forwarded. The methods synchronize on
     * the tracker, and the nested lock in dispatchIfChanged is reentrant.
     */
    class PhoneStateTracker extends PhoneStateListener {

        private final Map<String, Object> pendingState = new HashMap<String,Object>();
        private final Map<String, Object> lastState = new HashMap<String,Object>();

        private void dispatchIfChanged() {
            synchronized (this) {
                // Map equality compares every key and value. For example, callState changing from
                // 0 to 1 dispatches, while the same 1 arriving again does not.
                if(!pendingState.equals(lastState)) {
                    lastState.clear();
                    lastState.putAll(pendingState);
                    if(subscribeCallback != null) {
                        // The whole state map is sent each time, not just the key that changed.
                        sendAsyncResult(new JSONObject(lastState));
                    }
                }
            }
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            synchronized (this) {
                pendingState.put("callState", state);
                pendingState.put("incomingNumber", incomingNumber);
                dispatchIfChanged();
            }
        }

        @Override
        public void onDataConnectionStateChanged(int state) {
            synchronized (this) {
                pendingState.put("dataConnectionState", state);
                dispatchIfChanged();
            }
        }

        @Override
        public void onDataConnectionStateChanged(int state, int dataNetworkType) {
            // This overload records the data network type as well as the connection state.
            synchronized (this) {
                pendingState.put("dataConnectionState", state);
                pendingState.put("networkType", dataNetworkType);
                dispatchIfChanged();
            }
        }

        @Override
        public void onDataActivity(int direction) {
            synchronized (this) {
                pendingState.put("dataActivity", direction);
                dispatchIfChanged();
            }
        }

        public void init(TelephonyManager manager) {
            synchronized (this) {
                // Seeds the current values without dispatching. The first callback then sends them
                // together, because the empty lastState always differs.
                pendingState.put("callState", manager.getCallState());
                pendingState.put("dataConnectionState", manager.getDataState());
                try {
                    pendingState.put("networkType", getNetworkType2(manager));
                } catch (SecurityException e) {
                    BaseApplication.i("getNetworkType(init) not possible to call, as READ_PHONE_STATE is not granted, continue without it");
                }
                pendingState.put("dataActivity", manager.getDataActivity());
            }
        }
    }

    /**
     * Returns 0 for a null manager. getDataNetworkType can throw SecurityException without
     * READ_PHONE_STATE, and both callers catch it.
     */
    private int getNetworkType2(TelephonyManager mgr)
    {
        if (mgr == null) {
            return 0;
        }
        return mgr.getDataNetworkType();
    }

}
