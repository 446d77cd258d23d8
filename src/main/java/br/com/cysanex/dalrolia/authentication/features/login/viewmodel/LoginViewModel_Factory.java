/*
 * Builds LoginViewModel objects for Dagger. The constructor only stores fifteen providers, and
 * each get() call creates a fresh view model with the no-argument constructor, then pulls one
 * value from every provider and passes it to the matching LoginViewModel_MembersInjector method.
 * Nothing is cached here, so two get() calls give two separate view models. Whether they share
 * dependencies depends on how each provider is scoped.
 */
package br.com.cysanex.dalrolia.authentication.features.login.viewmodel;

import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase;
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase;
import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList;
import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsTracker;
import dalrolia.AuthInfoHolder;
import dalrolia.DataStorage;
import javax.inject.Provider;
import dalrolia.MarketingCloudPushManager;
import dalrolia.PasswordAuthenticator;
import dalrolia.PreferencesStorage;
import dalrolia.RecaptchaProvider;
import dalrolia.RemoteConfigManager;
import dalrolia.StatementMonthsHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each provider field is kept for the factory's lifetime and queried once per view model built,
   * never at construction time.
   */
  private final Provider<LogInUseCase> loginUseCaseProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<PasswordAuthenticator> fingerprintProvider;

  private final Provider<RecaptchaProvider> recaptchaProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider;

  private final Provider<MarketingCloudPushManager> marketingCloudProvider;

  private final Provider<FetchFeatureTogglesUseCase> fetchFeatureFlagsUseCaseProvider;

  private final Provider<StatementMonthsHolder> statementInfoProvider;

  private final Provider<StatementDetailsTransactionList> statementDetailsTransactionListProvider;

  /**
   * The providers are stored without calling them, so no dependency is created until get() runs.
   * Every parameter type is distinct, so a mismatched argument fails to compile rather than wiring
   * the wrong object.
   */
  public LoginViewModel_Factory(Provider<LogInUseCase> loginUseCaseProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<PasswordAuthenticator> fingerprintProvider,
      Provider<RecaptchaProvider> recaptchaProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider,
      Provider<MarketingCloudPushManager> marketingCloudProvider,
      Provider<FetchFeatureTogglesUseCase> fetchFeatureFlagsUseCaseProvider,
      Provider<StatementMonthsHolder> statementInfoProvider,
      Provider<StatementDetailsTransactionList> statementDetailsTransactionListProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.recaptchaProvider = recaptchaProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.userInfoProvider = userInfoProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.clientIdentificationUseCaseProvider = clientIdentificationUseCaseProvider;
    this.marketingCloudProvider = marketingCloudProvider;
    this.fetchFeatureFlagsUseCaseProvider = fetchFeatureFlagsUseCaseProvider;
    this.statementInfoProvider = statementInfoProvider;
    this.statementDetailsTransactionListProvider = statementDetailsTransactionListProvider;
  }

  @Override
  public LoginViewModel get() {
    // The object exists before any field is injected, so the LoginViewModel constructor sees all
    // of these fields unset and cannot rely on them.
    LoginViewModel instance = newInstance();
    // Each provider is asked for a value on every get() call; a provider may hand back a new
    // object or one already shared, and this factory does not distinguish the two.
    LoginViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    LoginViewModel_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    LoginViewModel_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    LoginViewModel_MembersInjector.injectFingerprint(instance, fingerprintProvider.get());
    LoginViewModel_MembersInjector.injectRecaptcha(instance, recaptchaProvider.get());
    LoginViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LoginViewModel_MembersInjector.injectAuthenticationInfo(instance, authenticationInfoProvider.get());
    LoginViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    LoginViewModel_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    // Injection runs in this fixed order, one dependency at a time. If a provider throws partway
    // through, the exception propagates and the partly filled instance is never returned.
    LoginViewModel_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    LoginViewModel_MembersInjector.injectClientIdentificationUseCase(instance, clientIdentificationUseCaseProvider.get());
    LoginViewModel_MembersInjector.injectMarketingCloud(instance, marketingCloudProvider.get());
    LoginViewModel_MembersInjector.injectFetchFeatureFlagsUseCase(instance, fetchFeatureFlagsUseCaseProvider.get());
    LoginViewModel_MembersInjector.injectStatementInfo(instance, statementInfoProvider.get());
    // This is the last of the fifteen injections; after it every injected field on the instance
    // has been set.
    LoginViewModel_MembersInjector.injectStatementDetailsTransactionList(instance, statementDetailsTransactionListProvider.get());
    // Only a fully injected view model leaves get().
    return instance;
  }

  /**
   * Only constructs the object and injects nothing, so a caller using it alone gets a view model
   * whose injected fields are all unset.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
