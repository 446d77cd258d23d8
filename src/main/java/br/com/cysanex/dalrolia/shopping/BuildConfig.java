package br.com.cysanex.dalrolia.shopping;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.com.cysanex.dalrolia.shopping";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "carrefourPrd";
  public static final String BRAND = "CSF";
  public static final String FLAVOR_brand = "carrefour";
  public static final String FLAVOR_api = "prd";
}
