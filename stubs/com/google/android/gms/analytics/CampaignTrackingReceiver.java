// A stand-in for Google Analytics' install-campaign receiver (play-services-analytics-impl), which no registry
// serves. It hands the install referrer to zza, the hook subclasses extend; analytics itself records nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            zza(context, referrer);
        }
    }

    public void zza(Context context, String referrer) {
    }
}
