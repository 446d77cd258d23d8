package org.fenberex.dialmyapp.netconnection.responseparsers;

import org.fenberex.dialmyapp.netconnection.CommonHttpResponse;

/**
 * Ignores the body: "" for a 2xx response, null otherwise, so callers only learn whether the
 * request went through.
 */
public class DummyResponseParser implements ResponseParser<String> {
    @Override
    public String parseResponseText(CommonHttpResponse response) {
        if (response == null || response.getResponseCode() < 200 || response.getResponseCode() > 299)
            return null;
        return "";
    }
}
