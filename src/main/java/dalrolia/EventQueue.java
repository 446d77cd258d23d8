package dalrolia;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.DeviceUtil;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.Persistence;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Queues events, persists them to a file, and sends them in batches.
 */
public class EventQueue {
	/**
	 * A String "tag" used to context logs.
	 */
	private static final String TAG = "Events";

	private static final String EVENTS_FILENAME = "Melvalor-events";

	private ArrayList<JSONObject> queue = new ArrayList<>();

	private int queuedBytes;

	private long retryDelay;

	private long resumeDelay;

	private int throttleLimit;

	private long throttleInterval;

	private int maxEventsInQueue;

	private long throttleWindowStart;

	private int eventsInWindow;

	private long initialRetryDelay;

	private long maxRetryDelay;

	private final SafetyUtil.Timer sendTimer = new SafetyUtil.Timer(SafetyUtil.mainHandler,
			new SafetyUtil.SafeRunnable() {
				@Override
				public void runImpl() {
					// Skip if the timer was cancelled before this ran.
					if (sendTimer.isCancelledOrNotStarted()) {
						return;
					}
					// Cancelling first puts the timer back in the idle state that sendIfIdle()
					// checks, so a later success or drop can start the next batch directly.
					sendTimer.cancel();
					sendBatch();
				}
			});

	private JSONArray pendingBatch;

	private UUID batchId;

	private boolean sendingAllowed;

	private Sender sender;

	private ConfigStore config;

	volatile WeakReference<Sender.JsonArrayListener> successListener;

	volatile WeakReference<Sender.FailureListener> failureListener;

	private final Sender.JsonArrayListener successCallback = new Sender.JsonArrayListener() {
		@Override
		public void onSendSuccessJsonArray(Object sender, UUID sendId, Sender.Response2 response,
				JSONArray responseData) {
			SafetyUtil.assertOnMain();
			// Responses from a replaced sender or a superseded batch are ignored. After
			// clearQueue() or reset(), batchId is null, so any late reply no longer matches.
			if (sender != EventQueue.this.sender || !sendId.equals(batchId)) {
				return;
			}
			Logger.log(3000, TAG, null, "Successfully sent ",
					Integer.toString(pendingBatch.length()), " events.");
			notifySuccess(sendId, response, responseData);
			sendTimer.cancel();
			retryDelay = 0;
			pendingBatch = null;
			batchId = null;
			sendIfIdle();
		}
	};

	private final Sender.FailureListener failureCallback = new Sender.FailureListener() {
		@Override
		public void onSendFailure(Object sender, UUID sendId, Sender.Response2 response, Exception e) {
			SafetyUtil.assertOnMain();
			if (sender != EventQueue.this.sender || !sendId.equals(batchId)) {
				return;
			}
			notifyFailure(sendId, response, e);
			if (NetworkingUtil.connectivityProblemForError(e) != 0) {
				Logger.log(3000, TAG, null, "Re-enqueuing ",
						Integer.toString(pendingBatch.length()),
						" events to send later: ", e.toString());
				// The failed batch goes back to the front of the queue so send order is kept.
				// trimQueue() drops from the front, so these events are the first to go if the
				// queue is over its limits.
				insertEvents(pendingBatch, 0);
				// Exponential backoff. With the defaults the delays run 1000, 2000, 4000 ms and so
				// on, capped at 600000 ms. A resume delay above the initial delay is doubled on
				// the first failure.
				if (retryDelay < initialRetryDelay) {
					retryDelay = initialRetryDelay;
				} else {
					retryDelay = Math.min(retryDelay * 2, maxRetryDelay);
				}
				pendingBatch = null;
				batchId = null;
				sendTimer.cancel();
				scheduleSend();
			} else {
				Logger.log(1000, TAG, null, "Dropping ",
						Integer.toString(pendingBatch.length()),
						" events that failed to send: ", e.toString());
				retryDelay = 0;
				pendingBatch = null;
				batchId = null;
				sendTimer.cancel();
				sendIfIdle();
			}
		}
	};

	public EventQueue() {
		// Persisted events are read before reset(), because reset() clears the queue and deletes
		// the events file; loading them afterwards would find nothing.
		JSONArray persistedEvents = Persistence.loadJSONArrayFromFile(EVENTS_FILENAME);
		reset();
		if (persistedEvents != null) {
			insertEvents(persistedEvents, 0);
		}
	}

	void reset() {
		retryDelay = 0;
		resumeDelay = 0;
		throttleInterval = 10000;
		throttleLimit = 50;
		maxEventsInQueue = 1000;
		initialRetryDelay = 1000;
		maxRetryDelay = 600000;
		sendingAllowed = false;
		sendTimer.cancel();
		clearQueue();
		successListener = null;
		failureListener = null;
		config = DependencyManager.getUserComponent();
		sender = DependencyManager.getTrackingComponent();
		loadConfig();
	}

	void clearQueue() {
		batchId = null;
		pendingBatch = null;
		queue.clear();
		queuedBytes = 0;
		throttleWindowStart = 0;
		eventsInWindow = 0;
		deleteSavedEvents();
	}

	void loadConfig() {
		ConfigStore config = this.config;
		if (config == null) {
			return;
		}
		Number delayOnResume = config.getValue(Number.class, "delayOnResume", false);
		if (delayOnResume != null) {
			// Config values are in seconds and are stored here in milliseconds, e.g. 2.5 becomes
			// 2500.
			resumeDelay = (long) (delayOnResume.doubleValue() * 1000);
		}
		Number throttleLimit = config.getValue(Number.class, "eventThrottleLimit", false);
		if (throttleLimit != null) {
			this.throttleLimit = throttleLimit.intValue();
		}
		Number throttleInterval = config.getValue(Number.class, "eventThrottleInterval", false);
		if (throttleInterval != null) {
			this.throttleInterval = (long) (throttleInterval.doubleValue() * 1000);
		}
		Number maxEventsInQueue = config.getValue(Number.class, "maxEventsInQueue", false);
		if (maxEventsInQueue != null) {
			this.maxEventsInQueue = maxEventsInQueue.intValue();
		}
	}

	/**
	 * Enqueues the given event for sending, subject to throttling.
	 *
	 * @param event The event to send.
	 */
	void addEvent(JSONObject event) {
		SafetyUtil.assertOnMain();
		if (event == null) {
			String msg = "No event to send.";
			SafetyUtil.assertFail(0, msg, null, false);
			// A null event is reported to the failure listener with a null batch id.
			notifyFailure(null, null, new RuntimeException(msg));
			return;
		}
		Long timestamp = JSONUtil.getLong(event, "timestamp");
		if (timestamp == null) {
			Logger.log(4000, TAG, null, "Timestamp missing from event");
			timestamp = System.currentTimeMillis();
		}
		// The window is keyed on the event's own timestamp, not on arrival time. With the
		// defaults, the 51st event stamped within 10000 ms of the window start is dropped. An
		// event stamped earlier than the start counts toward the current window.
		if (throttleWindowStart == 0 || timestamp - throttleWindowStart > throttleInterval) {
			throttleWindowStart = timestamp;
			eventsInWindow = 1;
		} else {
			eventsInWindow = eventsInWindow + 1;
			if (eventsInWindow > throttleLimit) {
				Logger.log(1000, TAG, null, "Dropping event, exceeded ",
						Integer.toString(throttleLimit), " events / ", Long.toString(throttleInterval), " ms");
				return;
			}
		}
		JSONArray toEnqueue = new JSONArray();
		toEnqueue.put(event);
		appendEvents(toEnqueue);
		sendIfIdle();
	}

	/**
	 * Allow the {@link EventQueue} to send events.
	 */
	void allowSending() {
		SafetyUtil.assertOnMain();
		if (!sendingAllowed) {
			Logger.log(4000, TAG, null, "Allowing sending/attempting");
			// Each time sending is re-enabled, the first send waits for the resume delay.
			retryDelay = resumeDelay;
			sendingAllowed = true;
		}
		scheduleSend();
	}

	/**
	 * Disallow the {@link EventQueue} from sending events.
	 */
	void disallowSending() {
		SafetyUtil.assertOnMain();
		sendTimer.cancel();
		if (sendingAllowed) {
			Logger.log(4000, TAG, null, "Disallowing sending/attempting");
		}
		sendingAllowed = false;
	}

	/**
	 * Deletes the stored events.
	 */
	void deleteSavedEvents() {
		Persistence.deleteFilename(EVENTS_FILENAME);
	}

	/**
	 * Saves events persistently to disk.
	 */
	void saveEvents() {
		SafetyUtil.assertOnMain();
		// Only the queue is written. Events in an in-flight batch are not in the queue at that
		// moment.
		Persistence.saveRawJSONToFile(EVENTS_FILENAME, queue.toString());
	}

	/**
	 * Appends a collection of events to the queue.
	 */
	private void appendEvents(JSONArray events) {
		insertEvents(events, queue.size());
	}

	private void scheduleSend() {
		if (pendingBatch == null && sendingAllowed) {
			sendTimer.restartWithDelay(retryDelay);
		}
	}

	private void sendIfIdle() {
		if (pendingBatch == null && sendTimer.isCancelledOrNotStarted() && sendingAllowed) {
			sendBatch();
		}
	}

	private void sendBatch() {
		SafetyUtil.assertOnMain();
		if (pendingBatch != null) {
			return;
		}
		if (queue.size() == 0) {
			// With nothing to send, the backoff is reset so the next scheduled send is not delayed
			// by an old failure.
			retryDelay = 0;
			return;
		}
		// Without an events URI nothing is taken from the queue; the events wait for a later
		// attempt.
		if (sender.eventsUri == null) {
			retryDelay = 0;
			return;
		}
		JSONArray batch = takeNextBatch();
		if (batch.length() > 0) {
			Logger.log(4000, TAG, null,
					"Attempting to send ", Integer.toString(batch.length()), " events");
			pendingBatch = batch;
			batchId = sender.sendEvents(batch, DeviceUtil.timeZoneString(),
					new WeakReference<Sender.JsonArrayListener>(successCallback),
					new WeakReference<Sender.FailureListener>(failureCallback));
		}
	}

	/**
	 * Returns the next batch of events to send. Removes them from the queued events list.
	 *
	 * @return The next batch of events to send.
	 */
	private JSONArray takeNextBatch() {
		JSONArray batch = new JSONArray();
		int bytes = 0;
		int entrySizeBytes;
		int eventsToTake;
		// Determine the number of events we can include in this batch based on the byte limit of
		// each individual request and the maximum number of events per request.
		for (eventsToTake = 0; eventsToTake < queue.size(); eventsToTake++) {
			JSONObject entry = queue.get(eventsToTake);
			entrySizeBytes = byteSize(entry);
			bytes += entrySizeBytes;
			// Caps a batch at 50 events and 102400 bytes. The event that would cross a limit stays
			// queued for the next batch. insertEvents() already drops any single event over 102400
			// bytes, so a non-empty queue always yields at least one event.
			if (bytes > 102400 || eventsToTake >= 50) {
				break;
			}
			batch.put(entry);
			queuedBytes -= entrySizeBytes;
		}
		// Remove the included events from the queue.
		List<JSONObject> headList = queue.subList(0, eventsToTake);
		headList.clear();
		return batch;
	}

	/**
	 * Adds all the valid objects in the given array of events to the queue, updating the estimate
	 * of the number of pending bytes to be sent.
	 *
	 * @param events The array of events to place in the queue.
	 * @param toIndex The index at which to place the batch of events.
	 */
	private void insertEvents(JSONArray events, int toIndex) {
		JSONObject o;
		ArrayList<JSONObject> valid = new ArrayList<>();
		int bytesAdded = 0;
		for (int i = 0; i < events.length(); i++) {
			o = JSONUtil.arrayGetJSONObject(events, i);
			if (o != null) {
				int bytes = byteSize(o);
				if (bytes > 102400) {
					Logger.log(1000, TAG, null,
							"Dropping an event that is too large to fit in a single request");
				} else {
					bytesAdded += bytes;
					valid.add(o);
				}
			} else {
				Object item = JSONUtil.arrayGet(events, i);
				Logger.log(1000, TAG, null,
						"Dropping non-JSONObject event: ", item != null ? item.toString() : null);
			}
		}
		queuedBytes += bytesAdded;
		if (valid.size() > 0) {
			Logger.log(3000, TAG, null, "Enqueuing ", Integer.toString(valid.size()),
					" events.");
			queue.addAll(toIndex, valid);
			trimQueue();
		}
	}

	private int byteSize(JSONObject event) {
		return event.toString().getBytes(Constants.UTF8_CHARSET).length;
	}

	private void trimQueue() {
		boolean trimmed = false;
		// If there are too many queued events, drop them.
		if (queue.size() > maxEventsInQueue) {
			trimmed = true;
			Logger.log(1000, TAG, null, "The number of queued events ",
					Integer.toString(queue.size()), " exceeded the limit ",
					Integer.toString(maxEventsInQueue), ", dropping the excess.");
			// Drops the oldest events until the count is back to maxEventsInQueue. For example,
			// 1005 queued with a limit of 1000 removes the first 5.
			List<JSONObject> subList = queue.subList(0, queue.size() - maxEventsInQueue);
			for (JSONObject dropped : subList) {
				queuedBytes -= byteSize(dropped);
			}
			subList.clear();
		}
		// If the JSON-encoded representation of the events in the queue seems likely to exceed the
		// limit, drop the oldest.
		if (trimmed || queuedBytes > 1048576) {
			int estimatedBytes = queuedBytes, dropAtLeast = 0;
			for (JSONObject e : queue) {
				if (estimatedBytes <= 1048576) {
					break;
				}
				dropAtLeast++;
				estimatedBytes -= byteSize(e);
			}
			if (dropAtLeast > 0) {
				Logger.log(1000, TAG, null,
						"The number of estimated bytes in the queue exceeded the limit of ",
						Integer.toString(1048576),
						", dropping ", Integer.toString(dropAtLeast), " events.");
				List<JSONObject> subList = queue.subList(0, dropAtLeast);
				subList.clear();
			}
			queuedBytes = estimatedBytes;
		}
	}

	/**
	 * Call the listener when we have successfully sent events.
	 *
	 * @param sendId The unique identifier of the send batch.
	 * @param response The send response.
	 * @param responseData The data in the response received from the server.
	 */
	private void notifySuccess(UUID sendId, Sender.Response2 response, JSONArray responseData) {
		SafetyUtil.assertOnMain();
		if (successListener == null) {
			return;
		}
		Sender.JsonArrayListener listener = successListener.get();
		if (listener == null) {
			return;
		}
		listener.onSendSuccessJsonArray(this, sendId, response, responseData);
	}

	/**
	 * Call the listener when we have a failure to send events.
	 *
	 * @param sendId The unique identifier of the send batch.
	 * @param response The send response.
	 * @param exception The exception that was encountered.
	 */
	private void notifyFailure(UUID sendId, Sender.Response2 response, Exception exception) {
		SafetyUtil.assertOnMain();
		if (failureListener == null) {
			return;
		}
		Sender.FailureListener listener = failureListener.get();
		if (listener == null) {
			return;
		}
		listener.onSendFailure(this, sendId, response, exception);
	}
}
