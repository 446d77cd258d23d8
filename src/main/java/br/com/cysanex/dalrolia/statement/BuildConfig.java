package br.com.cysanex.dalrolia.statement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.com.cysanex.dalrolia.statement";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "carrefourPrd";
  public static final String FLAVOR_brand = "carrefour";
  public static final String FLAVOR_api = "prd";
  public static final String[] FEATURE_MODULE_NAMES = new String[] {
    "HOME_MULTI_PRODUCT"
  };
  // State for the opaque-predicate checks in the static initializer.
  private static int guardCounter = 1;
  private static int guardResult;

  static {
    int i = 1 - -85 - 1;
    int i2 = ~i + (i << 1);
    guardResult = i2 % 128;
    int i3 = i2 % 2;
    int i4 = -2 - ~(1 - -60);
    guardResult = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
  }
}
