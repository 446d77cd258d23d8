/*
 * Runs as a WorkManager job that wakes one subsystem and waits for it to finish. doWork reads the
 * "action" input and keeps only the text before its first underscore. It looks that name up in the
 * application's subsystem map and hands the subsystem an Intent holding the job's input data. It
 * then blocks on a one-count latch. The latch opens on whichever comes first: a matching
 * SubsystemFinishedEvent, a 60-second timeout scheduled through SharedExecutor, or WorkManager
 * stopping the job.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;

public class DialMyAppWorker extends Worker {
    /**
     * One count, so the first release (finish event, timeout or onStopped) lets doWork return; any
     * later countDown calls change nothing.
     */
    CountDownLatch countDownLatch = new CountDownLatch(1);
    /**
     * Holds the trimmed subsystem name; onEvent compares finished-event names against it, ignoring
     * case.
     */
    private String action = null;

    WorkerParameters workerParameters;

    public DialMyAppWorker(Context context, WorkerParameters params) {
        super(context, params);
        workerParameters = params;
    }

    @Override
    public Result doWork() {
        // In the stopped state the job reports success without touching any subsystem, so
        // WorkManager does not treat the run as failed.
        if(DMAController.getStoppedState(getApplicationContext())) {
            return Result.success();
        }

        // Looper.prepare throws if the thread already has a Looper, so it is only called when none
        // exists.
        if(Looper.myLooper() == null) {
            Looper.prepare();
        }

        BaseApplication.i("Application defined:" + InjectingRef.ifApplicationDefined(getApplicationContext()));
        BaseApplication.i("WakeUpServiceJob in onRunJob " + workerParameters);
        try {
            BaseApplication.i("WakeUpServiceJob  in onRunJob main thread" + workerParameters);
            BaseApplication baseApplication = InjectingRef.getApplicationInstance(getApplicationContext());
            if (baseApplication == null) {
                BaseApplication.i("WakeUpServiceJob  getApplicationInstance null");
                return Result.failure();
            }
            if (workerParameters.getInputData() != null)
                this.action = workerParameters.getInputData().getString("action");
            BaseApplication.i("WakeUpServiceJob started WakeUpServiceJob " + action);
            if (this.action != null) {
                // Example: "sync_42" becomes "sync"; a name with no underscore, or one starting
                // with "_", is kept whole because pos must be above 0.
                int pos = this.action.indexOf("_");

                if (pos > 0) {
                    this.action = this.action.substring(0, pos);
                    BaseApplication.i("WakeUpServiceJob started real action = " + action);
                }

                // If no subsystem has this name, nothing is started and only the timeout or
                // onStopped can release the latch.
                Subsystem subsystem = baseApplication.subsystemsByName.get(action);
                if (subsystem != null) {
                    // Registration happens before the subsystem starts, so a finish event posted
                    // while handleIntentAsync runs still reaches onEvent.
                    EventBus.getDefault().register(this);
                    Intent intent = new Intent();
                    if (workerParameters.getInputData() != null)
                        intent.putExtras(copyToBundle(workerParameters.getInputData()));
                    subsystem.handleIntentAsync(intent);
                }
            }
            // The timeout is scheduled even when a subsystem was started, so doWork waits about 60
            // seconds at most.
            executeDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownLatch.countDown();
                }
            }, 60, TimeUnit.SECONDS);
        } catch (Throwable th) {
            // Any error during setup fails the job at once, without waiting on the latch.
            return Result.failure();
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException ignored) {
            return Result.failure();
        }
        return Result.success();
    }

    @Subscribe(sticky = false)
    public void onEvent(SubsystemFinishedEvent subsystemFinishedEvent) {
        try {
            BaseApplication.i("SubsystemFinishedEvent received:" + subsystemFinishedEvent.getSubsystemName());
            // Events for other subsystems are ignored, and the worker stays registered until its
            // own subsystem's event arrives.
            if (action != null && action.equalsIgnoreCase(subsystemFinishedEvent.getSubsystemName())) {
                EventBus.getDefault().unregister(this);
                countDownLatch.countDown();
            }
        } catch (Throwable th) {
            BaseApplication.i("exception in WakeUpServiceJob:" + th);
        }
    }

    /**
     * Waits on the shared executor's delayed scheduler, then resubmits r with doExecute so it runs
     * as an ordinary executor task; without an application instance nothing is scheduled.
     */
    private void executeDelayed(final Runnable r, long delay, TimeUnit unit) {
        BaseApplication baseApplication = InjectingRef.getApplicationInstance(getApplicationContext());
        if (baseApplication == null)
            return;

        final SharedExecutor sharedExecutor = InjectingRef.getManager(getApplicationContext()).get(SharedExecutor.class);

        sharedExecutor.doExecuteDelayed(new Runnable() {
            @Override
            public void run() {
                sharedExecutor.doExecute(r);
            }
        }, delay, unit);
    }

    /**
     * Copies only String, Boolean, Double, Integer, Long and String[] values; values of any other
     * type in the Data are left out of the Bundle.
     */
    private static Bundle copyToBundle(Data data) {
        final Bundle out = new Bundle();
        if (data != null && data.getKeyValueMap() != null && data.getKeyValueMap().keySet() != null) {
            Map<String, Object> object = data.getKeyValueMap();
            Set<String> set = object.keySet();
            for (String key : set) {
                Object value = object.get(key);
                if (value instanceof String)
                    out.putString(key, (String) value);

                if (value instanceof Boolean)
                    out.putBoolean(key, (Boolean) value);

                if (value instanceof Double)
                    out.putDouble(key, (Double) value);

                if (value instanceof Integer)
                    out.putInt(key, (Integer) value);

                if (value instanceof Long)
                    out.putLong(key, (Long) value);

                if (value instanceof String[])
                    out.putStringArray(key, (String[]) value);
            }
        }
        return out;
    }

    @Override
    public void onStopped() {
        super.onStopped();

        // Releasing the latch lets a doWork that is still blocked return once WorkManager stops
        // the job.
        countDownLatch.countDown();
    }
}
