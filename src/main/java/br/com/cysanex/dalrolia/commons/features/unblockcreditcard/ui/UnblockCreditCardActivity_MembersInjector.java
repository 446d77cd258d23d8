/*
 * Fills the injectable fields of UnblockCreditCardActivity from eight providers supplied at
 * construction. The typed injectMembers calls get() on each provider once, in a fixed order: HUD
 * controller, router, shared preferences, encrypted storage, remote config, audit handler, loading
 * provider, then analytics. The first seven values go to the static setters of
 * BaseActivity_MembersInjector for the base-class fields, and the last goes through this class's
 * injectAnalytics. The raw injectMembers(Object) casts and forwards to the typed overload, and the
 * static counters are shared by every injector instance.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class UnblockCreditCardActivity_MembersInjector implements MembersInjector {

    // Counters that only feed the obfuscator's opaque predicates.
    private static int flowCounter;
    private static int flowState = 1;
  /**
   * Providers are stored as given and only queried inside injectMembers, so nothing is obtained
   * from them at construction time.
   */
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public UnblockCreditCardActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each provider's get() runs once per call, so every injection asks the providers afresh; all
   * base-class setters run before injectAnalytics.
   */
  public void injectMembers(UnblockCreditCardActivity instance) {
    int i = 2 % 2;
    int i1 = flowCounter;
    // (x & 17) + (x | 17) equals x + 17; with flowCounter at its default 0 this gives 17, which is
    // odd, so the else branch does the first injection.
    int i2 = (i1 & 17) + (i1 | 17);
    flowState = i2 % 128;
    if (i2 % 2 == 0) {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
      int i3 = 52 / 0;
    } else {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    }
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    int i3 = flowState;
    int i4 = ((i3 | 23) << 1) - (i3 ^ 23);
    flowCounter = i4 % 128;
    int i5 = i4 % 2;
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    // Read into a local before its get(); the local shadows the field for the rest of the method.
    Provider<DataStorage> encryptedStorageProvider = this.encryptedStorageProvider;
    int i6 = flowCounter;
    int i7 = i6 & 11;
    int i8 = ((i6 | 11) & ~i7) - ~(i7 << 1) - 1;
    flowState = i8 % 128;
    int i9 = i8 % 2;
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    // Remote config is fetched before the branch as Object and cast to RemoteConfigManager on both
    // paths; a provider yielding another type fails there with ClassCastException.
    Object o = customRemoteConfigProvider.get();
    int i10 = flowState;
    int i11 = (i10 & 29) - ~(i10 | 29) - 1;
    flowCounter = i11 % 128;
    // Declared outside the branch so the audit handler fetched on either path reaches the setter
    // below.
    AuditInfoHandler handler;
    if (i11 % 2 != 0) {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, (RemoteConfigManager) o);
      handler = auditInfoHandlerProvider.get();
      int i12 = 39 / 0;
    } else {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, (RemoteConfigManager) o);
      handler = auditInfoHandlerProvider.get();
    }
    int i12 = flowCounter;
    int i13 = i12 & 33;
    int i14 = (i12 ^ 33 | i13) << 1;
    int i15 = -((i12 | 33) & ~i13);
    int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
    flowState = i16 % 128;
    if (i16 % 2 == 0) {
      BaseActivity_MembersInjector.injectAuditInfoHandler(instance, handler);
      BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
      throw null;
    }
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, handler);
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    int i17 = flowState;
    int i18 = (i17 & 121) + (i17 | 121);
    flowCounter = i18 % 128;
    int i19 = i18 % 2;
    // Analytics is the one field set through this class rather than through
    // BaseActivity_MembersInjector.
    injectAnalytics(instance, analyticsProvider.get());
    if (i19 != 0) {
      int i20 = 47 / 0;
    }
  }

  @Override
  public void injectMembers(Object obj) {
    int i = 2 % 2;
    int i1 = flowCounter;
    int i2 = i1 ^ 85;
    int i3 = (i1 & 85 | i2) << 1;
    int i4 = -i2;
    int i5 = (i3 & i4) + (i3 | i4);
    flowState = i5 % 128;
    int i6 = i5 % 2;
    injectMembers((UnblockCreditCardActivity) obj);
    if (i6 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int i7 = flowCounter + 31;
    flowState = i7 % 128;
    int i8 = i7 % 2;
  }

  /**
   * Writes the field directly, so analytics must be visible within this package; a null instance
   * throws NullPointerException, while a null tracker is simply stored.
   */
  public static void injectAnalytics(
      UnblockCreditCardActivity instance, AnalyticsTracker analytics) {
    int i = 2 % 2;
    int i1 = flowState + 55;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    instance.analytics = analytics;
    int i3 = flowState;
    int i4 = i3 ^ 95;
    int i5 = ((i3 & 95 | i4) << 1) - i4;
    flowCounter = i5 % 128;
    int i6 = i5 % 2;
  }
}
