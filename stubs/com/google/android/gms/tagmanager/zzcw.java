// A stand-in for Google Tag Manager's install-referrer store (play-services-tagmanager-v4-impl), which no
// registry serves. With no tag container nothing reads the referrer, so it is not kept.
package com.google.android.gms.tagmanager;

import android.content.Context;

final class zzcw {
    private zzcw() {
    }

    static void zzd(String referrer) {
    }

    static void zze(Context context, String referrer) {
    }
}
