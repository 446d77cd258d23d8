/*
 * Copies seven dependencies into PwaActivity fields: encrypted storage, router, marketing push
 * manager, shared preferences, audit info handler, session manager and remote config. The typed
 * injectMembers pulls one value from each provider, always in that order, and passes it to the
 * matching static setter, which can also be used on its own. Each provider is queried just before
 * its setter runs, so an exception part way through leaves the earlier fields written and the
 * later ones unchanged. Two static counters, lastState and processTicks, are shared by every
 * instance and every setter, and each step updates them modulo 128.
 */
package br.com.cysanex.dalrolia.legacy.features.webview;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.DataStorage;
import dalrolia.MarketingCloudPushManager;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.SessionManager;

import dagger.MembersInjector;

public final class PwaActivity_MembersInjector implements MembersInjector {
  private static int lastState = 0;
  private static int processTicks = 1;
  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MarketingCloudPushManager> sFMarketingCloudProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<SessionManager> chatProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  /**
   * The providers are stored without any null check; a null provider only fails once injectMembers
   * reaches the field it supplies.
   */
  public PwaActivity_MembersInjector(Provider<DataStorage> encryptedStorageProvider,
                                     Provider<Router> routerProvider, Provider<MarketingCloudPushManager> sFMarketingCloudProvider,
                                     Provider<PreferencesStorage> customSharedPreferencesProvider,
                                     Provider<AuditInfoHandler> auditInfoHandlerProvider, Provider<SessionManager> chatProvider,
                                     Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.routerProvider = routerProvider;
    this.sFMarketingCloudProvider = sFMarketingCloudProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.chatProvider = chatProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public void injectMembers(Object o) {
    int i = 2 % 2;
    int i1 = processTicks;
    int i2 = i1 ^ 0x2d;
    int i3 = (i1 & 0x2d | i2) << 1;
    int i4 = -i2;
    int i5 = (i3 & i4) + (i3 | i4);
    lastState = i5 % 128;
    int i6 = i5 % 2;
    // An argument that is not a PwaActivity throws ClassCastException here, before any provider is
    // queried.
    injectMembers((PwaActivity) o);
    int i7 = processTicks;
    int i8 = i7 & 0x35;
    int i9 = i7 ^ 0x35 | i8;
    int i10 = (i8 & i9) + (i9 | i8);
    lastState = i10 % 128;
    if (i10 % 2 != 0) {
      throw null;
    }
  }

  /**
   * As with every setter here, the value is stored as given, null included, and a null activity
   * throws NullPointerException.
   */
  public static void injectEncryptedStorage(PwaActivity activity, DataStorage encryptedStorage) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = (i1 ^ 0x5f) - ~-(-((i1 & 0x5f) << 1)) - 1;
    processTicks = i2 % 128;
    if (i2 % 2 == 0) {
      activity.encryptedStorage = encryptedStorage;
      throw null;
    }
    activity.encryptedStorage = encryptedStorage;
  }

  /**
   * The counter arithmetic only feeds processTicks and a parity test; the stored router is the
   * argument in both branches.
   */
  public static void injectRouter(PwaActivity activity, Router router) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = (i1 & 0x42) + (i1 | 0x42) - 1;
    processTicks = i2 % 128;
    if (i2 % 2 == 0) {
      activity.router = router;
      int i3 = 40 / 0;
    } else {
      activity.router = router;
    }
  }

  public static void injectSFMarketingCloud(PwaActivity activity, MarketingCloudPushManager sFMarketingCloud) {
    int i = 2 % 2;
    int i1 = processTicks;
    int i2 = i1 & 1;
    int i3 = -(-(i1 ^ 1 | i2));
    int i4 = (i2 & i3) + (i3 | i2);
    lastState = i4 % 128;
    int i5 = i4 % 2;
    // This field is assigned between two counter updates; neither counter affects the value
    // stored.
    activity.sFMarketingCloud = sFMarketingCloud;
    int i6 = processTicks;
    int i7 = i6 & 0x25;
    int i8 = i6 | 0x25;
    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
    lastState = i9 % 128;
    if (i9 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectCustomSharedPreferences(PwaActivity activity, PreferencesStorage customSharedPreferences) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = i1 ^ 0x5d;
    int i3 = -(-((i1 & 0x5d) << 1));
    int i4 = (i2 & i3) + (i3 | i2);
    processTicks = i4 % 128;
    int i5 = i4 % 2;
    activity.customSharedPreferences = customSharedPreferences;
    int i6 = lastState;
    int i7 = i6 & 0x5b;
    int i8 = (i6 ^ 0x5b | i7) << 1;
    int i9 = -((i6 | 0x5b) & ~i7);
    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
    processTicks = i10 % 128;
    if (i10 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Reads processTicks and writes lastState, then reads lastState and writes processTicks again,
   * so the two counters change places after each setter.
   */
  public static void injectAuditInfoHandler(PwaActivity activity, AuditInfoHandler auditInfoHandler) {
    int i = 2 % 2;
    int i1 = processTicks;
    int i2 = (i1 & 0x73) + (i1 | 0x73);
    lastState = i2 % 128;
    int i3 = i2 % 2;
    activity.auditInfoHandler = auditInfoHandler;
    int i4 = lastState;
    int i5 = i4 & 1;
    int i6 = i5 + (i4 ^ 1 | i5);
    processTicks = i6 % 128;
    int i7 = i6 % 2;
  }

  public static void injectChat(PwaActivity activity, SessionManager chat) {
    int i = 2 % 2;
    int i1 = processTicks;
    int i2 = i1 & 0x63;
    int i3 = ((i1 | 0x63) & ~i2) + (i2 << 1);
    lastState = i3 % 128;
    int i4 = i3 % 2;
    activity.chat = chat;
    int i5 = processTicks;
    int i6 = ((i5 | 5) << 1) - (i5 ^ 5);
    lastState = i6 % 128;
    if (i6 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectCustomRemoteConfig(PwaActivity activity, RemoteConfigManager customRemoteConfig) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = (i1 & 4) + (i1 | 4) - 1;
    processTicks = i2 % 128;
    int i3 = i2 % 2;
    activity.customRemoteConfig = customRemoteConfig;
    int i4 = lastState + 77;
    processTicks = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
  }

  /**
   * The setters run in a fixed order: storage, router, push manager, preferences, audit handler,
   * session manager, remote config.
   */
  public void injectMembers(PwaActivity activity) {
    int i = 2 % 2;
    int i1 = processTicks;
    int i2 = i1 ^ 0x51;
    int i3 = (i1 & 0x51 | i2) << 1;
    int i4 = -i2;
    int i5 = (i3 & i4) + (i3 | i4);
    lastState = i5 % 128;
    int i6 = i5 % 2;
    // The provider value is fetched as the argument, so it is evaluated right before this setter
    // and after the preceding counter update.
    injectEncryptedStorage(activity, encryptedStorageProvider.get());
    int i7 = processTicks;
    int i8 = i7 & 0x23;
    int i9 = i7 ^ 0x23 | i8;
    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
    lastState = i10 % 128;
    if (i10 % 2 != 0) {
      injectRouter(activity, routerProvider.get());
      throw null;
    }
    injectRouter(activity, routerProvider.get());
    int i11 = processTicks;
    int i12 = i11 & 0x13;
    int i13 = i12 + (i11 ^ 0x13 | i12);
    lastState = i13 % 128;
    if (i13 % 2 != 0) {
      injectSFMarketingCloud(activity, sFMarketingCloudProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    injectSFMarketingCloud(activity, sFMarketingCloudProvider.get());
    int i14 = lastState + 24;
    int i15 = ~i14 + (i14 << 1);
    processTicks = i15 % 128;
    int i16 = i15 % 2;
    // Preferences are injected after the three fields above, so a failing preferences provider
    // leaves storage, router and push manager already set.
    injectCustomSharedPreferences(activity, customSharedPreferencesProvider.get());
    int i17 = lastState;
    int i18 = i17 & 0x53;
    int i19 = ((i17 ^ 0x53 | i18) << 1) - ((i17 | 0x53) & ~i18);
    processTicks = i19 % 128;
    int i20 = i19 % 2;
    injectAuditInfoHandler(activity, auditInfoHandlerProvider.get());
    int i21 = lastState + 41;
    processTicks = i21 % 128;
    if (i21 % 2 == 0) {
      injectChat(activity, chatProvider.get());
      throw null;
    }
    injectChat(activity, chatProvider.get());
    // The remote config is injected directly after the session manager, with no counter update
    // between the two calls.
    injectCustomRemoteConfig(activity, customRemoteConfigProvider.get());
    int i22 = lastState;
    int i23 = (i22 ^ 0x45) + ((i22 & 0x45) << 1);
    processTicks = i23 % 128;
    if (i23 % 2 == 0) {
      throw null;
    }
  }
}
