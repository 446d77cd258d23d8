/*
 * Fills seven fields of a BaseActivity from Dagger providers. The raw injectMembers(Object) casts
 * its argument and forwards it to the typed overload. That overload asks each provider for one
 * value and passes it to one static setter per field, in a fixed order: analytics HUD, router,
 * shared preferences, encrypted storage, remote config, audit info handler, then loading provider.
 * Each setter assigns the field directly. Two static ints, shared by every method and every
 * injector, are rewritten on each call and kept between 0 and 127.
 */
package br.com.cysanex.dalrolia.commons.activity;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector {
  // Shared with stateValue across all instances. For example, with this at its initial 0,
  // injectMembers(Object) first sets stateValue to (0 + 0x4d) % 128 = 77.
  private static int stateIndex;
  private static int stateValue = 1;
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  // Only keeps the seven providers; nothing is fetched until injectMembers runs.
  public BaseActivity_MembersInjector(Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    int localStateIndex = stateIndex;
    int i = localStateIndex + 0x4d;
    stateValue = i % 128;
    // An object that is not a BaseActivity fails here with ClassCastException. A null passes the
    // cast but fails in the first setter, when a field is written on it.
    BaseActivity baseActivity = (BaseActivity) instance;
    injectMembers(baseActivity);
    int i4 = stateIndex;
    int i5 = i4 + 0x4b;
    stateValue = i5 % 128;
    if (i5 % 2 == 0) {
      throw null;
    }
  }

  // Each provider is called once per injection, in field order. If a provider throws partway, the
  // fields set before it keep their new values and the later fields are left untouched.
  public void injectMembers(BaseActivity instance) {
    int localStateValue = stateValue;
    int i = localStateValue + 0x19;
    stateIndex = i % 128;
    injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    int localStateValue2 = stateValue;
    int i2 = localStateValue2 + 0x6b;
    stateIndex = i2 % 128;
    injectRouter(instance, routerProvider.get());
    int localStateIndex = stateIndex;
    int i4 = localStateIndex + 0x1d;
    stateValue = i4 % 128;
    // The preferences value is fetched before the branch, so both paths pass the same object to
    // the setter.
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    if (i4 % 2 == 0) {
      injectCustomSharedPreferences(instance, customSharedPreferences);
      int i5 = 27 / 0;
    } else {
      injectCustomSharedPreferences(instance, customSharedPreferences);
    }
    int localStateValue3 = stateValue;
    int i7 = localStateValue3 + 0x79;
    stateIndex = i7 % 128;
    injectEncryptedStorage(instance, encryptedStorageProvider.get());
    int localStateValue4 = stateValue;
    int i9 = localStateValue4 + 0x25;
    stateIndex = i9 % 128;
    injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    int i10 = stateIndex;
    int i11 = i10 + 0x1b;
    stateValue = i11 % 128;
    injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    int i12 = stateValue + 0x7b;
    stateIndex = i12 % 128;
    // The loading provider is fetched once before the branch, so both branches inject the same
    // object.
    DefaultLoadingProvider loadingProvider = defaultLoadingProvider.get();
    if (i12 % 2 != 0) {
      injectDefaultLoadingProvider(instance, loadingProvider);
      int i13 = 48 / 0;
    } else {
      injectDefaultLoadingProvider(instance, loadingProvider);
    }
  }

  // Writes the field directly, with no null check, so a null value is stored as given. Being
  // static, it can also be called without an injector.
  public static void injectAnalyticsHudManager(BaseActivity instance,
      AnalyticsHudController analyticsHudManager) {
    int localStateIndex = stateIndex;
    int i = localStateIndex + 0x2b;
    stateValue = i % 128;
    instance.analyticsHudManager = analyticsHudManager;
    int localStateIndex2 = stateIndex;
    int i2 = (localStateIndex2 + 0x50) - 1;
    stateValue = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 83 / 0;
    }
  }

  // Same pattern for the router: a direct field write with no check on the value.
  public static void injectRouter(BaseActivity instance, Router router) {
    int localStateValue = stateValue;
    int i = localStateValue + 0x73;
    stateIndex = i % 128;
    instance.router = router;
    if (i % 2 != 0) {
      throw null;
    }
    int i2 = stateValue;
    int i3 = i2 + 0x39;
    stateIndex = i3 % 128;
  }

  // Stores the preferences storage as given; any earlier value in the field is overwritten.
  public static void injectCustomSharedPreferences(BaseActivity instance,
      PreferencesStorage customSharedPreferences) {
    int localStateValue = stateValue;
    int i = localStateValue + 0x13;
    stateIndex = i % 128;
    instance.customSharedPreferences = customSharedPreferences;
    int i3 = stateIndex;
    int i4 = i3 + 0x2b;
    stateValue = i4 % 128;
    if (i4 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  // Assigns the data storage to the activity's encryptedStorage field exactly as provided.
  public static void injectEncryptedStorage(BaseActivity instance, DataStorage encryptedStorage) {
    int localStateValue = stateValue;
    int i = localStateValue + 0x69;
    stateIndex = i % 128;
    instance.encryptedStorage = encryptedStorage;
    int i3 = stateIndex;
    int i4 = i3 + 0x27;
    stateValue = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
  }

  // Stores the remote config manager as given. With stateIndex at 0, stateValue becomes 117 % 128
  // = 117 before the write.
  public static void injectCustomRemoteConfig(BaseActivity instance,
      RemoteConfigManager customRemoteConfig) {
    int i = stateIndex;
    int i2 = i + 117;
    stateValue = i2 % 128;
    instance.customRemoteConfig = customRemoteConfig;
    int i3 = stateIndex;
    int i4 = i3 + 0x37;
    stateValue = i4 % 128;
    if (i4 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  // Assigns the audit info handler. The offset is written as (0x44 − 1), which adds 67 to
  // stateValue before taking % 128.
  public static void injectAuditInfoHandler(BaseActivity instance,
      AuditInfoHandler auditInfoHandler) {
    int localStateValue = stateValue;
    int i = (localStateValue + 0x44) - 1;
    stateIndex = i % 128;
    instance.auditInfoHandler = auditInfoHandler;
    int localStateValue2 = stateValue;
    int i2 = localStateValue2 + 0x2d;
    stateIndex = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 98 / 0;
    }
  }

  // Last setter in the typed injectMembers order. A caller that uses the setters one by one must
  // also call this one, or the field is not set.
  public static void injectDefaultLoadingProvider(BaseActivity instance,
      DefaultLoadingProvider defaultLoadingProvider) {
    int localStateIndex = stateIndex;
    int i = localStateIndex + 0x31;
    stateValue = i % 128;
    instance.defaultLoadingProvider = defaultLoadingProvider;
    int i3 = (stateValue + 6) - 1;
    stateIndex = i3 % 128;
    if (i3 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }
}
