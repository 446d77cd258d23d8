package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class StringsUtil {
    private StringsUtil() {
    }

    /**
     * The string resource in the given language (a tag like "pt-BR" or "es"), whatever the
     * device language is.
     */
    public static String getStringByLocale(Context context, int resId, String locale) {
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }
}
