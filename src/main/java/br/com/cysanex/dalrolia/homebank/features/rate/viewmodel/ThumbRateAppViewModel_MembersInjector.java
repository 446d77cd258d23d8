/*
 * Assigns the field-injected dependencies of ThumbRateAppViewModel. injectMembers takes an
 * EvaluateAppUseCase and a Router from its providers and writes them through the static setters,
 * which ThumbRateAppViewModel_Factory also calls right after construction.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase;

import javax.inject.Provider;
import dalrolia.Router;

import dagger.MembersInjector;

public final class ThumbRateAppViewModel_MembersInjector implements MembersInjector<ThumbRateAppViewModel> {
  private final Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider;

  private final Provider<Router> routerProvider;

  public ThumbRateAppViewModel_MembersInjector(
      Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider, Provider<Router> routerProvider) {
    this.evaluateAppUseCaseProvider = evaluateAppUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ThumbRateAppViewModel instance) {
    // Each provider is queried once per call, and the use case is set before the router.
    injectEvaluateAppUseCase(instance, evaluateAppUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectEvaluateAppUseCase(ThumbRateAppViewModel instance,
      EvaluateAppUseCase evaluateAppUseCase) {
    // The field is written directly, so it must be accessible from this package.
    instance.evaluateAppUseCase = evaluateAppUseCase;
  }

  public static void injectRouter(ThumbRateAppViewModel instance, Router router) {
    instance.router = router;
  }
}
