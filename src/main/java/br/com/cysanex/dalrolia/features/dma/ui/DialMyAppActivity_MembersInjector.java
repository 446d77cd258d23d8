/*
 * Fills the injectable fields of a DialMyAppActivity. It holds nine providers, one per dependency,
 * and injectMembers asks each for a value and hands it on. The first seven values go to
 * BaseActivity_MembersInjector's static setters for the inherited fields. The last two are written
 * straight into the activity's dma and analytics fields by this class's own static helpers.
 */
package br.com.cysanex.dalrolia.features.dma.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.PushNotificationManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.MembersInjector;

public final class DialMyAppActivity_MembersInjector implements MembersInjector<DialMyAppActivity> {
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  /**
   * Supplies a PushNotificationManager; injectMembers stores it in the activity's dma field.
   */
  private final Provider<PushNotificationManager> dmaProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only keeps the providers; no dependency is requested until injectMembers runs.
   */
  public DialMyAppActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<PushNotificationManager> dmaProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.dmaProvider = dmaProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls get on every provider once per injection, so each injection may receive fresh instances
   * unless a provider is scoped. The seven base-class fields are set before the activity's own two
   * fields.
   */
  @Override
  public void injectMembers(DialMyAppActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    injectDma(instance, dmaProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a ready value can be set without a provider; the value is stored with no null
   * check.
   */
  public static void injectDma(DialMyAppActivity instance, PushNotificationManager dma) {
    instance.dma = dma;
  }

  /**
   * Same direct field write as injectDma, for the AnalyticsTracker.
   */
  public static void injectAnalytics(DialMyAppActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
