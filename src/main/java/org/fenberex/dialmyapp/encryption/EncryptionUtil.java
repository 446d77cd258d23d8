/*
 * Builds a request token by passing the given token to EncodingUtil.encode with a key made of the
 * current Mexico City date, a percent sign and the tenant id. Without a tenant id, or if encoding
 * throws, the token is the empty string.
 */
package org.fenberex.dialmyapp.encryption;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.fenberex.dialmyapp.app.BaseApplication;

public class EncryptionUtil {

    public static String getToken(String tenantId, String token) {
        String key = "";

        if (!TextUtils.isEmpty(tenantId)) {
            key = getDate("America/Mexico_City");
            BaseApplication.i("dt=" + key);
            try {
                token = EncodingUtil.encode(token, key + "%" + tenantId);
            } catch (Exception e) {
                token = "";
            }

        } else {
            token = "";
        }

        return token;
    }

    public static String getDate(final String timeZoneId) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        final Date now = calendar.getTime();
        // The formatter's zone, not the calendar's, picks the printed day, because getTime returns
        // a zone-free instant. The output is a two-digit day, two-digit month and four-digit year
        // joined by hyphens.
        final SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        df.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return df.format(now);
    }
}
