package co.belvirex.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.belvirex.app.id_cUcXtQWgD7";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "installed";
  // Field from product flavor: installed
  public static final boolean APPSFLYER_ENABLED = false;
  // Field from product flavor: installed
  public static final boolean ITERABLE_ENABLED = false;
}
