/*
 * Runs work on the main looper, on a given Handler, after a delay, or on a shared bounded thread
 * pool. Null arguments and rejected posts go to assertFail, which logs and, when crashOnAssert is
 * set, throws an Error. SafeRunnable's final run() times runImpl and reports any Exception it
 * throws instead of letting it propagate. WeakSafeRunnable reaches its target through a weak
 * reference, and Timer uses it to schedule, cancel and restart one task on one Handler. The main
 * looper, the main handler and the pool are built once in the static initializer.
 */
package com.melvalor.android.internal.util;

import android.os.Handler;
import android.os.Looper;

import dalrolia.SecurityDetection;
import dalrolia.TamperDetector;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.internal.Intrinsics;

public class SafetyUtil {

	private static final String TAG = "SafetyUtil";

	public static final Looper mainLooper;
	public static final Handler mainHandler;

	public static class ConstructionException extends java.lang.Exception {
		/**
		 * Logging runs inside the constructor, so just creating the exception writes an entry when
		 * logLevel is positive; a level of zero or below creates it silently.
		 */
		public ConstructionException(int logLevel, String logTag, Throwable exception, String message) {
			super(message, exception);
			if (logLevel > 0) {
				Logger.log(logLevel, logTag, exception, message);
			}
		}
	}

	public static void assertOnMain() {
		// A thread without a looper gets null from myLooper(), which also differs from the main
		// looper and so counts as a failure.
		if (Looper.myLooper() != mainLooper) {
			assertFail(0, "Called on non-main thread", null, false);
		}
	}

	static volatile boolean crashOnAssert = false;
	
	public static void assertFail(int logLevel, String message, Throwable exception, boolean showStackTrace) {
		// The Error is always built so the caller's exception rides along as its cause, but it
		// reaches the log only when showStackTrace is set, and is thrown only when crashOnAssert
		// is on.
		Error error = new Error(message, exception);
		Logger.log(logLevel, TAG, (showStackTrace ? error : null), message);
		if (crashOnAssert) {
			throw error;
		}
	}
	
	/**
	 * A null argument is ignored; only IOException is swallowed, and logged just when
	 * showStackTrace is true, while any runtime exception from close() still propagates.
	 */
	public static void closeSafely(java.io.Closeable closeMe, boolean showStackTrace) {
		try {
			if (closeMe != null) {
				closeMe.close();
			}
		}
		catch (java.io.IOException ioe) {
			if (showStackTrace) {
				Logger.log(2000, TAG, ioe, "Error closing");
			}
		}
	}

	public static abstract class SafeRunnable implements Runnable {
		
		private final java.util.concurrent.CountDownLatch finishedLatch = new java.util.concurrent.CountDownLatch(1);

		volatile long startTimeMillis;
		volatile long endTimeMillis;
		volatile Exception lastException; 
		
		public volatile String errorMessage;		
		
		@Override
		public final void run() {
			
			try {
				startTimeMillis = System.currentTimeMillis();
				runImpl();
			}
			catch (Exception e) {
				// Only Exception is caught; an Error from runImpl, or the one assertFail throws
				// under crashOnAssert, still escapes after the finally block records the end time
				// and releases the latch.
				lastException = e;
				String msg = errorMessage;
				if (msg == null || msg.isEmpty()) {
					msg = "SafeRunnable run exception";
				}
				assertFail(1000, msg, e, true);
			}
			finally {
				endTimeMillis = System.currentTimeMillis();
				finishedLatch.countDown();
			}
		}

		public abstract void runImpl();
	}

	static private final ThreadFactory threadFactory = new ThreadFactory() {
		private final java.util.concurrent.atomic.AtomicInteger threadCounter = new java.util.concurrent.atomic.AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "EVG #" + threadCounter.getAndIncrement());
		}
	};
	
	static final private Executor backgroundExecutor;
	
	static {
		
		mainLooper = Looper.getMainLooper();
		mainHandler = new Handler(mainLooper);
		
		// At least three plus one: 2 processors give 4 core threads and a maximum of 9, while 8
		// processors give 9 and 19.
		int coreThreads = Math.max(3, Runtime.getRuntime().availableProcessors()) + 1;
		
		// ThreadPoolExecutor adds threads beyond the core count only once the 128-slot queue is
		// full, and drops those extra threads after 1 second idle; with queue and maximum both
		// exhausted, execute throws RejectedExecutionException.
		backgroundExecutor = new ThreadPoolExecutor(
			coreThreads, 
			coreThreads * 2 + 1,
			1, java.util.concurrent.TimeUnit.SECONDS,
			new java.util.concurrent.LinkedBlockingQueue<Runnable>(128),
			threadFactory
		);
	}
	
	/**
	 * On the main thread the task runs inline before returning true; elsewhere it is posted to
	 * mainHandler and the post result is returned, so true there means queued, not run.
	 */
	public static boolean runOnMain(SafeRunnable sr) {

		if (sr == null) {
			assertFail(2000, "RunOnMain exception", new NullPointerException("null safeRunnable"), true);
			return false;
		}

		if (Looper.myLooper() == mainLooper) {
			sr.run();			
		}
		else {
			return runAsyncOnHandler(mainHandler, sr);
		}
		
		return true;
	}
	
	public static boolean runOnMainUNSAFE(Runnable r) {

		if (r == null) {
			assertFail(2000, "RunOnMainExternal exception", new NullPointerException("null runnable"), true);
			return false;
		}

		if (Looper.myLooper() == mainLooper) {
			// Unlike runOnMain, an exception from the plain Runnable propagates to the caller
			// here, or to the main looper when posted.
			r.run();
		}
		else {
			if (!mainHandler.post(r)) {
				assertFail(1000, "RunOnMainExternal exception", new IllegalThreadStateException("post rejected"), true);
				return false;
			}
		}

		return true;
	}
	
	/**
	 * A null handler is logged at level 1000 and a null runnable at 2000; a false result from
	 * postDelayed is reported and returned as false.
	 */
	static public boolean runAfterDelay(long delayMillis, Handler handler, WeakSafeRunnable wsr) {
		
		if (handler == null) {
			assertFail(1000, "RunAfterDelay exception", new NullPointerException("null handler"), true);
			return false;
		}

		if (wsr == null) {
			assertFail(2000, "RunAfterDelay exception", new NullPointerException("null weakSafeRunnable"), true);
			return false;
		}
		
		if (!handler.postDelayed(wsr, delayMillis)) {
			assertFail(1000, "RunAfterDelay exception", new IllegalThreadStateException("postDelayed rejected"), true);
			return false;
		}
		
		return true;
	}
	
	public static boolean runAsyncOnHandler(Handler handler, SafeRunnable sr) {
		
		if (handler == null) {
			assertFail(1000, "RunAsyncOnHandler exception", new NullPointerException("null handler"), true);
			return false;
		}
		
		if (sr == null) {
			assertFail(2000, "RunAsyncOnHandler exception", new NullPointerException("null safeRunnable"), true);
			return false;
		}

		// post always enqueues, even when called on the handler's own thread, so the task never
		// runs inline here.
		if (!handler.post(sr)) {
			assertFail(1000, "RunAsyncOnHandler exception", new IllegalThreadStateException("post rejected"), true);
			return false;
		}
		
		return true;
	}

	public static boolean runInBackground(SafeRunnable sr) {

		if (sr == null) {
			assertFail(2000, "RunInBackground exception", new NullPointerException("null safeRunnable"), true);
			return false;
		}
		
		try {
			backgroundExecutor.execute(sr);
		}
		catch (java.util.concurrent.RejectedExecutionException e) {
			assertFail(1000, "RunInBackground exception", e, true);
			return false;
		}
		
		return true;
	}	

	/**
	 * Holds its target only weakly, so a pending post does not keep it reachable; once the target
	 * is collected, running the wrapper logs and does nothing.
	 */
	public static class WeakSafeRunnable extends SafeRunnable {
		
		final WeakReference<SafeRunnable> runnableRef;
		
		public WeakSafeRunnable(SafeRunnable runnable) {
			runnableRef = new WeakReference<SafeRunnable>(runnable);
		}

		@Override
		public void runImpl() {

	        SafeRunnable runnable = runnableRef.get();
	        
	        if (runnable != null) {
	        	runnable.run();
	        }
	        else {
				Logger.log(4000, TAG, null, "WeakSafeRunnable run, instance null");
	        }
		}
	}
	
	public static class Timer {
		private static int tamperState = 1;
		private static int tamperSlot;
		private final SafeRunnable runnable;
		private WeakSafeRunnable scheduledRunnable;
		private final Handler timerHandler;
		
		
		public Timer(Handler theHandler, SafeRunnable theRunnable) {
			timerHandler = theHandler;
			runnable = theRunnable;
		}
		
		public void restartWithDelay(long delayMillis) {

			cancel();
			
			// A WeakSafeRunnable is posted as is; anything else gets a fresh wrapper on each
			// restart, since cancel clears the previous one.
			if (runnable instanceof WeakSafeRunnable) {
				scheduledRunnable = (WeakSafeRunnable) runnable;
			}
			else {
				scheduledRunnable = new WeakSafeRunnable(runnable);
			}
			
			if (!runAfterDelay(delayMillis, timerHandler, scheduledRunnable)) {
				scheduledRunnable = null;
			}
		}
		
		public void cancel() {
			
			WeakSafeRunnable sr = scheduledRunnable;
			
			if (timerHandler != null && sr != null) {
				// A wrapper made here also has its reference cleared, so a copy that still fires
				// finds no target.
				timerHandler.removeCallbacks(sr);
				// A caller-supplied WeakSafeRunnable is left intact because the next restart posts
				// that same object again.
				if (sr != runnable) {
					sr.runnableRef.clear();
				}
				scheduledRunnable = null;
			}
		}
		
		public boolean isCancelledOrNotStarted() {
			// Nothing clears scheduledRunnable when the post fires, so this stays false after the
			// task has run, until cancel or a failed restart.
			return (scheduledRunnable == null);
		}

		// Records the tamper flags reported by the detector; the counters only steer control flow.
		public static void checkTampering(SecurityDetection securityDetection) {
			int unusedRemainder = 2 % 2;
			int state = tamperState;
			// The bit expression reduces to tamperState + 0x5b; from the initial state 1 that
			// gives 92, which is even, so the else branch performs the app check.
			int commonBits = state & 0x5b;
			int unionBits = state ^ 0x5b | commonBits;
			int next = ((commonBits | unionBits) << 1) - (unionBits ^ commonBits);
			tamperSlot = next % 128;
			done: {
				// Leaving appTampered falls through to setAppTampered below, while leaving done
				// skips to the final counter update, so at most one TamperDetector flag is set per
				// call.
				appTampered: {
					if (next % 2 != 0) {
						Intrinsics.checkNotNullParameter(securityDetection, "");
						boolean isAppTampered = securityDetection.isAppTampered();
						int unusedQuotient = 75 / 0;
						if (!!isAppTampered) {
							break appTampered;
						}
					} else {
						Intrinsics.checkNotNullParameter(securityDetection, "");
						if (securityDetection.isAppTampered()) {
							break appTampered;
						}
					}
					if (!securityDetection.isCertificateTampered()) {
						if (securityDetection.isFileTampered()) {
							int fileState = tamperState;
							int fileShared = fileState & 0x3d;
							int fileSum = ((fileState ^ 0x3d | fileShared) << 1) - ((fileState | 0x3d) & ~fileShared);
							tamperSlot = fileSum % 128;
							// Both parity branches set the file flag to true, so the counter does
							// not change the outcome here.
							if (fileSum % 2 != 0) {
								TamperDetector.INSTANCE.setFileTampered(true);
							} else {
								TamperDetector.INSTANCE.setFileTampered(true);
							}
						}
						break done;
					}
					int certState = tamperState;
					int certDiff = certState ^ 0x17;
					int certSum = ((certState & 0x17 | certDiff) << 1) - certDiff;
					tamperSlot = certSum % 128;
					if (certSum % 2 != 0) {
						TamperDetector.INSTANCE.setCertificateTampered(false);
						break done;
					}
					TamperDetector.INSTANCE.setCertificateTampered(true);
					break done;
				}
				TamperDetector.INSTANCE.setAppTampered(true);
				int slot = tamperSlot;
				int slotShared = slot & 0xf;
				int slotDiff = (slot | 0xf) & ~slotShared;
				int slotDoubled = slotShared << 1;
				int slotSum = (slotDiff & slotDoubled) + (slotDiff | slotDoubled);
				tamperState = slotSum % 128;
				int unusedParity = slotSum % 2;
			}
			int endSlot = tamperSlot;
			int endSum = (endSlot & 0x7b) + (endSlot | 0x7b);
			tamperState = endSum % 128;
			if (endSum % 2 == 0) {
				throw null;
			}
		}

	}
}
