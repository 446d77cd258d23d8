package org.fenberex.dialmyapp.rest;

import java.util.Map;

/**
 * Status code, lower-cased response headers (first value of each), the body as the request's
 * parser returned it, and the URL that was requested.
 */
public class NetResponseData {
    private final int code;
    private final Map<String, String> headers;
    private final Object body;
    private final String url;

    public NetResponseData(int code, Map<String, String> headers, Object body, String url) {
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }
}
