// A stand-in for the receiver helper of Google Analytics for Play Services (play-services-analytics-impl),
// which no registry serves. With no analytics back end there is nothing to dispatch.
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.content.Intent;

public final class zzfk {
    public zzfk() {
    }

    public static void zzb(Context context, Intent intent) {
    }
}
