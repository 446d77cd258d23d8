/*
 * Reads the headers, status code and status message from an HttpURLConnection once, at
 * construction, and serves them through the HttpResponseInfo interface along with the connection
 * itself. If reading the status throws an IOException, the status code stays 0 and the message
 * stays empty.
 */
package org.fenberex.dialmyapp.netconnection;

import dalrolia.ClickTracker;
import dalrolia.HttpResponseInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class DefaultHttpResponse implements HttpResponseInfo {

    Map<String, List<String>> headers = null;
    int statusCode = 0;
    String statusMessage = "";
    HttpURLConnection connection;

    public DefaultHttpResponse(HttpURLConnection connection) throws Exception {
        this.connection = connection;
        this.headers = connection.getHeaderFields();
        try {
            // The status code comes from ClickTracker rather than directly from the connection.
            // The message is read only if that call succeeds.
            this.statusCode = ClickTracker.getResponseCode(connection);
            this.statusMessage = connection.getResponseMessage();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getFirstHeader(String header) {
        List<String> headerList = headers.get(header);
        // Only the first value of a repeated header is returned. An absent header or an empty list
        // gives null.
        if (headerList != null && headerList.size() > 0)
            return headerList.get(0);

        return null;
    }

    @Override
    public Map<String, List<String>> getAllHeaders() {
        return headers;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public HttpURLConnection getConnection() {
        return connection;
    }
}
