package org.fenberex.dialmyapp.netconnection;

import android.util.Log;

import dalrolia.HttpResponseInfo;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Http response wrapper
 */
public class CommonHttpResponse {
    private int responseCode;
    private String responseText = null;
    private InputStream responseStream;
    public final HttpResponseInfo httpResponse;
    private byte[] responseArray;

    /**
     * The body is read fully here, then the stream is closed and the connection disconnected. The
     * contentLength argument is not read. If reading fails, responseArray and responseText stay
     * null while the status code is still set.
     */
    public CommonHttpResponse(InputStream responseStream, long contentLength, HttpResponseInfo body) {
        this.responseStream = responseStream;
        this.httpResponse = body;
        setResponseCode(body.getStatusCode());
        if (responseStream != null) {
            try {
                responseArray = toByteArray(responseStream);
                // The body is decoded with the platform default charset.
                responseText = new String(responseArray);
                closeStream();
            } catch (IOException e) {
                Log.e("DMA", "CommonHttpResponse exception", e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "CommonHttpResponse object. responseCode="+responseCode+" responseText="+responseText+" responseStream="+responseStream+" HttpResponse="+httpResponse+" responseArray="+responseArray;
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    public static int copy(InputStream input,
                            OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        // The bytes are copied even when the total exceeds Integer.MAX_VALUE. In that case only
        // the returned count is -1.
        return count > Integer.MAX_VALUE ? -1 : (int) count;
    }

    public static long copyLarge(InputStream input, OutputStream output)
            throws IOException {
        // The copy uses a 512-byte buffer.
        return copyLarge(input, output, new byte[512]);
    }

    public static long copyLarge(InputStream input, OutputStream output, byte[]
            buffer)
            throws IOException {
        long count = 0;
        int n = 0;

        try {
            // An EOFException ends the copy quietly and returns the bytes counted so far, the same
            // as a normal end of stream.
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
                count += n;
            }
        } catch (EOFException e) {
            BaseApplication.i("EOFException got");
        }
        return count;
    }

    /**
     * closes response stream
     */
    public void closeStream() {
        // Each step has its own try block, so a failed close still lets disconnect run.
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection urlConnection = httpResponse.getConnection();
            urlConnection.disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * returns true if http response status code is OK, i.e. = 200
     * @return true if http response status code is OK
     */
    public boolean isOK() {
        // Only exactly 200 counts. Other 2xx codes give false.
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    /**
     * Checks if service is unavailable
     * @return true if response status code is 503 (Service Unavailable)
     */
    public boolean isServiceUnavailable() {
        return responseCode == HttpURLConnection.HTTP_UNAVAILABLE;
    }

    /**
     * writes response code
     * @param responseCode - response code
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * returns response status code
     * @return response status code
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * returns response body as string
     * @return response body as string
     */
    public String getResponseText() {
        return responseText;
    }

    /**
     * returns http response body as byte array
     * @return http response body as byte array
     */
    public byte[] getResponseArray() {
        return responseArray;
    }

}
