/*
 * Builds ValidatePinUnblockCreditCardViewModel instances in two stages. First, six dependencies
 * are passed to the constructor through newInstance. Then five more are written into the view
 * model's fields through the static setters of
 * ValidatePinUnblockCreditCardViewModel_MembersInjector. Each get() call pulls one value from
 * every held provider and returns a new view model.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel;

import br.com.cysanex.dalrolia.commons.features.insurance.domain.GetEligibleInsuranceUseCase;
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase;
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain.UnblockCreditCardUseCase;
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.CreditCardStatusHolder;
import dalrolia.DirtyStateStore;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ValidatePinUnblockCreditCardViewModel_Factory implements Factory<ValidatePinUnblockCreditCardViewModel> {
  /**
   * The first six providers supply constructor arguments, and the five from
   * creditCardStatusInfoProvider onward supply field setters.
   */
  private final Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider;

  private final Provider<UnblockCreditCardUseCase> unblockCreditCardUseCaseProvider;

  private final Provider<GetEligibleInsuranceUseCase> getEligibleInsuranceUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CryptoHandler> cryptoHandlerProvider;

  /**
   * Values from this provider and the four after it never reach the constructor, so the view model
   * cannot use them while its constructor runs.
   */
  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  /**
   * Only stores the providers. No provider is queried until get(), so creating the factory
   * constructs no dependency.
   */
  public ValidatePinUnblockCreditCardViewModel_Factory(
      Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider,
      Provider<UnblockCreditCardUseCase> unblockCreditCardUseCaseProvider,
      Provider<GetEligibleInsuranceUseCase> getEligibleInsuranceUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<AppConfig> appConfigProvider,
      Provider<CryptoHandler> cryptoHandlerProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<Router> routerProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<DirtyStateStore> dirtyStateProvider) {
    this.getVirtualKeyboardUseCaseProvider = getVirtualKeyboardUseCaseProvider;
    this.unblockCreditCardUseCaseProvider = unblockCreditCardUseCaseProvider;
    this.getEligibleInsuranceUseCaseProvider = getEligibleInsuranceUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.cryptoHandlerProvider = cryptoHandlerProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.dirtyStateProvider = dirtyStateProvider;
  }

  @Override
  public ValidatePinUnblockCreditCardViewModel get() {
    // Constructor arguments come from the first six providers in parameter order, through the same
    // static newInstance path that callers holding the values can use directly.
    ValidatePinUnblockCreditCardViewModel instance = newInstance(getVirtualKeyboardUseCaseProvider.get(), unblockCreditCardUseCaseProvider.get(), getEligibleInsuranceUseCaseProvider.get(), userInfoProvider.get(), appConfigProvider.get(), cryptoHandlerProvider.get());
    // These setters run only after the constructor returns, so the five fields stay unset until
    // then. The order matches injectMembers in the members injector.
    ValidatePinUnblockCreditCardViewModel_MembersInjector.injectCreditCardStatusInfo(instance, creditCardStatusInfoProvider.get());
    ValidatePinUnblockCreditCardViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ValidatePinUnblockCreditCardViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    ValidatePinUnblockCreditCardViewModel_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    ValidatePinUnblockCreditCardViewModel_MembersInjector.injectDirtyState(instance, dirtyStateProvider.get());
    // A new instance is returned on every call. Whether its dependencies are shared with other
    // instances depends on how each provider is scoped.
    return instance;
  }

  /**
   * Calls only the constructor, so a view model obtained here lacks the five injected fields until
   * the members injector is applied.
   */
  public static ValidatePinUnblockCreditCardViewModel newInstance(
      GetVirtualKeyboardUseCase getVirtualKeyboardUseCase,
      UnblockCreditCardUseCase unblockCreditCardUseCase,
      GetEligibleInsuranceUseCase getEligibleInsuranceUseCase, UserInfoHolder userInfo,
      AppConfig appConfig, CryptoHandler cryptoHandler) {
    return new ValidatePinUnblockCreditCardViewModel(getVirtualKeyboardUseCase, unblockCreditCardUseCase, getEligibleInsuranceUseCase, userInfo, appConfig, cryptoHandler);
  }
}
