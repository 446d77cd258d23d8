/*
 * Builds ThumbRateAppViewModel instances for Dagger. Each get() call constructs a new view model
 * with the analytics tracker, then sets its use case and router fields through
 * ThumbRateAppViewModel_MembersInjector, asking every provider for one value.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.Router;

import dagger.internal.Factory;

public final class ThumbRateAppViewModel_Factory implements Factory<ThumbRateAppViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider;

  private final Provider<Router> routerProvider;

  public ThumbRateAppViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider, Provider<Router> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.evaluateAppUseCaseProvider = evaluateAppUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ThumbRateAppViewModel get() {
    // Only the tracker is a constructor argument, so evaluateAppUseCase and router are still unset
    // while the constructor body runs.
    ThumbRateAppViewModel instance = newInstance(analyticsProvider.get());
    ThumbRateAppViewModel_MembersInjector.injectEvaluateAppUseCase(instance, evaluateAppUseCaseProvider.get());
    ThumbRateAppViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * This builds the view model from a tracker alone and leaves both injected fields unset.
   */
  public static ThumbRateAppViewModel newInstance(AnalyticsTracker analytics) {
    return new ThumbRateAppViewModel(analytics);
  }
}
