package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a shared pool and holds a partial wake lock while any tracked task is pending.
 */
public class SharedExecutor extends Subsystem {
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        public Thread newThread(final Runnable r) {
            return new ExecutorThread(r);
        }
    };
    /**
     * With an unbounded queue the pool never grows past its 8 core threads, so the 128 maximum is
     * never reached.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
    private final AtomicInteger pendingCount = new AtomicInteger();
    private final Set<TrackedRunnable> tasks = Collections.synchronizedSet(new HashSet<TrackedRunnable>());
    private final ExecutorService executor = new ThreadPoolExecutor(8, 128, 1, TimeUnit.SECONDS, taskQueue, threadFactory);
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Handler uiHandler = new Handler(application.getMainLooper());
    private final PowerManager.WakeLock wakeLock;


    public SharedExecutor(Context application) {
        super(application, "SharedExecutor");
        final PowerManager powerManager = this.application.getPowerManager();
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK , "SharedExecutor Lock");
    }

    /**
     * Polls every 100 ms with no timeout. Interrupts are swallowed and polling continues.
     */
    public void awaitEmpty() {
        if (BaseApplication.IS_TEST && pendingCount.get() != 0) {
            final Iterator<TrackedRunnable> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                final TrackedRunnable trackedRunnable = iterator.next();
                i("Await: " + trackedRunnable.task);
            }
        }

        while (pendingCount.get() != 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void destroy() {
        // Waits for tracked work first, then allows up to one minute for the pool to stop.
        awaitEmpty();
        executor.shutdown();
        try {
            executor.awaitTermination(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
        }
    }

    protected void doExecuteDelayed(final Runnable command, long delay, TimeUnit timeUnit) {
        // The task is wrapped now, not when the delay ends, so the wake lock is held through the
        // whole delay.
        final TrackedRunnable trackedTask = getDecorated(command);
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(trackedTask);
            }
        }, delay, timeUnit);
    }

    protected void doExecute(final Runnable command) {
        executor.execute(getDecorated(command));
    }

    /**
     * Already-tracked tasks pass through unchanged so they are not counted twice.
     */
    public TrackedRunnable getDecorated(final Runnable command) {
        return command instanceof TrackedRunnable ? (TrackedRunnable)command : new TrackedRunnable(command);
    }

    public class TrackedRunnable implements Runnable{
        private final Runnable task;

        private TrackedRunnable(final Runnable task) {
            // The task is counted when wrapped. Going from 0 to 1 acquires the wake lock and
            // returning to 0 releases it, so every TrackedRunnable must run exactly once.
            final int r = pendingCount.incrementAndGet();
            if(BaseApplication.IS_TEST) {
                i("SharedExecutor++: " + r + " tasks: " + task);
            }
            if(r == 1) {
                if(BaseApplication.IS_TEST) i("SharedExecutor - not empty");
                wakeLock.acquire();
            }
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable e) {
                // Logged and swallowed so one failing task does not propagate out of the pool
                // thread.
                e("Unhandled in SharedExecutor", e);
            } finally {
                final int r = pendingCount.decrementAndGet();
                if(BaseApplication.IS_TEST) {
                    i("SharedExecutor--: " + r + " tasks: " + task);
                }
                if(r == 0) {
                    wakeLock.release();
                    if(BaseApplication.IS_TEST) i("SharedExecutor - empty");
                }
            }
        }

        @Override
        public String toString() {
            return task.toString();
        }
    }


    @Override
    public void runOnUiThread(Runnable task) {
        // UI-thread tasks are tracked too, so awaitEmpty also waits for them.
        uiHandler.post(getDecorated(task));
    }

    @Override
    public void runOnUiThreadDelayed(Runnable task, long d, TimeUnit u) {
        uiHandler.postDelayed(getDecorated(task), u.toMillis(d));
    }

    static class ExecutorThread extends Thread {
        private static final AtomicInteger   threadCount = new AtomicInteger(1);

        public ExecutorThread(final Runnable r) {
            super(r, "SharedExecutor #" + threadCount.getAndIncrement());
        }
    }

    public ExecutorService getExecutor() {
        return executor;
    }

}
