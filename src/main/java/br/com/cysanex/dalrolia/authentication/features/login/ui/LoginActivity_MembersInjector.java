/*
 * Dagger member injector for LoginActivity. It holds ten providers. In injectMembers it first
 * fills the seven fields the activity inherits from BaseActivity through
 * BaseActivity_MembersInjector, then the three fields declared on LoginActivity through its own
 * static setters. Each provider is asked for one value per injection.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.BannerManager;
import dalrolia.DataStorage;
import dalrolia.PasswordAuthenticator;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The first seven providers feed the BaseActivity fields, and their order here matches the order
   * of the calls in injectMembers.
   */
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  /**
   * Supplies the PasswordAuthenticator stored in the activity's fingerprint field.
   */
  private final Provider<PasswordAuthenticator> fingerprintProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  /**
   * Supplies the BannerManager stored in the activity's personalization field.
   */
  private final Provider<BannerManager> personalizationProvider;

  public LoginActivity_MembersInjector(Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<PasswordAuthenticator> fingerprintProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<BannerManager> personalizationProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.userInfoProvider = userInfoProvider;
    this.personalizationProvider = personalizationProvider;
  }

  /**
   * Base-class fields are set before the LoginActivity ones. The three setters below assign the
   * provided value directly, so a null returned by those providers ends up in the field.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    injectFingerprint(instance, fingerprintProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectPersonalization(instance, personalizationProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must be visible
   * from this package. They can also be called with values that do not come from a provider.
   */
  public static void injectFingerprint(LoginActivity instance,
      PasswordAuthenticator fingerprint) {
    instance.fingerprint = fingerprint;
  }

  /**
   * This overwrites any earlier userInfo value, so calling injectMembers twice replaces these
   * fields with fresh provider values.
   */
  public static void injectUserInfo(LoginActivity instance, UserInfoHolder userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectPersonalization(LoginActivity instance,
      BannerManager personalization) {
    instance.personalization = personalization;
  }
}
