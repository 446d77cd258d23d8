/*
 * Schedules background work through WorkManager: periodic and one-time runs of DialMyAppWorker,
 * and one-time runs of DialMyAppIntentWorker that carry an Intent flattened into key/value input.
 * Each public scheduling method makes its enqueue helper run on the main thread. It calls the
 * helper directly when already there and posts it otherwise. Before enqueuing, the helpers ask
 * isJobScheduled whether work with the same tag is enqueued or running. Every helper gets
 * WorkManager through getWorkManager and turns a Bundle into Data through buildInputData.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WakeUpServiceJob {

    /**
     * Prefix for one-time work tags; the full tag is TAG + "_" + action, which is also what
     * cancelJobByTag matches.
     */
    public static final String TAG = "one_time_start";

    public static final String TAG_NOW = "one_time_start_now";
    CountDownLatch latch = new CountDownLatch(0);
    private String pendingAction = null;

    public static void scheduleRepeatingJobWorkManager(String action, long periodMs, Bundle bundle, Context context) {
        scheduleRepeatingJobWorkManager(action, periodMs, bundle, false, context);
    }

    /**
     * With allowDupes true the existence check is skipped, and existing unique work named after
     * the action is replaced; otherwise it is kept. When called off the main thread, this returns
     * before the work is enqueued.
     */
    public static void scheduleRepeatingJobWorkManager(String action, long periodMs, Bundle bundle, boolean allowDupes, Context context) {
        Handler mainHandler;
        mainHandler = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            enqueuePeriodicWork(action, periodMs, bundle, allowDupes, context);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    enqueuePeriodicWork(action, periodMs, bundle, allowDupes, context);
                }
            });
        }
    }


    /**
     * Periodic work uses the bare action as both unique name and tag, unlike one-time work, which
     * uses the TAG prefix. WorkManager raises a period below its minimum interval to that minimum.
     */
    private static void enqueuePeriodicWork(String action, long periodMs, Bundle bundle, boolean allowDupes, Context context) {
        try {
            WorkManager wm = getWorkManager(context);
            // isJobScheduled also answers true when WorkManager is unavailable, so this branch
            // then skips creation.
            if (!isJobScheduled(action, context) || allowDupes) {
                BaseApplication.i("WakeUpServiceJob create action=" + action);
                Data.Builder inputDataBuilder = buildInputData(bundle, action);
                WorkRequest dialMyAppWorkRequest =
                        new PeriodicWorkRequest.Builder(DialMyAppWorker.class, periodMs, TimeUnit.MILLISECONDS)
                                .setInputData(inputDataBuilder.build())
                                .addTag(action)
                                .build();
                // REPLACE cancels the existing unique work of this name and enqueues the new
                // request; KEEP leaves pending work alone and drops the new request.
                if (allowDupes){
                    wm.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.REPLACE, (PeriodicWorkRequest) dialMyAppWorkRequest);
                    }
                else {
                    wm.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) dialMyAppWorkRequest);
                }

            } else {
                BaseApplication.i("WorkManager job already exists action=" + action);
            }
        } catch (Throwable e) {
            // Any failure is only logged, so the caller gets no signal that scheduling failed.
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    /**
     * Passes zero for jobId and period, so the work has no initial delay.
     */
    public static void scheduleJobOnceWorkManager(String action, Bundle bundle, Context context){
        scheduleJobOnceWorkManager(action, 0, 0, bundle, context);
    }

    /**
     * jobId is used as the initial delay in milliseconds; jobId 5000 starts the worker no sooner
     * than five seconds after enqueue.
     */
    public static void scheduleJobOnceWorkManager(String action, long jobId, long period, Bundle bundle, Context context) {

        Handler mainHandler = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            enqueueOneTimeWork(action, jobId, period, bundle, context);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    enqueueOneTimeWork(action, jobId, period, bundle, context);
                }
            });
        }
    }

    /**
     * allowDupes lets another request with the same tag be enqueued beside an existing one, since
     * plain enqueue is used rather than unique work.
     */
    public static void scheduleJobOnceWorkManagerIntent(String action,  Intent intent, Context context, boolean allowDupes) {

        Handler mainHandler = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            enqueueOneTimeIntentWork(action, intent, context, allowDupes);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    enqueueOneTimeIntentWork(action, intent, context, allowDupes);
                }
            });
        }
    }

    /**
     * Matches only one-time work, which carries the TAG prefix; periodic work is tagged with the
     * bare action and stays scheduled.
     */
    public static void cancelJobByTag(String action, Context context) {
        try {
            WorkManager wm = getWorkManager(context);
            wm.cancelAllWorkByTag(TAG + "_" + action);
        } catch (Throwable e) {
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    private static void enqueueOneTimeIntentWork(String action, Intent intent, Context context, boolean allowDupes) {
        try {
            WorkManager wm = getWorkManager(context);
            if (wm == null) {
                throw new IllegalStateException("WorkManager is null");
            }
            if (allowDupes || !isJobScheduled(TAG + "_" + action, context)) {
                BaseApplication.i("WakeUpServiceJob workmanager create action=" + TAG + "_" + action);
                // The Intent's own fields are added as string extras for the worker. A null type
                // or package is stored as null and then dropped by buildInputData, which copies
                // only values of known types.
                Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                bundle.putString("intent_action", intent.getAction());
                if (intent.getData()!=null)bundle.putString("intent_data", intent.getData().toString());
                bundle.putString("intent_type", intent.getType());
                bundle.putString("intent_package", intent.getPackage());
                Data.Builder inputDataBuilder = buildInputData(bundle, action);
                // No unique name is used, so deduplication relies only on the tag check above.
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DialMyAppIntentWorker.class)
                        .addTag(TAG + "_" + action)
                        .setInitialDelay(10, TimeUnit.MILLISECONDS)
                        .setInputData(inputDataBuilder.build()).build();
                wm.enqueue(workRequest);
            } else {
                BaseApplication.i("WorkManager job already exists action=" + TAG + "_" + action);
            }
        } catch (Throwable e) {
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    private static void enqueueOneTimeWork(String action, long jobId, long period, Bundle bundle, Context context) {
        try {
            WorkManager wm = getWorkManager(context);
            if (wm == null) {
                throw new IllegalStateException("WorkManager is null");
            }
            if (!isJobScheduled(TAG + "_" + action, context)) {
                BaseApplication.i("WakeUpServiceJob workmanager create action=" + TAG + "_" + action);
                Data.Builder inputDataBuilder = buildInputData(bundle, action);
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DialMyAppWorker.class)
                        .setInitialDelay(jobId, TimeUnit.MILLISECONDS)
                        .addTag(TAG + "_" + action)
                        .setInputData(inputDataBuilder.build()).build();
                wm.enqueue(workRequest);
            } else {
                BaseApplication.i("WorkManager job already exists action=" + TAG + "_" + action);
            }
        } catch (Throwable e) {
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    /**
     * Copies only String, Boolean, Double, Integer, Long and String[] values; a Float, a nested
     * Bundle or a null is left out. For example {"id": 5, "ratio": 0.5f} yields Data with only id
     * as an int. force and action are written last, so they override bundle entries of those
     * names.
     */
    private static Data.Builder buildInputData(Bundle bundle, String action) {
        Data.Builder builder = new Data.Builder();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                Object object = bundle.get(key);
                if (object instanceof String) builder.putString(key, (String) object);
                if (object instanceof Boolean) builder.putBoolean(key, (Boolean) object);
                if (object instanceof Double) builder.putDouble(key, (Double) object);
                if (object instanceof Integer) builder.putInt(key, (Integer) object);
                if (object instanceof Long) builder.putLong(key, (Long) object);
                if (object instanceof String[]) builder.putStringArray(key, (String[]) object);
            }
        }
        builder.putBoolean("force", true);
        builder.putString("action", action);
        return builder;
    }

    /**
     * The no-argument getInstance throws if WorkManager is not initialized. In that case it is
     * initialized with a default Configuration and the lookup is retried. Returns null when both
     * attempts fail, which callers must handle.
     */
    public static WorkManager getWorkManager(Context context){
        WorkManager workManager = null;
        try{
            workManager= WorkManager.getInstance();
        }catch (Throwable t){
            workManager=null;
        }
        if (workManager == null){
            try {
                WorkManager.initialize(context, new Configuration.Builder().build());
                workManager = WorkManager.getInstance();
            } catch (Throwable t){
                workManager= null;
            }
            BaseApplication.i("WorkManager getInstance() returned null, now: " + workManager);
        }
        return workManager;
    }


    /**
     * True when any work with the tag is ENQUEUED or RUNNING; BLOCKED or finished work does not
     * count. Execution and interrupt errors count as scheduled, so callers skip enqueuing. A
     * timeout counts as not scheduled, so callers enqueue.
     */
    private static boolean isJobScheduled(String TAG, Context context) {
        WorkManager workManager = getWorkManager(context);
        if ( workManager==null) {
            return true;
        }
        ListenableFuture<List<WorkInfo>> statuses = workManager.getWorkInfosByTag(TAG);
        boolean running = false;

        try {
            List<WorkInfo> workInfoList;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // avoid blocking the main thread for long
                workInfoList = statuses.get(200, TimeUnit.MILLISECONDS);
            } else {
                workInfoList = statuses.get();
            }

            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();
                // The non-short-circuit | still gives a boolean OR; for states [SUCCEEDED,
                // ENQUEUED] the flag becomes true on the second item.
                running |= state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            return true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return true;
        } catch (TimeoutException e) {
            BaseApplication.i("TimeoutException in get statuses tag="+ TAG);
            e.printStackTrace();
            // On the main thread, a lookup slower than 200 ms lets the caller go ahead and
            // enqueue.
            running = false;
        }
        return running;
    }

}
