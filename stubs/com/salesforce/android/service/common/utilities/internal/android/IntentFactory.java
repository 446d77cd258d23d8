// A stand-in for the Salesforce Service SDK common library (com.salesforce.service:service-common), which no registry serves.
package com.salesforce.android.service.common.utilities.internal.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class IntentFactory {
    public IntentFilter createIntentFilter(String action) {
        return new IntentFilter(action);
    }

    public PendingIntent createActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
