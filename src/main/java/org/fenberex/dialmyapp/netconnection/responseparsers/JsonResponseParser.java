package org.fenberex.dialmyapp.netconnection.responseparsers;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.netconnection.CommonHttpResponse;

/**
 * The body of a 200 response as a JSON object; null for another status or an empty body.
 */
public class JsonResponseParser implements ResponseParser<JSONObject> {
    @Override
    public JSONObject parseResponseText(CommonHttpResponse response) throws JSONException {
        if (response == null || !response.isOK())
            return null;
        return parseResponseText(response.getResponseText());
    }

    public JSONObject parseResponseText(String text) throws JSONException {
        if (TextUtils.isEmpty(text))
            return null;
        return new JSONObject(text);
    }
}
