/*
 * Static string helpers that ignore both arguments: encode returns null and encode2 an empty
 * string.
 */
package org.fenberex.dialmyapp.encryption;

public class EncodingUtil {

    public static String encode(String cadena, String codificacion) {
        return null;
    }

    public static String encode2(String cadena, String codificacion) throws Exception {
        return "";
    }
}
