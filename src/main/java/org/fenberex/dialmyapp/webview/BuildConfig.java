/**
 * Build settings of the SDK library module. Each flag is the default of a behaviour; most of them
 * can be changed at run time through the preference key read next to it.
 */
package org.fenberex.dialmyapp.webview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.fenberex.dialmyapp.webview";
  public static final String BUILD_TYPE = "release";
  // Field from product flavor: br
  public static final boolean ALLOW_USE_CUSTOM_COUNTRY_ISO = false;
  public static final boolean CAN_PRUNE_WORK = false;
  public static final boolean CAN_USE_NOTIFICATION_LISTENER = false;
  public static final boolean CHECK_SIM_BASED_PHONE_NUMBER = false;
  public static final boolean CLEAR_REPEATING_PN_COUNTERS = false;
  public static final boolean CLOSE_WEBVIEW_IN_ON_STOP = false;
  public static final boolean COLLECT_EMERGENCY_NUMBERS = false;
  public static final boolean CONTINUE_CALL_IGNORE_ANY_NUMBER = false;
  public static final boolean DENY_INTERCEPTION_WHEN_NO_CALL_PERMISSIONS = true;
  public static final boolean DMA_SEND_EXTRA_MITELCEL_PHONE = false;
  public static final boolean DMA_USE_HTTPS = true;
  public static final boolean DMA_USE_HTTPS_ANDROID9 = true;
  public static final boolean DONT_INTECEPT_AFTER_CONTINUE_CALL = false;
  public static final boolean DO_NOT_INTERCEPT_AFTER_X_CALLS_WITHIN_DAY = false;
  public static final boolean DO_NOT_INTERCEPT_IN_ROAMING = false;
  public static final boolean DO_NOT_INTERCEPT_WITH_NO_INTERNET = true;
  public static final boolean DO_NOT_TOUCH_IMSI = true;
  public static final boolean FILTER_USER_IMEI_BASED = false;
  public static final boolean FILTER_USER_PHONE_NUMBER_BASED = false;
  public static final boolean FORBID_USE_THE_DEFAULT_FILE_FOR_SHARED_PREFERENCES = false;
  public static final String[] IGNORE_INTERCEPTION_IF_APP_INSTALLED_PHONE_LIST = {};
  public static final boolean IGNORE_INTERCEPTION_SPECIFIC_PHONES_IF_APP_INSTALLED = false;
  public static final boolean RELOAD_PAGE_IF_NOT_LOADED = true;
  public static final boolean SEND_MESSAGES_ON_SILENT_MODE = false;
  public static final boolean SEND_PRIVATE_INFO = false;
  public static final boolean SHOULD_CATCH_EXCEPTION = false;
  public static final boolean SHOULD_FILTER_USER_PHONE = false;
  public static final boolean SHOULD_PLAY_DEFAULT_SOUND = false;
  public static final boolean SHOULD_PLAY_DEFAULT_SOUND_TWICE = false;
  public static final boolean SHOULD_READ_BLOOM_JSON = true;
  public static final boolean SHOULD_REPLACE_ICON = false;
  public static final boolean SHOULD_SHOW_PROFILE_FIRST_LAUNCH = false;
  public static final boolean SHOW_REJECT_BUTTON = true;
  public static final boolean SIMPLE_BRAZIL_PHONE_FORMAT = true;
  public static final boolean SIMPLE_MEXICO_PHONE_FORMAT = false;
  public static final boolean USE_APPCONFIG2 = false;
  public static final boolean USE_ENCRYPTED_WELLKNOWN = false;
  public static final boolean USE_IGNORE_INTERCEPT_BASED_USER_PN = false;
  public static final boolean USE_JOB_SCHEDULER_FOR_OUTGOING_CALL = false;
  public static final boolean USE_JOB_SCHEDULER_FOR_RECEIVER = false;
  public static final boolean USE_MODERN_PAGE = true;
  public static final boolean USE_PROFILES_FROM_CDN = false;
  public static final boolean USE_WELLKNOWN_FROM_CDN = false;
}
