package br.com.cysanex.dalrolia.security;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.com.cysanex.dalrolia.security";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acmePrd";
  public static final String VERSION_NAME = "5.5.1";
  public static final String FLAVOR_brand = "acme";
  public static final String FLAVOR_api = "prd";
}
