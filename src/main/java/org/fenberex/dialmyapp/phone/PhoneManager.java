package org.fenberex.dialmyapp.phone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ReceivingSubsystem;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.SmsUtils;

/**
 * Calls and the user's own number: intercepts outgoing calls through OutgoingCallReceiver, places,
 * answers and ends calls, and keeps the numbers learned from verification and profile pages.
 */
public class PhoneManager extends ReceivingSubsystem {
    public static final String NAME = "PhoneManager";
    private static final String KEY_URL_PHONE_NUMBER = "dma_verified_url_phone_number";
    private static final String KEY_URL_PHONE_FLAG = "dma_verified_url_phone_ph";
    private static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    /**
     * A number the user chose to call from a profile page. The next interception of that number
     * is skipped, once.
     */
    public final AtomicReference<String> lastContinueNumber = new AtomicReference<String>();

    private OutgoingCallReceiver outgoingCallReceiver;

    public PhoneManager(Context context) {
        super(context, NAME);
    }

    @Override
    protected void configureReceivers() {
        super.configureReceivers();
        outgoingCallReceiver = new OutgoingCallReceiver(this);
        registerReceiver(Intent.ACTION_NEW_OUTGOING_CALL, outgoingCallReceiver);
    }

    private PhoneNumberDetectionManager getDetectionManager() {
        return application.get(PhoneNumberDetectionManager.class);
    }

    public String getOwnNumber() {
        return getDetectionManager().getOwnNumber();
    }

    public void setOwnNumber(String number) {
        getDetectionManager().setOwnPhoneNumber(number);
    }

    /**
     * A profile page passed the user's number (and the page's flag for it) in its URL.
     */
    public void setPhoneNumberFromUrl(String phoneNumber, String flag) {
        if (TextUtils.isEmpty(phoneNumber))
            return;
        i("phone number from url=" + phoneNumber);
        preferences.putString(KEY_URL_PHONE_NUMBER, phoneNumber);
        if (flag != null)
            preferences.putString(KEY_URL_PHONE_FLAG, flag);
    }

    /**
     * The host app or another app of the SDK sent the user's number.
     */
    public void receiveBroadcast(Intent intent) {
        final String number = intent.getStringExtra(EXTRA_PHONE_NUMBER);
        if (!TextUtils.isEmpty(number))
            setOwnNumber(number);
    }

    @SuppressLint("MissingPermission")
    public AccountData getAccountData(boolean refresh) {
        final Set<String> guessed = new LinkedHashSet<String>();
        if (PermissionUtils.checkPermissionGranted(application, Manifest.permission.READ_PHONE_NUMBERS)) {
            try {
                final SubscriptionManager sm = application.getSystemService(SubscriptionManager.class);
                final List<SubscriptionInfo> subscriptions = sm.getActiveSubscriptionInfoList();
                if (subscriptions != null) {
                    for (SubscriptionInfo info : subscriptions) {
                        final String number = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                ? sm.getPhoneNumber(info.getSubscriptionId()) : info.getNumber();
                        if (!TextUtils.isEmpty(number))
                            guessed.add(number);
                    }
                }
            } catch (Throwable t) {
                i("cannot read SIM numbers: " + t);
            }
        }
        return new AccountData(getOwnNumber(), guessed);
    }

    /**
     * Ends the current call. False when it cannot be ended here (no permission, or nothing to
     * end).
     */
    @SuppressLint("MissingPermission")
    public boolean endCall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || !PermissionUtils.checkPermissionGranted(application, Manifest.permission.ANSWER_PHONE_CALLS))
            return false;
        try {
            final TelecomManager telecomManager = application.getSystemService(TelecomManager.class);
            return telecomManager.endCall();
        } catch (Throwable t) {
            e("cannot end call", t);
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    public void answerCall() {
        if (!PermissionUtils.checkPermissionGranted(application, Manifest.permission.ANSWER_PHONE_CALLS))
            return;
        try {
            application.getSystemService(TelecomManager.class).acceptRingingCall();
        } catch (Throwable t) {
            e("cannot answer call", t);
        }
    }

    /**
     * Calls the number after wait ms: directly when asked to and CALL_PHONE is granted, otherwise
     * through the dialer. A silent call is not intercepted again by the SDK.
     */
    public void callNumber(final String number, boolean silent, boolean forceDial, boolean noQuestion, int wait) {
        if (TextUtils.isEmpty(number))
            return;
        if (silent)
            lastContinueNumber.set(number);
        final boolean direct = (forceDial || noQuestion)
                && PermissionUtils.checkPermissionGranted(application, Manifest.permission.CALL_PHONE);
        final Intent intent = new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                application.startActivity(intent);
            }
        }, Math.max(0, wait), TimeUnit.MILLISECONDS);
    }

    public void sendSms(String number, String text) {
        SmsUtils.sendSMS(application, number, text, null);
    }
}
