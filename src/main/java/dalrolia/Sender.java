/*
 * Builds the config and events endpoint URIs from stored settings, then sends HTTP requests to
 * them on a background thread and reports each outcome back on the main thread. A caller uses
 * sendEvents or fetchConfig, which build a Request2 (URL, headers and a gzip-compressed body) and
 * pass it to executeRequest. executeRequest opens the connection, writes the body or issues a GET,
 * and hands a 2xx body to a per-call ResponseProcessor that parses JSON. Every outcome goes
 * through notifyEventsSuccess, notifyConfigSuccess or notifyFailure, which post to the main
 * handler, call the weakly held listener, and record the result in the matching SendQueue when
 * that queue exists.
 */
package dalrolia;

import android.net.Uri;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sender {

    /**
     * Collects finished requests of one kind with running success and failure tallies; entries and
     * counters are only changed inside runnables posted to the main handler.
     */
    static class SendQueue<T> {
        final List<Entry<T>> entries = new ArrayList<>();
        /**
         * Volatile so that a thread other than the main one can read the tallies while the main
         * thread updates them.
         */
        volatile int successCount = 0;
        volatile int failureCount = 0;
        /**
         * Held weakly, so a callback no longer referenced elsewhere is dropped and the notify
         * methods then skip it.
         */
        private volatile WeakReference<Runnable> callback;

        /**
         * Empties the recorded entries and resets both tallies to zero; the callback is kept.
         */
        private void clear() {
            entries.clear();
            successCount = 0;
            failureCount = 0;
        }

        /**
         * One recorded outcome: on success data is set and exception is null, on failure data is
         * null and exception holds the cause; response is null when no HTTP reply was read.
         */
        static class Entry<T> {
            final Request2 request;
            final Response2 response;
            final T data;
            final Exception exception;

            Entry(Request2 request, Response2 response, T data, Exception exception) {
                this.request = request;
                this.response = response;
                this.data = data;
                this.exception = exception;
            }
        }
    }

    /**
     * Called on the main thread once for each request that fails, whether while building the
     * request, connecting, on a non-2xx status or while parsing the body.
     */
    interface FailureListener {
        void onSendFailure(Object service, UUID requestId, Response2 response, Exception ex);
    }

    /**
     * Called on the main thread after an events request succeeds; the array is null when the
     * response body was empty.
     */
    interface JsonArrayListener {
        void onSendSuccessJsonArray(Object service, UUID requestId, Response2 response, JSONArray arrayResponse);
    }

    /**
     * Called on the main thread after a config request succeeds; an empty body yields an empty
     * JSONObject rather than null.
     */
    interface JsonListener {
        void onSendSuccessJson(Object service, UUID requestId, Response2 response, JSONObject objectResponse);
    }


    /**
     * Nothing in this class creates either queue, so results are recorded only when one has been
     * assigned; while null the notify methods skip recording.
     */
    protected SendQueue<JSONObject> configQueue;
    protected SendQueue<JSONArray> eventQueue;
    protected Uri configUri;
    protected Uri eventsUri;
    /**
     * Source of every endpoint and timeout value; replaced on each reset, so URLs built before a
     * reset may come from older settings.
     */
    private ConfigStore settings;
    protected static String TAG = "Sender";

    public Sender() {
        reset();
    }

    /**
     * Clears any existing queues, fetches fresh settings and rebuilds both URIs; the constructor
     * runs it, so settings and URIs are in place before any send.
     */
    void reset() {
        if (configQueue != null) configQueue.clear();
        if (eventQueue != null) eventQueue.clear();
            settings = DependencyManager.getUserComponent();
            buildUrls();
        }

    /**
     * Prefers the explicit urlConfig and urlEvents settings; only when parsing one of them throws
     * does it build a default from protocol, host, port, dataset and the account key, and if that
     * also fails the URI is left null so later requests fail with a null-URL error.
     */
    void buildUrls() {
        // Build the config url
        String accountId = settings.getValue(String.class, "account", false);
        String dataset = settings.getValue(String.class, "dataset", false);
        Integer port = settings.getValue(Integer.class, "port", false);
        String domain = settings.getValue(String.class, "domain", false);
        String protocol = settings.getValue(String.class, "protocol", false);
        Boolean cdnParam = settings.getValue(Boolean.class, "useCDN", false);

        // Example: with no valid domain and account "acme", the host is "acme.melvalor.com".
        String domainToUse = StringUtil.isValid(domain) ? domain : accountId + ".melvalor.com";

        // An explicit config URL overrides every default below when it parses.
        String configUrl = settings.getValue(String.class, "urlConfig", false);
        try {
            configUri = Uri.parse(configUrl);
        } catch (Exception e) {
            // The warning is logged only when a URL was actually configured, so a simply absent
            // setting falls back without noise.
            if (StringUtil.isValid(configUrl)) {
                Logger.log(2000, TAG, e, "Falling back to default URL for config, issue getting Uri from ", configUrl);
            }
            // Fall back to a URL built from account, dataset and domain
            if (StringUtil.isValid(accountId) && StringUtil.isValid(dataset) && StringUtil.isValid(domainToUse)) {
                // The dataset host is used only when useCDN is explicitly false; null or true both
                // select the CDN host. Example: useCDN false, domain invalid, account "acme", port
                // 443 gives authority "acme" plus the default suffix, then ":443".
                String authority = cdnParam != null && !cdnParam ? domainToUse : "cdn.melvalor.com";
                Uri.Builder configUriBuilder = new Uri.Builder();
                configUriBuilder.scheme(protocol);
                // The port is concatenated as text, so a null port would produce an authority
                // ending in ":null".
                configUriBuilder.encodedAuthority(authority + ":" + port);
                configUriBuilder.appendPath("api").appendPath("dataset").appendPath(dataset).appendPath("appConfig");
                configUriBuilder.appendQueryParameter("_ak", accountId);
                try {
                    configUri = configUriBuilder.build();
                } catch (Exception e1) {
                    Logger.log(1000, TAG, e1, "Could not build URL for retrieving config: issue with ", configUriBuilder.toString());
                    configUri = null;
                }
            } else {
                // The warning is suppressed when settings layer 1 is empty; configUri is cleared
                // either way.
                if (!settings.isLayerEmpty(1)) {
                    Logger.log(2000, TAG, e, "Could not build URL for retrieving config: account, dataset or domain invalid");
                }
                configUri = null;
            }
        }

        // Same scheme as the config URI, but the default always targets the dataset host and never
        // the CDN, with a different path ending at the dataset name.
        String eventsUrl = settings.getValue(String.class, "urlEvents", false);
        try {
            eventsUri = Uri.parse(eventsUrl);
        } catch (Exception e) {
            if (StringUtil.isValid(eventsUrl)) {
                Logger.log(2000, TAG, e, "Falling back to default URL for events, issue with ", eventsUrl);
            }
            // Fall back to a URL built from account, dataset and domain
            if (StringUtil.isValid(accountId) && StringUtil.isValid(dataset) && StringUtil.isValid(domainToUse)) {
                String authority = domainToUse;
                Uri.Builder eventsUriBuilder = new Uri.Builder();
                eventsUriBuilder.scheme(protocol);
                eventsUriBuilder.encodedAuthority(authority + ":" + port);
                eventsUriBuilder.appendPath("mr").appendPath("dataset").appendPath(dataset);
                eventsUriBuilder.appendQueryParameter("_ak", accountId);
                try {
                    eventsUri = eventsUriBuilder.build();
                } catch (Exception e1) {
                    Logger.log(1000, TAG, e1, "Could not build URL for sending events, issue with ", eventsUriBuilder.toString());
                    eventsUri = null;
                }
            } else {
                if (!settings.isLayerEmpty(1)) {
                    Logger.log(2000, TAG, e, "Could not build URL for sending events: account, dataset or domain invalid");
                }
                eventsUri = null;
            }
        }
    }

    /**
     * A request prepared ahead of sending: the URL, extra headers and the already compressed body
     * are fixed at construction, and exception records the first problem found so callers can stop
     * before any network work.
     */
    protected static class Request2 {
        final Map<String, String> headers = new HashMap<>();
        /**
         * Random per request; it is handed back to the caller, passed to every listener callback,
         * and doubles as the multipart boundary.
         */
        final UUID requestId = UUID.randomUUID();
        /**
         * Weak so that a pending request does not keep its failure listener alive; notifyFailure
         * skips a cleared reference.
         */
        final WeakReference<FailureListener> listener;
        final String type;
        final URL url;
        /**
         * Only the first error is kept; each later step checks it is null before storing.
         */
        Exception exception;
        byte[] postData;

        /**
         * Either postDataArray or postDataObject may be combined with raw bytes; when both JSON
         * values are given the object wins because it is serialized last.
         */
        private Request2(String type, Uri theUri, List<String> paths, Map<String, String> query, JSONArray postDataArray, JSONObject postDataObject, byte[] postDataBytes, String postDataMimeType
                , WeakReference<FailureListener> listener) {

            this.type = type;

            this.listener = listener;

            // Build url

            URL url = null;
            // Precomputed so the failure message still shows the base URI when building the full
            // one throws.
            String theUriString = (theUri == null) ? null : theUri.toString();
            // The do-while(false) runs once and only groups the URL steps; any failure is caught,
            // stored and reported through assertFail.
            do {
                try {
                    Uri uri = theUri;
                    // Extra path segments are only appended when a base URI exists; query
                    // parameters are then added to the result.
                    if (paths != null && uri != null) {
                        Uri.Builder uriBuilder = uri.buildUpon();
                        for (String pathComponent : paths) uriBuilder.appendPath(pathComponent);
                        uri = uriBuilder.build();
                    }
                    if (query != null) uri = NetworkingUtil.addQueryParams(query, uri);
                    // Turns a missing base URI into a recorded exception, so the request carries a
                    // reason instead of failing later with a bare null URL.
                    if (uri == null) throw new NullPointerException("Uri null");
                    theUriString = uri.toString();
                    url = new URL(theUriString);
                } catch (Exception e) {
                    if (exception == null) exception = e;
                    SafetyUtil.assertFail(1000, "Sender issue with " + type + " url: " + theUriString + " paths: " + (paths == null ? "null" : paths.toString()) + " queries: " + (query == null ? "null" : query.toString()), e, false);
                }
            } while (false);

            this.url = url;
            // Without a URL there is nothing to send, so body building is skipped and url stays
            // null.
            if (exception != null) return;


            // Build post

            this.postData = null;
            // The do-while(false) lets each validation step abandon body building with break,
            // leaving postData null and exception set.
            do {
                // No body at all means postData stays null, which executeRequest later treats as a
                // GET.
                if (postDataArray == null && postDataObject == null && postDataBytes == null)
                    break;

                // True when exactly one of raw bytes and MIME type is present. Example: bytes
                // given with an empty MIME type gives false ^ true, an error; neither given gives
                // true ^ true, which passes.
                if (postDataBytes == null ^ !StringUtil.isValid(postDataMimeType)) {
                    RuntimeException e = new RuntimeException("Unable to send request, postData and postDataMimeType must exist as pair.");
                    if (exception == null) exception = e;
                    SafetyUtil.assertFail(1000, "Sender exception", e, true);
                    break;
                }

                String jsonString = null;
                if (postDataArray != null) {
                    jsonString = postDataArray.toString();
                    if (jsonString == null) {
                        RuntimeException e = new RuntimeException("Unable to send request, could not serialize JSON");
                        if (exception == null) exception = e;
                        SafetyUtil.assertFail(1000, "Sender exception", e, true);
                        break;
                    }
                }
                if (postDataObject != null) {
                    jsonString = postDataObject.toString();
                    if (jsonString == null) {
                        RuntimeException e = new RuntimeException("Unable to send request, could not serialize JSON");
                        if (exception == null) exception = e;
                        SafetyUtil.assertFail(1000, "Sender exception", e, true);
                        break;
                    }
                }

                // Every body form is gzip-compressed into memory before sending, so its final
                // length is known for fixed-length streaming.
                ByteArrayOutputStream hold = new ByteArrayOutputStream();
                GZIPOutputStream compress = null;
                try {
                    compress = new GZIPOutputStream(hold);
                    // JSON plus raw bytes is sent as a two-part multipart form: a "meta" JSON
                    // part, then a part holding the bytes.
                    if (jsonString != null && postDataBytes != null) {
                        // The request UUID string serves as the boundary, so it changes with every
                        // request.
                        String boundary = requestId.toString();

                        headers.put("Content-Type", "multipart/form-data; boundary=" + boundary);

                        compress.write(("--" + boundary + "\r\n").getBytes(Constants.UTF8_CHARSET));
                        compress.write("Content-Disposition: form-data; name=\"meta\"\r\n".getBytes(Constants.UTF8_CHARSET));
                        compress.write("Content-Type: application/json\\r\\n\\r\\n".getBytes(Constants.UTF8_CHARSET));

                        compress.write(jsonString.getBytes(Constants.UTF8_CHARSET));
                        compress.write("\r\n".getBytes(Constants.UTF8_CHARSET));

                        // The part name is the MIME type text before the slash. Example:
                        // "image/png" gives "image"; "png", or a type starting with a slash, gives
                        // "undefined" because the index is not above zero.
                        int slashIndex = postDataMimeType.indexOf('/');
                        String fieldName = (slashIndex > 0 ? postDataMimeType.substring(0, slashIndex) : "undefined");

                        compress.write(("--" + boundary + "\r\n").getBytes(Constants.UTF8_CHARSET));
                        compress.write(("Content-Disposition: form-data; name=\"" + fieldName + "\"; size=" + String.valueOf(postDataBytes.length) + "\r\n").getBytes(Constants.UTF8_CHARSET));
                        compress.write(("Content-Type: " + postDataMimeType + "\r\n\r\n").getBytes(Constants.UTF8_CHARSET));
                        compress.write(postDataBytes);
                        compress.write("\r\n".getBytes(Constants.UTF8_CHARSET));
                        compress.write(("--" + boundary + "--\r\n").getBytes(Constants.UTF8_CHARSET));
                    } else if (jsonString != null) {
                        headers.put("Content-Type", "application/json" + ";charset=utf-8");
                        compress.write(jsonString.getBytes(Constants.UTF8_CHARSET));
                    } else {
                        // Bytes alone are sent with their own MIME type as Content-Type.
                        headers.put("Content-Type", postDataMimeType);
                        compress.write(postDataBytes);
                    }
                    compress.flush();
                    // Closing finishes the gzip trailer; reading the buffer before this would give
                    // truncated compressed data.
                    compress.close();
                    this.postData = hold.toByteArray();
                    // Added only after compression succeeds, so a failed request never advertises
                    // a gzip body.
                    headers.put("Content-Encoding", "gzip");
                } catch (Exception e) {
                    if (exception == null) exception = e;
                    SafetyUtil.assertFail(1000, "Sender exception, unable to create request", e, true);
                } finally {
                    // Runs even after the explicit close, covering the paths where an exception
                    // skipped it.
                    SafetyUtil.closeSafely(compress, true);
                }
            } while (false);
        }
    }

    /**
     * Status, message and headers are fixed on creation; body is filled only for 2xx replies and
     * errorBody only for a short error reply.
     */
    static class Response2 {
        final int statusCode;
        final String message;
        final Map<String, List<String>> headers;
        byte[] body;
        String errorBody;

        private Response2(int statusCode, String message, Map<String, List<String>> headers) {
            this.statusCode = statusCode;
            this.message = message;
            this.headers = headers;
        }
    }

    /**
     * Returns null instead of throwing, storing the reason on the request, so executeRequest can
     * report it as a failure.
     */
    protected HttpURLConnection connectionForRequest(Request2 request) {
        if (request.url == null) {
            request.exception = new Exception("Request URL is null");
            return null;
        }
        try {
            // Wraps the connection with Firebase Performance instrumentation and passes it to
            // ClickTracker before the HTTP cast; a non-HTTP connection would throw here and be
            // recorded.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(request.url.openConnection());
            ClickTracker.openConnection(connection);
            return (HttpURLConnection) connection;
        } catch (Exception e) {
            request.exception = e;
            return null;
        }
    }

    /**
     * Connection setup and timeouts are resolved on the calling thread, the network exchange runs
     * in a background runnable, and every outcome ends in exactly one notify call, including when
     * the runnable is rejected.
     */
    private void executeRequest(Request2 request, ResponseProcessor processor) {
        final HttpURLConnection connection = connectionForRequest(request);
        if (connection == null) {
            Exception e = new Exception("Could not create connection", request.exception);
            String message = "Sender exception: " + e.getMessage() + " " + (request.exception == null ? "" : request.exception.toString());
            SafetyUtil.assertFail(1000, message, e, false);
            notifyFailure(request, null, e);
            return;
        }

        // Timeouts are stored in seconds and converted to milliseconds; null or non-positive
        // values fall back to defaults. Example: null gives 15.0 * 1000 = 15000 ms, and 2.5 gives
        // 2500 ms.
        Double connectTimeout = settings.doubleForKey("connectTimeout");
        int connectTimeoutMs = (int) ((connectTimeout == null || connectTimeout <= 0 ? 15.0 : connectTimeout) * 1000);
        Double readTimeout = settings.doubleForKey("readTimeout");
        // Read timeout defaults to 30 seconds, 30000 ms, under the same rules.
        final int readTimeoutMs = (int) ((readTimeout == null || readTimeout <= 0 ? 30.0 : readTimeout) * 1000);

        if (!SafetyUtil.runInBackground(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                Response2 response = null;
                InputStream compressed = null;
                BufferedOutputStream out = null;
                try {
                    // Set headers
                    for (Map.Entry<String, String> e : request.headers.entrySet()) connection.setRequestProperty(e.getKey(), e.getValue());

                    // Caching is disabled so every send reaches the server.
                    connection.setDoInput(true);
                    connection.setConnectTimeout(connectTimeoutMs);
                    connection.setReadTimeout(readTimeoutMs);
                    connection.setUseCaches(false);

                    Logger.log(4000, TAG, null, "request : ", request.url == null ? "null" : request.url.toString());

                    // Post
                    if (request.postData != null && request.postData.length > 0) {
                        // A non-empty body always selects POST; there is no other way to choose
                        // the method.
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);

                        // Fixed-length mode sends the compressed size as the body length and
                        // avoids buffering the whole body again inside the connection.
                        connection.setFixedLengthStreamingMode(request.postData.length);
                        out = new BufferedOutputStream(ClickTracker.getOutputStream(connection));
                        out.write(request.postData);
                        out.flush();
                    } else {
                        // Without a body the request is a GET and connect is called explicitly.
                        connection.setRequestMethod("GET");
                        connection.connect();
                    }

                    // Read response
                    response = new Response2(ClickTracker.getResponseCode(connection), connection.getResponseMessage(), connection.getHeaderFields());
                    Logger.log(4000, TAG, null, "response code : " + response.statusCode, response.message);
                    // Only 2xx counts as success; anything else, such as a 304 to a conditional
                    // config fetch, reaches the failure path.
                    if (response.statusCode >= 200 && response.statusCode < 300) {
                        String encoding = connection.getContentEncoding();
                        compressed = ClickTracker.getInputStream(connection);
                        // The reply is decompressed only when the server marks it as gzip;
                        // otherwise the raw bytes are kept.
                        if ("gzip".equalsIgnoreCase(encoding)) compressed = new GZIPInputStream(compressed, 8192);
                        response.body = NetworkingUtil.byteArrayFromInputStream(compressed, 0);
                        // The processor runs on this background thread; its own notify calls move
                        // the result to the main thread.
                        processor.processResponse(response);
                        return;
                    }

                    // Non-2xx response
                    String errorMessage = "Send failed: " + response.statusCode + " " + response.message;
                    // The error stream is read so the server's explanation can be added to the
                    // failure message.
                    compressed = connection.getErrorStream();
                    byte[] errorBuffer = NetworkingUtil.byteArrayFromInputStream(compressed, 0);
                    // Only error bodies of 1 to 9999 bytes are decoded and appended, keeping large
                    // error pages out of the message and the response.
                    if (errorBuffer.length > 0 && errorBuffer.length < 10000) {
                        response.errorBody = new String(errorBuffer, Constants.UTF8_CHARSET);
                        errorMessage += " " + response.errorBody;
                    }

                    Exception connectionException = new RuntimeException(errorMessage);
                    notifyFailure(request, response, connectionException);
                } catch (Exception e) {
                    // Any exception, including a failure while parsing or a timeout, reports a
                    // failure with whatever response had been read, or null if none.
                    notifyFailure(request, response, e);
                } finally {
                    SafetyUtil.closeSafely(compressed, true);
                    SafetyUtil.closeSafely(out, true);
                    // Streams are closed before the connection is disconnected, on every path.
                    connection.disconnect();
                }
            }
        })) {
            // runInBackground returned false, so the runnable never runs; the request is failed
            // here, otherwise its listeners would never be called.
            RejectedExecutionException e = new RejectedExecutionException("Request runnable rejected");
            SafetyUtil.assertFail(1000, "Sender exception", e, true);
            notifyFailure(request, null, e);
        }
    }

    /**
     * Returns the request id at once; the result arrives later on the main thread through listener
     * or failureListener.
     */
    UUID sendEvents(JSONArray postDataArray, String timezone, final WeakReference<JsonArrayListener> listener, WeakReference<FailureListener> failureListener) {
        Map<String, String> query = new HashMap<>();
        // Adds the client's send time in epoch milliseconds, and the time zone only when it is a
        // valid string.
        query.put("clientSendTimestamp", String.valueOf(System.currentTimeMillis()));
        if (StringUtil.isValid(timezone)) query.put("clientTimeZone", timezone);

        // Uses the events URI with no extra path segments; the JSON array becomes a
        // gzip-compressed application/json body.
        final Request2 request = new Request2("events", eventsUri, null, query, postDataArray, null, null, null, failureListener);

        // A request that could not be built fails without network access, but still through the
        // main-thread failure path.
        if (request.exception != null) {
            notifyFailure(request, null, request.exception);
            return request.requestId;
        }
        executeRequest(request, new ResponseProcessor() {
            @Override
            public void processResponse(Response2 response) {
                JSONArray responseArray = null;
                // An empty body is a success with a null array; only a body that is not valid JSON
                // array text becomes a failure.
                if (response.body != null && response.body.length > 0) do {
                    try {
                        String responseString = new String(response.body, Constants.UTF8_CHARSET);
                        responseArray = new JSONArray(responseString);
                    } catch (Exception e) {
                        InvalidObjectException o = new InvalidObjectException("Could not deserialize event response");
                        o.initCause(e);
                        notifyFailure(request, response, o);
                        return;
                    }
                } while (false);

                // The null check and the do-while leave responseArray null when there is no body,
                // and it is passed on as such.
                notifyEventsSuccess(listener, request, response, responseArray);
            }
        });

        return request.requestId;
    }

    /**
     * Appends configLoadInfo to the config URI as path segments and, when a timestamp is given,
     * sends it as If-Modified-Since so the server can reply that nothing changed.
     */
    UUID fetchConfig(ArrayList<String> configLoadInfo, Long lastModifiedTimestamp,
                     final WeakReference<JsonListener> listener, WeakReference<FailureListener> failureListener) {
        // With no body data the config request is sent as a GET.
        final Request2 request = new Request2("config", configUri, configLoadInfo, null, null, null, null, null, failureListener);

        if (request.exception != null) {
            notifyFailure(request, null, request.exception);
            return request.requestId;
        }
        // The header is added after construction; this is safe because the request is not sent
        // until executeRequest.
        if (lastModifiedTimestamp != null) {
            String lastModifiedString = NetworkingUtil.httpDateStringFromMillis(lastModifiedTimestamp);
            request.headers.put("If-Modified-Since", lastModifiedString);
        }
        executeRequest(request, new ResponseProcessor() {
            @Override
            public void processResponse(Response2 response) {
                // Starts with an empty object so that an empty body is still delivered as a
                // successful, non-null config.
                JSONObject responseObject = new JSONObject();
                // Text that fails to parse as a JSON object turns the request into a failure, and
                // the success listener is not called.
                if (response.body != null && response.body.length > 0) do {
                    try {
                        String responseString = new String(response.body, Constants.UTF8_CHARSET);
                        responseObject = new JSONObject(responseString);
                    } catch (Exception e) {
                        InvalidObjectException o = new InvalidObjectException("Could not deserialize config response");
                        o.initCause(e);
                        notifyFailure(request, response, o);
                        return;
                    }
                } while (false);

                notifyConfigSuccess(listener, request, response, responseObject);
            }
        });

        return request.requestId;
    }

    /**
     * Runs on the main handler: notifies the listener if it is still referenced, then records the
     * success in eventQueue and runs its callback.
     */
    private void notifyEventsSuccess(final WeakReference<JsonArrayListener> listener, final Request2 request, final Response2 response, final JSONArray responseArray) {
        SafetyUtil.runAsyncOnHandler(SafetyUtil.mainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                JsonArrayListener service = (listener != null) ? listener.get() : null;
                if (service != null) service.onSendSuccessJsonArray(Sender.this, request.requestId, response, responseArray);

                // Only events requests are expected to produce arrays; any other type reaching
                // here is reported through assertFail and not recorded.
                if ("events".equals(request.type)) {
                    do {
                        if (eventQueue == null) break;
                        eventQueue.successCount++;
                        // The raw Entry type is used, so the array is stored as data without a
                        // compile-time type check.
                        eventQueue.entries.add(new SendQueue.Entry(request, response, responseArray, null));
                        Runnable r = (eventQueue.callback == null) ? null : eventQueue.callback.get();
                        if (r != null) r.run();
                    } while (false);
                } else {
                    SafetyUtil.assertFail(1000, "Config success expects JSONObject but received JSONArray", null, false);
                }
            }
        });
    }

    /**
     * Mirror of notifyEventsSuccess for object responses: the listener is called first, then the
     * result is recorded in configQueue unless the request type is "events".
     */
    private void notifyConfigSuccess(final WeakReference<JsonListener> listener, final Request2 request, final Response2 response, final JSONObject responseObject) {
        SafetyUtil.runAsyncOnHandler(SafetyUtil.mainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                JsonListener service = (listener != null) ? listener.get() : null;
                if (service != null) service.onSendSuccessJson(Sender.this, request.requestId, response, responseObject);

                if ("events".equals(request.type)) {
                    SafetyUtil.assertFail(1000, "Event success expects JSONArray but received JSONObject", null, false);
                } else {
                    do {
                        if (configQueue == null) break;
                        configQueue.successCount++;
                        configQueue.entries.add(new SendQueue.Entry(request, response, responseObject, null));
                        Runnable r = (configQueue.callback == null) ? null : configQueue.callback.get();
                        if (r != null) r.run();
                    } while (false);
                }
            }
        });
    }

    /**
     * Failures are routed by request type: "events" goes to eventQueue and every other type goes
     * to configQueue, so a new request type would be counted as config.
     */
    private void notifyFailure(final Request2 request, final Response2 response, final Exception e) {
        SafetyUtil.runAsyncOnHandler(SafetyUtil.mainHandler, new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                FailureListener listener = (request.listener != null) ? request.listener.get() : null;
                // The failure listener is called before the queue is updated, so the queue's
                // callback always sees counts that include this failure.
                if (listener != null) listener.onSendFailure(Sender.this, request.requestId, response, e);

                if ("events".equals(request.type)) {
                    do {
                        if (eventQueue == null) break;
                        eventQueue.failureCount++;
                        eventQueue.entries.add(new SendQueue.Entry(request, response, null, e));
                        Runnable r = (eventQueue.callback == null) ? null : eventQueue.callback.get();
                        if (r != null) r.run();
                    } while (false);
                } else {
                    do {
                        if (configQueue == null) break;
                        configQueue.failureCount++;
                        configQueue.entries.add(new SendQueue.Entry(request, response, null, e));
                        Runnable r = (configQueue.callback == null) ? null : configQueue.callback.get();
                        if (r != null) r.run();
                    } while (false);
                }
            }
        });
    }

    /**
     * Per-request handler that turns a successful response into a typed success or failure
     * notification; it is called on the background network thread.
     */
    interface ResponseProcessor {
        void processResponse(Response2 response);
    }
}
