package org.fenberex.dialmyapp.netconnection.responseparsers;

import org.fenberex.dialmyapp.netconnection.CommonHttpResponse;

/**
 * The body text of a 200 response; null for any other status.
 */
public class StringResponseParser implements ResponseParser<String> {
    @Override
    public String parseResponseText(CommonHttpResponse response) {
        if (response == null || !response.isOK())
            return null;
        return response.getResponseText();
    }
}
