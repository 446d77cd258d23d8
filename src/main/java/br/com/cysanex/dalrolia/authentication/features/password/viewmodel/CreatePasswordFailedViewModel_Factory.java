/*
 * Builds CreatePasswordFailedViewModel instances for Dagger: get() pulls an SMS token use case and
 * an analytics tracker from the injected providers and passes them to newInstance, which calls the
 * constructor.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreatePasswordFailedViewModel_Factory implements Factory<CreatePasswordFailedViewModel> {
  private final Provider<GetSmsTokenLoggedOutUseCase> getSmsTokenLoggedOutUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CreatePasswordFailedViewModel_Factory(
      Provider<GetSmsTokenLoggedOutUseCase> getSmsTokenLoggedOutUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getSmsTokenLoggedOutUseCaseProvider = getSmsTokenLoggedOutUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreatePasswordFailedViewModel get() {
    // Every call asks both providers again, so whether instances share these dependencies depends
    // on each provider's scope; the arguments follow the constructor's order.
    return newInstance(getSmsTokenLoggedOutUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CreatePasswordFailedViewModel newInstance(
      GetSmsTokenLoggedOutUseCase getSmsTokenLoggedOutUseCase, AnalyticsTracker analytics) {
    return new CreatePasswordFailedViewModel(getSmsTokenLoggedOutUseCase, analytics);
  }
}
