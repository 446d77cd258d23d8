/*
 * Builds ValidateSmsTokenViewModel instances for Dagger. The constructor stores seven providers.
 * Each get() call asks every provider for a value, in field order, and hands the results to
 * newInstance, which calls the view model constructor. The stored providers are the only state
 * between calls, so whether a dependency is reused depends on how its provider is scoped.
 * newInstance can also be called directly with dependencies that are already built.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel;

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase;
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.ValidateSmsTokenLoggedInUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AuthFinishedNotifier;
import dalrolia.AuthInfoHolder;
import javax.inject.Provider;
import dalrolia.UserIdentityManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ValidateSmsTokenViewModel_Factory implements Factory<ValidateSmsTokenViewModel> {
  /**
   * Providers are kept instead of resolved values, so no dependency is created when the factory is
   * built, only when get() runs.
   */
  private final Provider<ValidateSmsTokenLoggedInUseCase> validateSmsTokenLoggedInUseCaseProvider;

  private final Provider<GetSmsTokenLoggedInUseCase> getSmsTokenLoggedInUseCaseProvider;

  private final Provider<UserIdentityManager> dynatraceProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AuthFinishedNotifier> twoFactorObservableProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  /**
   * Arguments are passed on by position, so this order mirrors newInstance and the view model
   * constructor; because all seven types differ, a mismatched order fails to compile instead of
   * wiring the wrong dependency.
   */
  public ValidateSmsTokenViewModel_Factory(
      Provider<ValidateSmsTokenLoggedInUseCase> validateSmsTokenLoggedInUseCaseProvider,
      Provider<GetSmsTokenLoggedInUseCase> getSmsTokenLoggedInUseCaseProvider,
      Provider<UserIdentityManager> dynatraceProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AuthFinishedNotifier> twoFactorObservableProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider) {
    this.validateSmsTokenLoggedInUseCaseProvider = validateSmsTokenLoggedInUseCaseProvider;
    this.getSmsTokenLoggedInUseCaseProvider = getSmsTokenLoggedInUseCaseProvider;
    this.dynatraceProvider = dynatraceProvider;
    this.analyticsProvider = analyticsProvider;
    this.twoFactorObservableProvider = twoFactorObservableProvider;
    this.userInfoProvider = userInfoProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
  }

  @Override
  public ValidateSmsTokenViewModel get() {
    // Every call resolves all seven providers again, so two get() calls yield two view model
    // instances; no null check is made on the resolved values here.
    return newInstance(validateSmsTokenLoggedInUseCaseProvider.get(), getSmsTokenLoggedInUseCaseProvider.get(), dynatraceProvider.get(), analyticsProvider.get(), twoFactorObservableProvider.get(), userInfoProvider.get(), authenticationInfoProvider.get());
  }

  public static ValidateSmsTokenViewModel newInstance(
      ValidateSmsTokenLoggedInUseCase validateSmsTokenLoggedInUseCase,
      GetSmsTokenLoggedInUseCase getSmsTokenLoggedInUseCase,
      UserIdentityManager dynatraceProvider, AnalyticsTracker analyticsProvider,
      AuthFinishedNotifier twoFactorObservableProvider, UserInfoHolder userInfoProvider,
      AuthInfoHolder authenticationInfoProvider) {
    return new ValidateSmsTokenViewModel(validateSmsTokenLoggedInUseCase, getSmsTokenLoggedInUseCase, dynatraceProvider, analyticsProvider, twoFactorObservableProvider, userInfoProvider, authenticationInfoProvider);
  }
}
