// A stand-in for an internal helper of Google Tag Manager (play-services-tagmanager-v4-impl), which no registry
// serves. With no tag container there is nothing to initialise, bind or preview.
package com.google.android.gms.tagmanager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

final class zzbo {
    private zzbo() {
    }

    static void zze(Context context) {
    }

    static IBinder zza(Service service) {
        return null;
    }

    static void zzf(Intent intent, Context context) {
    }
}
