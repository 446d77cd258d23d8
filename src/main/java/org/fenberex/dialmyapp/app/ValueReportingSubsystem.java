package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports a value only when forced or changed. The broadcast-driven tryReport is a no-op here, so
 * only trySendUpdate(true) reaches run().
 */
public abstract class ValueReportingSubsystem extends ReportingSubsystem {
    public static final String UPDATE_INTERVAL_FROM_SERVER = "UPDATE_INTERVAL_FROM_SERVER_";
    private static final String KEY_UPDATE_PERIOD_COEF = "DMA_KEY_UPDATE_PERIOD_COEF_VRS";
    private static final String KEY_UPDATE_PERIOD_RANDOM_PART_COEF = "DMA_KEY_UPDATE_PERIOD_RANDOM_PART_COEF_VRS";

    protected final String lastUpdateKey;
    protected final String savedDataKey;
    protected long updatePeriod;

    protected final AtomicBoolean forceUpdate = new AtomicBoolean(false);

    public static final String PREF_LAST_UPDATE = "_lastUpdate";
    public static final String PREF_SAVED_DATA = "_savedData";

    public ValueReportingSubsystem(Context application, String name, String url) {
        super(application, name, url);

        // This runs before subclass constructors, so getDefaultUpdatePeriod must not rely on
        // subclass fields.
        configureUpdatePeriod();
        this.lastUpdateKey = name + PREF_LAST_UPDATE;
        this.savedDataKey = name + PREF_SAVED_DATA;
    }

    @Override
    public void onStartup() {
        super.onStartup();
    }

    protected void tryLater(long when, boolean force) {
        final Bundle args = new Bundle();
        args.putBoolean(FORCE, force);
    }

    public static final String FORCE = "force";

    public void trySendUpdate(boolean forceUpdate) {
        if(forceUpdate) {
            i("try send update");
            forgetLastData();

            // Set before queuing the run. wantToSend clears it with getAndSet, so each request
            // forces exactly one send.
            this.forceUpdate.set(forceUpdate);
            super.tryReport();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        i(".handleIntent()");

        trySendUpdate(intent.getBooleanExtra(FORCE, false));
    }

    protected Object wantToSend(final String data) {
        final String savedData = preferences.getString(savedDataKey, (String)null);

        // Return some data if execution is forced
        if(forceUpdate.getAndSet(false)) return data;

        // Return the data if it differs from what was saved last
        if(data == null || !data.equals(savedData)) return data;

        // Return nothing
        return null;
    }

    public void forgetLastData() {
        preferences.putString(savedDataKey, "");
        preferences.putLong(lastUpdateKey, 0);
    }

    public void scheduleNextUpdate() {
        // updatePeriod is in ms. With the default coefficient 0.2 the delay falls in [period, 1.2
        // × period), so a 60-minute period gives 60 to just under 72 minutes.
        long newDelay = (long)((application.getPreferences().getFloat(KEY_UPDATE_PERIOD_RANDOM_PART_COEF, 0.2f) * Math.random() + 1) * updatePeriod);

        i("Scheduling next update in " + (newDelay / 60_000) + " min");
        tryLater(System.currentTimeMillis() + newDelay, false);
    }

    public void scheduleNextUpdate(String dataReported, long now) {
        // Saved before scheduling so the next wantToSend compares against this value.
        preferences.putString(savedDataKey, dataReported);
        preferences.putLong(lastUpdateKey, now);

        long newDelay = (long)((application.getPreferences().getFloat(KEY_UPDATE_PERIOD_RANDOM_PART_COEF, 0.2f) * Math.random() + 1) * updatePeriod);

        i("Scheduling next update in " + (newDelay / 60_000) + " min");
        tryLater(now + newDelay, false);
    }

    protected void updateLastUpdateValue(long now) {
        preferences.putLong(lastUpdateKey, now);
    }

    @Override
    public void tryReport() {}

    @Override
    public void onPackageReplaced() {
        trySendUpdate(false);
    }

    protected Long getConfiguredUpdatePeriod(final String name) {
        return preferences.getLong(UPDATE_INTERVAL_FROM_SERVER + name, getDefaultUpdatePeriod());
    }

    public void configureUpdatePeriod() {
        updatePeriod = getConfiguredUpdatePeriod(name);
    }

    public void configureUpdatePeriodFromServer() {
        // Reschedules only when the stored interval differs from the current one. The Long is
        // unboxed, so the comparison is numeric.
        if(getConfiguredUpdatePeriod(name) != updatePeriod) {
            configureUpdatePeriod();
            WakeUpServiceJob.scheduleRepeatingJobWorkManager(
                    name,
                    updatePeriod,
                    new Bundle(),
                    true,
                    application);
        }
    }

    protected abstract Long getDefaultUpdatePeriod();

    @Override
    protected void scheduleUpdateWhenNetworkNotAvailable() {
        scheduleNextUpdate();
    }

    /**
     * Allows at most one update per period, one hour (3,600,000 ms) by default, tracked under name
     * + "_newlastupdate", separately from lastUpdateKey. The time is stored only when an update is
     * allowed, and any exception allows the update.
     */
    protected boolean checkIfMinUpdatePeriodPassed() {
        synchronized (this) {
            try {
                long minPeriodToUpdateMillis = preferences.getLong(name + "_minUpdatePeriod", 1000L * 60 * 60);
                long sinceLast = System.currentTimeMillis() - preferences.getLong(name + "_newlastupdate", 0L);
                if (sinceLast >= minPeriodToUpdateMillis) {
                    preferences.putLong(name + "_newlastupdate", System.currentTimeMillis());
                    return true;
                }
                BaseApplication.i(name +" update cancel. minimal update period is not passed yet");
                return false;
            } catch (Throwable e) {
                BaseApplication.i("exception in udpatePeriod mechanism "+ e.getMessage());
                return true;
            }
        }
    }
}
