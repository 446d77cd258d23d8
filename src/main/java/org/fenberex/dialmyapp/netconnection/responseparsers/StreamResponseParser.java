package org.fenberex.dialmyapp.netconnection.responseparsers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.fenberex.dialmyapp.netconnection.CommonHttpResponse;

/**
 * The body of a 200 response as a stream over the bytes already read; null otherwise.
 */
public class StreamResponseParser implements ResponseParser<InputStream> {
    @Override
    public InputStream parseResponseText(CommonHttpResponse response) {
        if (response == null || !response.isOK() || response.getResponseArray() == null)
            return null;
        return new ByteArrayInputStream(response.getResponseArray());
    }
}
