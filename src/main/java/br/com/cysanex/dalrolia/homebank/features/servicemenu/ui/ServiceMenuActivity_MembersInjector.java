/*
 * Fills ServiceMenuActivity's injected fields from eight providers. Seven of them target fields
 * declared on BaseActivity and are set through BaseActivity_MembersInjector's static setters. The
 * eighth, a SessionManager, goes into the activity's own chat field via injectChat. The
 * constructor only stores the providers, and each injectMembers call asks every provider for one
 * value.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.SessionManager;

import dagger.MembersInjector;

public final class ServiceMenuActivity_MembersInjector implements MembersInjector<ServiceMenuActivity> {
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  /**
   * Supplies the SessionManager that injectChat assigns to the activity's chat field.
   */
  private final Provider<SessionManager> chatProvider;

  /**
   * Providers are only stored here and are not called until injectMembers runs, so each dependency
   * is resolved per injection rather than when this injector is built.
   */
  public ServiceMenuActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider, Provider<SessionManager> chatProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public void injectMembers(ServiceMenuActivity instance) {
    // Superclass fields are filled first, in the same order as the constructor parameters, and the
    // activity's own chat field comes last. If a provider throws, every field after it stays
    // unset.
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    injectChat(instance, chatProvider.get());
  }

  /**
   * Static, so chat can be set without a MembersInjector instance. It writes the field directly,
   * so chat must be accessible from this package.
   */
  public static void injectChat(ServiceMenuActivity instance, SessionManager chat) {
    instance.chat = chat;
  }
}
