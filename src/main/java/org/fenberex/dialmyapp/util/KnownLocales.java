package org.fenberex.dialmyapp.util;

import java.util.Arrays;
import java.util.List;

public final class KnownLocales {
    private KnownLocales() {
    }

    /**
     * Language codes written right to left.
     */
    public static final List<String> listRtlLocales = Arrays.asList("ar", "fa", "he", "iw", "ur", "yi");
}
