/*
 * Fills the injectable fields of an AppTermsActivity from eight providers. injectMembers first
 * sets the seven fields inherited from BaseActivity through BaseActivity_MembersInjector's static
 * setters, then sets appConfig, the one field declared on AppTermsActivity itself. Each provider
 * is asked for a value once per injectMembers call, so a second call fetches fresh values from any
 * unscoped provider.
 */
package br.com.cysanex.dalrolia.profile.features.terms.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.AppConfig;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.MembersInjector;

public final class AppTermsActivity_MembersInjector implements MembersInjector<AppTermsActivity> {
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public AppTermsActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider, Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<AppConfig> appConfigProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(AppTermsActivity instance) {
    // The inherited fields are set before the subclass's own field, in the same order as the
    // constructor parameters.
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    // appConfig is set last and goes through this class's own setter, because it is the one field
    // not covered by BaseActivity_MembersInjector.
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Being static and public, this can be called without an injector instance. It assigns the field
   * directly with no null check, so a null argument leaves appConfig null.
   */
  public static void injectAppConfig(AppTermsActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
