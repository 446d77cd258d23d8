/*
 * Fills the injectable fields of ValidatePinUnblockCreditCardActivity from eight providers held
 * since construction. The typed injectMembers queries them in a fixed order. It passes the HUD
 * controller, router, shared preferences, encrypted storage, remote config, audit handler and
 * loading provider to the static setters of BaseActivity_MembersInjector, then sets analytics
 * through this class's injectAnalytics. injectMembers(Object) casts its argument and forwards to
 * that overload. The static counters are shared by all instances and recomputed between steps.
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

public final class ValidatePinUnblockCreditCardActivity_MembersInjector implements MembersInjector {

    // Counters that only feed the obfuscator's opaque predicates.
    private static int flowState = 1;
    private static int flowCounter;
  /**
   * Held unqueried until injectMembers runs; the constructor only stores the eight providers.
   */
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ValidatePinUnblockCreditCardActivity_MembersInjector(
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
   * Runs the base-class setters before analytics, with one get() per provider per call, so each
   * call asks every provider afresh.
   */
  public void injectMembers(ValidatePinUnblockCreditCardActivity instance) {
    int i = 2 % 2;
    // With flowCounter at its default 0, i1 is 117, which is odd, so execution skips the branch
    // and injects the HUD controller below.
    int i1 = flowCounter + 117;
    flowState = i1 % 128;
    if (i1 % 2 == 0) {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    int i2 = flowCounter;
    int i3 = i2 & 39;
    // (x | 39) & ~(x & 39) is x ^ 39, and subtracting ~y and then 1 adds y, so i4 works out to x +
    // 39.
    int i4 = ((i2 | 39) & ~i3) - ~(i3 << 1) - 1;
    flowState = i4 % 128;
    if (i4 % 2 == 0) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    // Local copy of the field, shadowing it for the rest of the method.
    Provider<DataStorage> encryptedStorageProvider = this.encryptedStorageProvider;
    int i5 = flowState;
    int i6 = ((i5 | 45) << 1) - (i5 ^ 45);
    flowCounter = i6 % 128;
    int i7 = i6 % 2;
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    // Fetched as Object and cast on either path; a provider returning something other than a
    // RemoteConfigManager fails with ClassCastException.
    Object o = customRemoteConfigProvider.get();
    int i8 = flowState;
    int i9 = i8 & 71;
    int i10 = -(-(i8 ^ 71 | i9));
    int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
    flowCounter = i11 % 128;
    // Declared before the branch so the handler from whichever path ran is passed to the setter
    // below.
    AuditInfoHandler handler;
    if (i11 % 2 != 0) {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, (RemoteConfigManager) o);
      handler = auditInfoHandlerProvider.get();
      int i12 = 31 / 0;
    } else {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, (RemoteConfigManager) o);
      handler = auditInfoHandlerProvider.get();
    }
    int i12 = flowState;
    int i13 = i12 ^ 75;
    int i14 = -(-((i12 & 75) << 1));
    int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
    flowCounter = i15 % 128;
    int i16 = i15 % 2;
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, handler);
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    int i17 = flowCounter;
    int i18 = i17 & 125;
    int i19 = i18 + (i17 ^ 125 | i18);
    flowState = i19 % 128;
    int i20 = i19 % 2;
    // Analytics is the only field this class sets itself rather than through
    // BaseActivity_MembersInjector.
    injectAnalytics(instance, analyticsProvider.get());
    int i21 = flowCounter;
    int i22 = i21 & 5;
    int i23 = i21 ^ 5 | i22;
    int i24 = ((i22 | i23) << 1) - (i23 ^ i22);
    flowState = i24 % 128;
    if (i24 % 2 == 0) {
      int i25 = 29 / 0;
    }
  }

  @Override
  public void injectMembers(Object obj) {
    int i = 2 % 2;
    int i1 = flowState;
    int i2 = i1 & 111;
    int i3 = (i1 ^ 111 | i2) << 1;
    int i4 = -((i1 | 111) & ~i2);
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    flowCounter = i5 % 128;
    int i6 = i5 % 2;
    injectMembers((ValidatePinUnblockCreditCardActivity) obj);
    int i7 = flowState;
    int i8 = (i7 & 79) + (i7 | 79);
    flowCounter = i8 % 128;
    int i9 = i8 % 2;
  }

  /**
   * Direct field write, so analytics must be visible within this package; a null instance throws
   * NullPointerException.
   */
  public static void injectAnalytics(
      ValidatePinUnblockCreditCardActivity instance, AnalyticsTracker analytics) {
    int i = 2 % 2;
    int i1 = flowCounter;
    // (x ^ 15) + ((x & 15) << 1) equals x + 15; from a default flowCounter of 0 that gives 15,
    // which is odd, so the field is set at the final assignment.
    int i2 = (i1 ^ 15) + ((i1 & 15) << 1);
    flowState = i2 % 128;
    if (i2 % 2 == 0) {
      instance.analytics = analytics;
      throw null;
    }
    instance.analytics = analytics;
  }
}
