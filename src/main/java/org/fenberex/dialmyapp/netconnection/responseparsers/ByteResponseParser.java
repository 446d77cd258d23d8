package org.fenberex.dialmyapp.netconnection.responseparsers;

import org.fenberex.dialmyapp.netconnection.CommonHttpResponse;

/**
 * The raw body bytes of a 200 response; null otherwise.
 */
public class ByteResponseParser implements ResponseParser<byte[]> {
    @Override
    public byte[] parseResponseText(CommonHttpResponse response) {
        if (response == null || !response.isOK())
            return null;
        return response.getResponseArray();
    }
}
