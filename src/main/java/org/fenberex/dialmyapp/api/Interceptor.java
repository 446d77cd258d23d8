/*
 * Pairs an Intent with an optional country code and converts the pair to and from one string: the
 * intent's intent-scheme URI, a colon, then the code, with a null or empty code written as "NULL".
 */
package org.fenberex.dialmyapp.api;

import android.content.Intent;

import java.net.URISyntaxException;

public class Interceptor {
    private Intent intent;
    private String countryCode;


    public Interceptor(Intent intent, String countryCode) {
        this.intent = intent;
        this.countryCode = countryCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        String code = getCountryCode();
        if (code == null || code.equals("")) {
            code = "NULL";
        }
        return intent.toUri(Intent.URI_INTENT_SCHEME) + ":" + code;
    }

    /**
     * Splits at the last colon because the intent URI itself contains colons, so the input must
     * hold at least one. "NULL" in any case becomes null, so an empty code comes back as null. An
     * unparsable URI is printed and null returned.
     */
    public static Interceptor fromString(String str) {
        int lastColon = str.lastIndexOf(":");
        String url = str.substring(0, lastColon);
        String countryCode = str.substring(lastColon +1);
        if (countryCode.equalsIgnoreCase("NULL")) {
            countryCode = null;
        }
        Interceptor ret= null;
        try {
            ret = new Interceptor(Intent.parseUri(url, Intent.URI_INTENT_SCHEME), countryCode);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
