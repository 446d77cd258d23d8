/*
 * Turns a raw phone number string into international form for a given SIM country. One of three
 * modes is chosen by build flags: a simple Brazil rewrite, a simple Mexico prefix, or
 * libphonenumber parsing with E.164 output. Any mode falls back to returning its input when
 * parsing fails. PhoneNumberItem also holds serializable number fields, but the static formatters
 * do not use them.
 */
package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.Serializable;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class PhoneNumberItem implements Serializable {
    private static final long serialVersionUID = 4539359941794843700L;

    /**
     * Public and non-final, so any code can reassign these type labels.
     */
    public static String TYPE_SKYPE = "skype";
    public static String TYPE_TEL = "tel";

    private String countryCode, number, extension;
    private String id, type, userId, label;
    private boolean ownAndroidPhoneNumber;

    /**
     * Passes a null context, so the Brazil path skips its stored area-code step.
     */
    public static String getFormattedNumberForSkype(String phoneNumber, String simOperatorCode) {
        return getFormattedNumberForSkype(phoneNumber, simOperatorCode, null);
    }

    public static String getFormattedNumberForSkype(String phoneNumber, String simOperatorCode, Context context) {
        BaseApplication.i("start utils.parse " + phoneNumber);

        // A null input gives an empty string, not null.
        if (phoneNumber == null) {
            return "";
        }

        if (BuildConfig.SIMPLE_BRAZIL_PHONE_FORMAT && "BR".equalsIgnoreCase(simOperatorCode)) {
            return getFormattedNumberSimpleFormatBrazil(phoneNumber, simOperatorCode, context, true);
        }
        else if (BuildConfig.SIMPLE_MEXICO_PHONE_FORMAT) {
            if (!phoneNumber.startsWith("+")) {
                // Under the simple Mexico format, any number without "+" gets +52, for example
                // "5512345678" becomes "+525512345678".
                phoneNumber = "+52" + phoneNumber;
                BaseApplication.i("end utils.parse added mexico code manually " + phoneNumber);
            } else {
                BaseApplication.i("end utils.parse don't change number" + phoneNumber);
            }
            return phoneNumber;
        }
        else {
            try {
                PhoneNumberUtil util = PhoneNumberUtil.getInstance();

                BaseApplication.i("start utils.parse");

                // First tries the input as already international. "525512345678" parses as
                // "+525512345678"; if that is valid, the string is returned with "+" added.
                if (!phoneNumber.startsWith("+")) {
                    boolean almostValid = false;
                    try {
                        almostValid = util.isValidNumber(util.parse("+" + phoneNumber, ""));
                    } catch (NumberParseException e) {
                        BaseApplication.i("isAlmostValidNumber err: " + e.getLocalizedMessage());
                    }

                    if (almostValid) {
                        phoneNumber = "+" + phoneNumber;

                        BaseApplication.i("end utils.parse: adding \"+\"");
                        BaseApplication.i("end utils.parse" + phoneNumber);

                        return phoneNumber;
                    }
                }

                // Otherwise the number is parsed relative to the SIM region and formatted as
                // E.164. A NumberParseException leaves phoneNumber unchanged.
                Phonenumber.PhoneNumber pn = util.parse(phoneNumber, simOperatorCode);

                BaseApplication.i("end utils.parse");

                phoneNumber = PhoneNumberUtil.getInstance().format(pn, PhoneNumberUtil.PhoneNumberFormat.E164);

            } catch (NumberParseException e) {
            } catch (Throwable e) {
                Log.e(BaseApplication.TAG, "NewPhoneNumber: "+e.getMessage(),e);
            }
        }
        BaseApplication.i("end utils.parse" + phoneNumber);
        return phoneNumber;
    }

    /**
     * Adds +55 when the input has no "+". The later steps all test networkPortion as it was before
     * any rewrite. For example, "02111987654321" becomes "+5502111987654321", then
     * "+552111987654321" (16 characters), then "+5511987654321".
     */
    public static String getFormattedNumberSimpleFormatBrazil(String phoneNumber, String simOperatorCode, Context context, boolean prefix) {
        if (!phoneNumber.startsWith("+")) {
            phoneNumber = "+55" + phoneNumber;
        }

        // Drops a zero directly after the country code: "0800123" becomes "+550800123" and then
        // "+55800123".
        boolean isTelephonyTollFree = phoneNumber.startsWith("+550");

        if (isTelephonyTollFree) {
            phoneNumber = "+55" + phoneNumber.substring(4);
        }

        String networkPortion = PhoneNumberUtils.extractNetworkPortion(phoneNumber);
        String postDialPortion = PhoneNumberUtils.extractPostDialPortion(phoneNumber);

        BaseApplication.i("networkPortion=" + networkPortion + " restPortion=" + postDialPortion);

        // remove long area-code 4 Brazil (ANatel)
        if (networkPortion.length() >= 15) {
            // A network portion of 15 or more characters loses the two characters that follow
            // "+55"; any post-dial suffix is appended again.
            phoneNumber = "+55" + networkPortion.substring(phoneNumber.startsWith("+550") ? 6 : 5) + postDialPortion;
        }

        // replace the prefix with the country code and the stored area code
        if (context != null &&networkPortion.length() <= 12) {
            phoneNumber = "+55" + PreferenceManager.getDefaultSharedPreferences(context)
                                                   .getString("DMA_PHONE_LAC", "") + networkPortion.substring(
                          !networkPortion.startsWith("+550") ? 3 : 4) + postDialPortion;
        }

        // With prefix false, numbers longer than 12 characters lose the two characters after
        // "+55".
        if (!prefix) {
            // drop the two symbols following the country code
            if (phoneNumber.length() > 12) {
                phoneNumber = "+55" + phoneNumber.substring(5);
            }
        }

        BaseApplication.i("end utils.parse added brazil code manually " + phoneNumber);

        return phoneNumber;
    }
}
