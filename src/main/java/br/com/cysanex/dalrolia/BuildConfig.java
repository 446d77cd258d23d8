package br.com.cysanex.dalrolia;

public final class BuildConfig {
    public static final String APPLICATION_ID = "br.com.cysanex.dalrolia";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String[] FEATURE_MODULE_NAMES;
    public static final String FLAVOR = "acmePrd";
    public static final String FLAVOR_api = "prd";
    public static final String FLAVOR_brand = "acme";
    public static final String HOME_MULTI_PRODUCT = "HOME_MULTI_PRODUCT";
    public static final String NATIVE_ACCOUNT_DEPOSIT = "NATIVE_ACCOUNT_DEPOSIT";
    public static final String NATIVE_ACCOUNT_STATEMENT = "NATIVE_ACCOUNT_STATEMENT";
    public static final String NATIVE_INSURANCE = "NATIVE_INSURANCE";
    public static final String NATIVE_PARCELE = "NATIVE_PARCELE";
    public static final String NATIVE_PIX = "NATIVE_PIX";
    public static final String NATIVE_SERVICES_FEATURES_SECTION = "NATIVE_SERVICES_FEATURES_SECTION";
    public static final String NATIVE_VIRTUAL_CARD = "NATIVE_VIRTUAL_CARD";
    public static final int VERSION_CODE = 500002381;
    public static final String VERSION_NAME = "5.5.1";
    private static int stateIndex;
    private static int stateFlag;

    static {
        stateFlag = 1;
        String[] names = new String[8];
        names[0] = "NATIVE_SERVICES_FEATURES_SECTION";
        int i = 1 & 103;
        int i1 = ((1 ^ 103) | i) << 1;
        int i2 = -(~i & (1 | 103));
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        names[1] = "NATIVE_PARCELE";
        names[2] = "NATIVE_INSURANCE";
        int i5 = 1 ^ 7;
        int i6 = (((1 & 7) | i5) << 1) - i5;
        stateIndex = i6 % 128;
        if (i6 % 2 != 0) {
            names[3] = "NATIVE_ACCOUNT_STATEMENT";
            names[5] = "NATIVE_ACCOUNT_DEPOSIT";
            names[2] = "NATIVE_PIX";
        } else {
            names[3] = "NATIVE_ACCOUNT_STATEMENT";
            names[4] = "NATIVE_ACCOUNT_DEPOSIT";
            names[5] = "NATIVE_PIX";
        }
        int i7 = (1 & 29) + (1 | 29);
        int i8 = i7 % 128;
        stateIndex = i8;
        int i9 = i7 % 2;
        names[6] = "HOME_MULTI_PRODUCT";
        names[7] = "NATIVE_VIRTUAL_CARD";
        int i10 = i8 & 103;
        int i11 = (~i10 & (i8 | 103)) - ~-(-(i10 << 1)) - 1;
        stateFlag = i11 % 128;
        int i12 = i11 % 2;
        FEATURE_MODULE_NAMES = names;
        if (i12 == 0) {
            int i13 = 93 / 0;
        }
    }
}
