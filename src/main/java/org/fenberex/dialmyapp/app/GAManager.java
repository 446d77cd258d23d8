/*
 * Builds analytics hit strings in query-string form (page views, events, errors and permission
 * events) and queues each one through report(). doSend later reads up to 20 queued hits and
 * replaces any logTIME stamp with a qt age. A single hit is POSTed to the /collect URL given at
 * construction, and several are joined by newlines and POSTed to https /batch. On a non-null
 * response the sent entries are removed from the queue. When subscribers exist, a
 * GAManagerSendEvent is posted on the EventBus after each attempt. The static helpers look up the
 * injected instance and swallow any error.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.netconnection.responseparsers.DummyResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class GAManager extends ReportingSubsystemWithQueue {
    /**
     * Query key for the client-side creation time in milliseconds; doSend converts it to qt before
     * the hit goes out.
     */
    private static final String          LOG_TIME                                                     = "logTIME";
    public static final String           DMA_GA_NATIVE_PERMISSION_TRACKING_ID                         = "DMA_GA_NATIVE_PERMISSION_TRACKING_ID";

    public static final String URI_ERROR_TYPE              = "uri_error";
    public static final String EMPTY_MSISDN_ERROR_TYPE     = "empty_msisdn_error";
    public static final String REQUEST_ERROR_TYPE          = "request_error";
    public static final String PARSE_ERROR_TYPE            = "parse_error";
    public static final String REST_CLIENT_ERROR_TYPE      = "rest_client_error";
    public static final String JSON_PARSE_ERROR_TYPE       = "json_parse_error";
    public static final String RESPONSE_NULL_ERROR_TYPE    = "response_null";

    private static final String          DEFAULT_TRACKING_ID                                          = "UA-XXXXXXXX-X";
    /**
     * Used by sendPageView, and by sendEvent when the tracking id passed is "-1"; setTrackingId
     * puts the default back when given an empty id.
     */
    private       String                 trackingId                                                   = DEFAULT_TRACKING_ID;

    @Override
    protected boolean doSend(Object what) throws Exception {
        // The lock keeps two concurrent sends from reading the same queue entries and then
        // removing entries twice.
        synchronized (this) {
            String url;
            List<String> list = queue.getAll();
            // At most the first 20 entries from queue.getAll() go out per call; with 35 queued, 20
            // are sent and removed and 15 wait for the next call.
            int loops = 0;
            List<Object> input = new ArrayList<>();
            for (Object o : list) {
                loops++;
                if (loops > 20) {
                    break;
                }
                input.add(o);

            }
            // An empty queue returns false without any network request.
            if(input.isEmpty()){
                return false;
            }
            url = this.url;
            int size = input.size();
            if (size > 1) {
                url = "https://" + RestClientConfiguration.getGAServerHost(application) + "/batch";
            }
            String data = "";
            int hitCount = 0;
            for (Object o : input) {
                hitCount++;
                String next = o.toString();
                // Only hits built with a logTIME stamp are rewritten; sendError and
                // sendPermissions hits pass through unchanged.
                if (next.contains(LOG_TIME + "=")) {
                    next = replaceDateTimeWithQT(next);
                }
                data += next;
                if (hitCount < size) {
                    data += "\n";
                }
            }

            // a leading "@239@" line carries the target URL for the rest of the payload
            if (data.startsWith("@239@")) {
                int idx =data.indexOf('\n');
                url = data.substring(5, idx);
                data = data.substring(idx + 1);
            }
            BaseApplication.i("ga send=" + data);
            NetRequestData requestData = new NetRequestData(RequestMethod.POST, url);
            requestData.setBody(data);
            requestData.setReportErrorIfServiceUnavailable(true);
            requestData.setParser(new DummyResponseParser());
            String r = (String) netConnection.runSyncTask(requestData).getBody();
            if (r != null) {
                // Removes as many entries as were read above, while still holding the lock.
                queue.remove(size);
                BaseApplication.i("sent successfully " + url + " " + data);
                if(EventBus.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class)){
                    EventBus.getDefault().post(new GAManagerSendEvent(data,url,r,true));
                }
            } else {
                BaseApplication.i("sent failed " + url + " " + data);
                if(EventBus.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class)){
                    EventBus.getDefault().post(new GAManagerSendEvent(data,url,"",false));
                }
                // On a null response nothing is removed, so every entry read stays in the queue.
                return false;
            }
            return true;
        }
    }

    /**
     * Splits the hit on '&' and '=' and skips pairs without a value. logTIME becomes qt, its age
     * in ms, but only when younger than 4 hours (14,400,000 ms); an older stamp is dropped with no
     * qt. Example: logTIME set 5000 ms ago gives qt=5000. Parameters come back in HashMap order,
     * not input order.
     */
    public static String replaceDateTimeWithQT(String str) {
        boolean first = true;
        Map<String, String> items = new HashMap<>();
        for (String s : str.split("&")) {
            String[] pair = s.split("=");
            if (pair.length <= 1) {
                continue;
            }
            String key = pair[0];
            String value = pair[1];
            if (LOG_TIME.equals(key)) {
                long dt = System.currentTimeMillis() - Long.parseLong(value);
                if (dt < 1000 * 60 * 60 * 4) {
                    items.put("qt", "" + dt);
                }
            } else {
                items.put(key, value);
            }

        }

        StringBuilder b = new StringBuilder();
        Set<String> keys = items.keySet();
        for (String k : keys) {
            if (!first) {
                b.append("&");
            }
            first = false;
            b.append(k);
            b.append("=");
            b.append(items.get(k));
        }
        return b.toString();
    }


    public GAManager(Context app) {
        // Plain http is used only when DMA_USE_HTTPS is false and either DMA_USE_HTTPS_ANDROID9 is
        // false or the API level is below 28 (P). Example: HTTPS false, ANDROID9 true, API 29
        // gives https.
        super(app, "GAManager", (!BuildConfig.DMA_USE_HTTPS && (!BuildConfig.DMA_USE_HTTPS_ANDROID9 || Build.VERSION.SDK_INT < Build.VERSION_CODES.P)) ? "http://" + RestClientConfiguration.getGAServerHost(app) + "/collect" : "https://" + RestClientConfiguration.getGAServerHost(app) + "/collect");
    }

    public void sendPageView(String pageURL) {
        String msg = LOG_TIME + "=" + System.currentTimeMillis();
        msg += "&v=1";
        msg += "&tid=" + trackingId;
        msg += "&t=pageview";
        msg += "&cid=" + application.getDeviceId_2();
        msg += "&dr=" + "http%3A%2F%2F" + application.getDeviceId_2();
        msg += "&dp=" + URLEncoder.encode(pageURL);
        report(msg);
    }


    public void setTrackingId(String trackingId) {
        if (TextUtils.isEmpty(trackingId)) {
            this.trackingId = DEFAULT_TRACKING_ID;
        } else {
            this.trackingId = trackingId;
        }
    }

    public void sendEvent(String category, String action, String label, String value, String extras) {
        sendEvent(category, action, label, value, extras, "-1");
    }

    /**
     * An empty customTrackingId drops the event, and "-1" means use trackingId. Extras in
     * "k=v&k=v" form are added last, so they can override standard keys, for example "ea=x"
     * replaces the action. Their values are inserted without URL encoding.
     */
    public void sendEvent(String category, String action, String label, String value, String extras, String customTrackingId) {
        if (TextUtils.isEmpty(customTrackingId)) {
            BaseApplication.i("ignore event, as tid is empty");
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("v", "1");
        query.put("tid", "-1".equals(customTrackingId) ? trackingId : customTrackingId);
        query.put("t", "event");
        query.put("cid", application.getDeviceId_2());
        query.put("ec", URLEncoder.encode(category));
        query.put("ea", URLEncoder.encode(action));
        query.put(LOG_TIME, "" + System.currentTimeMillis());
        if (!TextUtils.isEmpty(label)) {
            query.put("el", URLEncoder.encode(label));
        }
        if (!TextUtils.isEmpty(value)) {
            query.put("ev", URLEncoder.encode(value));
        }
        if (!TextUtils.isEmpty(extras)) {
            String[] params = extras.split("&");
            for (String s : params) {
                String[] pair = s.split("=");
                if (pair.length <= 1) {
                    continue;
                }
                query.put(pair[0], pair[1]);
            }
        }
        StringBuilder u = new StringBuilder();
        Set<String> keys = query.keySet();
        boolean first=true;
        for (String k : keys) {
            if(!first){
                u.append("&");
            }
            first=false;
            u.append(k);
            u.append("=");
            u.append(query.get(k));
        }
        report(u.toString());
    }

    /**
     * Sends nothing unless the DMA_GA_NATIVE_TRACKING_ID preference is set. The message is
     * URL-encoded first, and an encoded length of 500 or more is cut to its first 499 characters.
     * No logTIME is added, so these hits never carry qt.
     */
    public void sendError(String type, String message) {
        String message1 = message;
        String msg;
        String gaTrackingId = application.getPreferences().getString("DMA_GA_NATIVE_TRACKING_ID", null);

        if (!TextUtils.isEmpty(gaTrackingId)) {
            message1 = URLEncoder.encode(message1);
            if (message1.length() >= 500) {
                message1 = message1.substring(0, 499);
            }
            msg = "v=1";
            msg += "&tid=" + gaTrackingId;
            msg += "&t=event";
            msg += "&cid=" + application.getDeviceId_2();
            msg += "&ec=DialMyApp";
            msg += "&ea=" + type;
            msg += "&el=" + message1;
            report(msg);
        }
    }
    /**
     * Builds the same hit as sendError, but reads DMA_GA_NATIVE_PERMISSION_TRACKING_ID with
     * DEFAULT_TRACKING_ID as fallback. The empty check therefore skips only when an empty value is
     * stored.
     */
    public void sendPermissions(String type, String message) {
        String message1 = message;
        String msg;
        String gaTrackingId = application.getPreferences().getString(DMA_GA_NATIVE_PERMISSION_TRACKING_ID, DEFAULT_TRACKING_ID);

        if (!TextUtils.isEmpty(gaTrackingId)) {
            message1 = URLEncoder.encode(message1);
            if (message1.length() >= 500) {
                message1 = message1.substring(0, 499);
            }
            msg = "v=1";
            msg += "&tid=" + gaTrackingId;
            msg += "&t=event";
            msg += "&cid=" + application.getDeviceId_2();
            msg += "&ec=DialMyApp";
            msg += "&ea=" + type;
            msg += "&el=" + message1;
            report(msg);
        }
    }
    /**
     * Any failure, including a failed manager lookup, is swallowed so that callers never see an
     * exception from reporting.
     */
    public static void sendPermissionsStatic(Context context,String type, String message) {
        try {
            GAManager gaManager = InjectingRef.getManager(context).get(GAManager.class);
            gaManager.sendPermissions(type,message);
        } catch (Throwable th) {

        }
    }
    public static void sendEventStatic(BaseApplication app, String category, String action, String label, String value, String extra) {
        try {
            GAManager gaManager = InjectingRef.getManager(app).get(GAManager.class);
            gaManager.sendEvent(category, action, label, value, extra);
        } catch (Throwable th) {

        }
    }

    public static void sendEventStatic(BaseApplication service, String category, String action, String label,
                                       String value, String extra,String tryCustomTrackingId) {
        try {
            GAManager gaManager = InjectingRef.getManager(service).get(GAManager.class);
            gaManager.sendEvent(category, action, label, value, extra, tryCustomTrackingId);
        } catch (Throwable th) {

        }
    }

    public static void sendErrorStatic(BaseApplication service, String type, String msisdn) {
        try {
            GAManager gaManager = InjectingRef.getManager(service).get(GAManager.class);
            gaManager.sendError(type,msisdn);
        } catch (Throwable th) {
        }
    }

    @Override
    protected Object wantToSend() {
        return "GAManager";
    }

    /**
     * Posted after each send attempt and carries the newline-joined body, the target URL, and the
     * response body, which is "" on failure. As an inner class, each instance holds a reference to
     * its GAManager.
     */
    public class GAManagerSendEvent {
        private String  data;
        private String  url;
        private String  response;
        private boolean success;

        public GAManagerSendEvent(String data, String url, String response, boolean success) {
            this.data = data;
            this.url = url;
            this.response = response;
            this.success = success;
        }

        public String getData() {
            return data;
        }

        public String getUrl() {
            return url;
        }

        public String getResponse() {
            return response;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
