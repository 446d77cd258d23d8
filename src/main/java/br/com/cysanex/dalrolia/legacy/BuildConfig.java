package br.com.cysanex.dalrolia.legacy;

public final class BuildConfig {
    public static final String APPLICATION_ID = "br.com.cysanex.dalrolia";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "carrefourPrd";
    public static final String FLAVOR_api = "prd";
    public static final String FLAVOR_brand = "carrefour";
    public static final String LIBRARY_PACKAGE_NAME = "br.com.cysanex.dalrolia.legacy";
    public static final String PROVIDER_SUFFIX_ID = "provider";
    public static final String VERSION_NAME = "5.5.1";
}
