/*
 * WorkManager worker whose doWork reports success at once, plus an EventBus handler that, on a
 * SubsystemFinishedEvent for its subsystemName, unregisters itself and counts down finishLatch.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;

public class DialMyAppIntentWorker extends Worker {
    CountDownLatch finishLatch = new CountDownLatch(0);
    WorkerParameters workerParameters;
    private String subsystemName = null;

    public DialMyAppIntentWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        workerParameters = workerParams;
    }

    @Override
    public Result doWork() {
        return Result.success();
    }

    /**
     * Names match case-insensitively and a null subsystemName matches no event; any Throwable is
     * logged here, not passed back to EventBus.
     */
    @Subscribe(sticky = false)
    public void onEvent(SubsystemFinishedEvent event)
    {
        try {
            BaseApplication.i("SubsystemFinishedEvent received:" +event.getSubsystemName());
            if (subsystemName != null && subsystemName.equalsIgnoreCase(event.getSubsystemName())){
                EventBus.getDefault().unregister(this);
                finishLatch.countDown();
            }
        } catch (Throwable e) {
            BaseApplication.i("exception in WakeUpServiceJob:" + e);
        }
    }
}
