package org.fenberex.dialmyapp.netconnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import dalrolia.ClickTracker;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.netconnection.responseparsers.ResponseParser;
import org.fenberex.dialmyapp.rest.NetClient;
import org.fenberex.dialmyapp.util.ITypedCallback;

/**
 * One HTTP request over HttpURLConnection. Synchronous runs return the response; the task forms
 * run on the client's executor.
 */
public class CommonHttpRequest<T> {
    public enum Method {
        GET,
        POST
    }

    /**
     * Number of tries when the caller asks for retries. Only failures to connect or read are
     * retried, never an answer from the server.
     */
    public static final int RETRY_LIMIT = 3;
    private static final int TIMEOUT_MS = 30000;

    private final Method method;
    private URI uri;
    private final ResponseParser<T> parser;
    private final NetClient client;
    private final boolean reportIfServiceUnavailable;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private String body;
    private byte[] rawBody;
    private String contentType = "text/plain; charset=utf-8";
    private int maxRetries = 1;
    private boolean gzipEncoding = true;
    private ITypedCallback<JSONObject> processorCallback;

    public CommonHttpRequest(Method method, URI uri, ResponseParser<T> parser, NetClient client) {
        this(method, uri, parser, client, false);
    }

    public CommonHttpRequest(Method method, URI uri, ResponseParser<T> parser, NetClient client, boolean reportIfServiceUnavailable) {
        this.method = method;
        this.uri = uri;
        this.parser = parser;
        this.client = client;
        this.reportIfServiceUnavailable = reportIfServiceUnavailable;
    }

    public URI getUri() {
        return uri;
    }

    /**
     * Adds a query parameter to the request URI.
     */
    public void setParameter(String name, String value) {
        try {
            final String pair = URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8");
            final String s = uri.toString();
            final int hash = s.indexOf('#');
            final String base = hash == -1 ? s : s.substring(0, hash);
            uri = URI.create(base + (base.indexOf('?') == -1 ? "?" : "&") + pair);
        } catch (UnsupportedEncodingException ignored) {
        }
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setJSONObject(String json) {
        this.body = json;
        this.contentType = "application/json; charset=utf-8";
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(1, maxRetries);
    }

    public void disableGZipEncoding() {
        gzipEncoding = false;
    }

    public void setProcessorCallback(ITypedCallback<JSONObject> callback) {
        this.processorCallback = callback;
    }

    /**
     * One try; IOException goes to the caller.
     */
    public CommonHttpResponse getSyncResponse() throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        ClickTracker.openConnection(connection);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod(method.name());
        if (client != null) {
            connection.setRequestProperty("X-DMA-Package", client.getMyPackage());
        }
        if (gzipEncoding) {
            connection.setRequestProperty("Accept-Encoding", "gzip");
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (method == Method.POST) {
            final byte[] bytes = rawBody != null ? rawBody : (body == null ? "" : body).getBytes("UTF-8");
            connection.setDoOutput(true);
            if (!headers.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            connection.setFixedLengthStreamingMode(bytes.length);
            final OutputStream out = ClickTracker.getOutputStream(connection);
            out.write(bytes);
            out.close();
        }
        final DefaultHttpResponse info;
        try {
            info = new DefaultHttpResponse(connection);
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        InputStream stream;
        try {
            stream = ClickTracker.getInputStream(connection);
        } catch (IOException e) {
            // 4xx and 5xx answers carry their body on the error stream
            stream = connection.getErrorStream();
        }
        if (stream != null && "gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            stream = new GZIPInputStream(stream);
        }
        return new CommonHttpResponse(stream, connection.getContentLength(), info);
    }

    /**
     * Tries up to the retry limit while the connection fails. Null when no try got an answer.
     */
    public CommonHttpResponse runSyncTask() {
        for (int attempt = 1; attempt <= maxRetries; attempt++) {
            try {
                final CommonHttpResponse response = getSyncResponse();
                if (response.isServiceUnavailable() && reportIfServiceUnavailable) {
                    BaseApplication.e("Service unavailable: " + uri);
                }
                return response;
            } catch (IOException e) {
                BaseApplication.i("request " + uri + " try " + attempt + " failed: " + e);
            }
        }
        return null;
    }

    public void runTask() {
        execute(new Runnable() {
            @Override
            public void run() {
                runSyncTask();
            }
        });
    }

    /**
     * Parses the answer and hands the JSON object (null when it is not one) to the processor
     * callback. Nothing is reported when no answer arrived.
     */
    public void runJSONTask() {
        execute(new Runnable() {
            @Override
            public void run() {
                final CommonHttpResponse response = runSyncTask();
                if (response == null || processorCallback == null)
                    return;
                Object parsed = null;
                try {
                    parsed = parser.parseResponseText(response);
                } catch (Exception e) {
                    BaseApplication.i("cannot parse " + uri + ": " + e);
                }
                processorCallback.onSucceed(parsed instanceof JSONObject ? (JSONObject) parsed : null);
            }
        });
    }

    private void execute(Runnable task) {
        if (client != null) {
            client.execute(task);
        } else {
            new Thread(task, "CommonHttpRequest").start();
        }
    }

    /**
     * POSTs the file as the request body. Returns the answer text, or null when the file cannot be
     * read or the request fails.
     */
    public static String sendFileToServer(NetClient client, File file, String uri) {
        if (file == null || uri == null)
            return null;
        try {
            final FileInputStream in = new FileInputStream(file);
            final byte[] bytes = CommonHttpResponse.toByteArray(in);
            in.close();
            final CommonHttpRequest<String> request = new CommonHttpRequest<String>(Method.POST, URI.create(uri), null, client);
            request.addHeader("Content-Type", "application/octet-stream");
            request.rawBody = bytes;
            final CommonHttpResponse response = request.runSyncTask();
            return response == null ? null : response.getResponseText();
        } catch (IOException e) {
            BaseApplication.i("sendFileToServer failed: " + e);
            return null;
        }
    }
}
