/*
 * Fills the injected fields of a FirstAccessActivity. injectMembers asks each of the eight stored
 * providers for one value per call. It passes seven of them to the static setters of
 * BaseActivity_MembersInjector and sets the activity's own chat field through injectChat. The
 * providers are only queried when injectMembers runs, so whether two activities share an object
 * depends on the providers handed to the constructor.
 */
package br.com.cysanex.dalrolia.features.firstaccess.ui;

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

public final class FirstAccessActivity_MembersInjector implements MembersInjector<FirstAccessActivity> {
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  /**
   * Supplies a SessionManager, which ends up in the activity's chat field rather than under a
   * matching name.
   */
  private final Provider<SessionManager> chatProvider;

  public FirstAccessActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider, Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<SessionManager> chatProvider) {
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
  public void injectMembers(FirstAccessActivity instance) {
    // Base-class fields are set first, in this fixed order, before the subclass's own field; each
    // setter is a static method of the base class's injector, so this class never touches those
    // fields itself.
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
   * Static and provider-free, so it can set the field on any FirstAccessActivity with a ready
   * value; it assigns the field directly, which requires chat to be accessible from this package.
   */
  public static void injectChat(FirstAccessActivity instance, SessionManager chat) {
    instance.chat = chat;
  }
}
