// A stand-in for an internal callback of Google Analytics for Play Services (play-services-analytics-impl),
// which no registry serves: what the analytics services implement for their helper zzfp.
package com.google.android.gms.internal.gtm;

import android.app.job.JobParameters;

public interface zzfo {
    boolean callServiceStopSelfResult(int startId);

    void zza(JobParameters jobParameters, boolean needsReschedule);
}
