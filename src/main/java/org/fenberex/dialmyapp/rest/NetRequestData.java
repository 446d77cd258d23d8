package org.fenberex.dialmyapp.rest;

import dalrolia.SuccessCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.fenberex.dialmyapp.netconnection.responseparsers.ResponseParser;
import org.fenberex.dialmyapp.netconnection.responseparsers.StringResponseParser;

/**
 * Everything NetConnection needs to build one request. A target starting with "/" is a path on
 * the API server; anything else is taken as an absolute URI.
 */
public class NetRequestData {
    private final RequestMethod method;
    private String strUri;
    private URI uri;
    private String relativePath;
    private final Map<String, String> headers = new HashMap<String, String>();
    private String body;
    private File file;
    private ResponseParser<?> parser = new StringResponseParser();
    private SuccessCallback callback;
    private Boolean reportErrorIfServiceUnavailable;
    private boolean maxRetries;
    private boolean gzipEncoding = true;

    public NetRequestData(RequestMethod method, String target) {
        this.method = method;
        this.strUri = target;
        if (target != null && target.startsWith("/")) {
            this.relativePath = target;
            this.uri = null;
        } else {
            this.relativePath = null;
            this.uri = target == null ? null : URI.create(target);
        }
    }

    public NetRequestData(RequestMethod method, URI uri) {
        this.method = method;
        this.uri = uri;
        this.strUri = uri == null ? null : uri.toString();
        this.relativePath = null;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public URI getUri() {
        return uri;
    }

    public String getStrUri() {
        return strUri;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Query parameters are appended to the relative path or the URI they were given with.
     */
    public void addParameter(String name, String value) {
        String pair;
        try {
            pair = URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        final String target = strUri == null ? "" : strUri;
        strUri = target + (target.indexOf('?') == -1 ? "?" : "&") + pair;
        if (relativePath != null) {
            relativePath = strUri;
        } else {
            uri = URI.create(strUri);
        }
    }

    public void addParameter(String name, int value) {
        addParameter(name, String.valueOf(value));
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public ResponseParser<?> getParser() {
        return parser;
    }

    public void setParser(ResponseParser<?> parser) {
        this.parser = parser;
    }

    public SuccessCallback getCallback() {
        return callback;
    }

    public void setCallback(SuccessCallback callback) {
        this.callback = callback;
    }

    public Boolean getReportErrorIfServiceUnavailable() {
        return reportErrorIfServiceUnavailable;
    }

    public void setReportErrorIfServiceUnavailable(boolean report) {
        this.reportErrorIfServiceUnavailable = report;
    }

    /**
     * True asks for the request's retry limit instead of a single try.
     */
    public boolean getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(boolean maxRetries) {
        this.maxRetries = maxRetries;
    }

    public boolean getGzipEncoding() {
        return gzipEncoding;
    }

    public void setGzipEncoding(boolean gzipEncoding) {
        this.gzipEncoding = gzipEncoding;
    }
}
