/*
 * Fills the injectable fields of an AppSettingsActivity. Seven values go through
 * BaseActivity_MembersInjector helpers into the base activity's fields, and the
 * PasswordAuthenticator goes directly into the activity's own fingerprint field. Every
 * injectMembers call asks each provider for one value, in a fixed order, and the activity instance
 * must already exist. Apart from the providers the injector keeps no state, so one injector can
 * fill any number of activities.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.DataStorage;
import dalrolia.PasswordAuthenticator;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.MembersInjector;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<PasswordAuthenticator> fingerprintProvider;

  /**
   * Only stores the providers. The values are taken later, on each injectMembers call, so creating
   * the injector does not touch any dependency.
   */
  public AppSettingsActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider, Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<PasswordAuthenticator> fingerprintProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.fingerprintProvider = fingerprintProvider;
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    // Base-class fields are set before the subclass field, one provider at a time. If a provider
    // throws partway through, the fields after it stay unset and the activity is left partly
    // injected.
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    injectFingerprint(instance, fingerprintProvider.get());
  }

  /**
   * Static so that the fingerprint field can be set on its own, without a full injector. The
   * direct assignment requires fingerprint to be non-private and visible from this package.
   */
  public static void injectFingerprint(AppSettingsActivity instance,
      PasswordAuthenticator fingerprint) {
    instance.fingerprint = fingerprint;
  }
}
