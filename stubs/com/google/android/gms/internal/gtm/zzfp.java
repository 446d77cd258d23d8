// A stand-in for the service helper of Google Analytics for Play Services (play-services-analytics-impl),
// which no registry serves. With no analytics back end it dispatches nothing: a started service stops
// itself and a job finishes at once.
package com.google.android.gms.internal.gtm;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

public final class zzfp<T extends Context & zzfo> {
    private final T service;

    public zzfp(T service) {
        this.service = service;
    }

    /** onCreate */
    public final void zze() {
    }

    /** onDestroy */
    public final void zzf() {
    }

    /** onStartCommand */
    public final int zza(Intent intent, int flags, int startId) {
        service.callServiceStopSelfResult(startId);
        return 2;
    }

    /** onStartJob */
    public final boolean zzi(JobParameters jobParameters) {
        service.zza(jobParameters, false);
        return true;
    }
}
