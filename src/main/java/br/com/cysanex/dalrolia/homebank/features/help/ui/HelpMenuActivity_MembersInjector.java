/*
 * Fills the injected fields of a HelpMenuActivity. injectMembers takes one value from each of
 * eight providers and passes seven of them to the setters in BaseActivity_MembersInjector. It then
 * sets the activity's chat field through injectChat, so base class fields are always set before
 * that one.
 */
package br.com.cysanex.dalrolia.homebank.features.help.ui;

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

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class HelpMenuActivity_MembersInjector implements MembersInjector<HelpMenuActivity> {
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  // Supplies the value for HelpMenuActivity.chat. This is the only field this injector writes
  // itself rather than through BaseActivity_MembersInjector.
  private final Provider<SessionManager> chatProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public HelpMenuActivity_MembersInjector(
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
  public void injectMembers(HelpMenuActivity instance) {
    // Each provider is called once per injection, so one injectMembers call gives each field one
    // value. Calling it again fetches values anew and overwrites the fields.
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    // Runs last, after every BaseActivity field is set.
    injectChat(instance, chatProvider.get());
  }

  // Writes the field directly, so chat must be accessible from this package. A null argument is
  // stored as is.
  public static void injectChat(HelpMenuActivity instance, SessionManager chat) {
    instance.chat = chat;
  }
}
