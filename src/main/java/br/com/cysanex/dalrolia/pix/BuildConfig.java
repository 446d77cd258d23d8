package br.com.cysanex.dalrolia.pix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.com.cysanex.dalrolia.pix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "carrefourPrd";
  public static final String FLAVOR_api = "prd";
  public static final String FLAVOR_brand = "carrefour";
  public static final String NATIVE_PIX = "NATIVE_PIX";
  public static final String NATIVE_PARCELE = "NATIVE_PARCELE";
  public static final String NATIVE_INSURANCE = "NATIVE_INSURANCE";
  public static final String NATIVE_SERVICES_FEATURES_SECTION = "NATIVE_SERVICES_FEATURES_SECTION";
  public static final String NATIVE_VIRTUAL_CARD = "NATIVE_VIRTUAL_CARD";
  public static final String NATIVE_ACCOUNT_STATEMENT = "NATIVE_ACCOUNT_STATEMENT";
  public static final String NATIVE_ACCOUNT_DEPOSIT = "NATIVE_ACCOUNT_DEPOSIT";
  public static final String HOME_MULTI_PRODUCT = "HOME_MULTI_PRODUCT";
  public static final String[] FEATURE_MODULE_NAMES = new String[]{"HOME_MULTI_PRODUCT"};
}
