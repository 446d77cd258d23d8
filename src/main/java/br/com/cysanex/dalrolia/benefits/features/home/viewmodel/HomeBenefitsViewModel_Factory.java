/*
 * Supplies HomeBenefitsViewModel instances: get() resolves the use case, the card-benefits toggle
 * and the tracker from their providers, then newInstance passes them to the view model's
 * constructor. Each get() call constructs a fresh view model, while whether its dependencies are
 * shared depends on how each provider is bound.
 */
package br.com.cysanex.dalrolia.benefits.features.home.viewmodel;

import br.com.cysanex.dalrolia.benefits.features.home.domain.HomeBenefitsUseCase;

import javax.inject.Provider;
import dalrolia.CardBenefitsToggle;
import dalrolia.BenefitsTracker;

import dagger.internal.Factory;

public final class HomeBenefitsViewModel_Factory implements Factory<HomeBenefitsViewModel> {
  private final Provider<HomeBenefitsUseCase> homeBenefitsUseCaseProvider;

  private final Provider<CardBenefitsToggle> cardBenefitsToggleProvider;

  private final Provider<BenefitsTracker> homeBenefitsAnalyticsProvider;

  public HomeBenefitsViewModel_Factory(Provider<HomeBenefitsUseCase> homeBenefitsUseCaseProvider,
      Provider<CardBenefitsToggle> cardBenefitsToggleProvider,
      Provider<BenefitsTracker> homeBenefitsAnalyticsProvider) {
    this.homeBenefitsUseCaseProvider = homeBenefitsUseCaseProvider;
    this.cardBenefitsToggleProvider = cardBenefitsToggleProvider;
    this.homeBenefitsAnalyticsProvider = homeBenefitsAnalyticsProvider;
  }

  @Override
  public HomeBenefitsViewModel get() {
    // Providers are only asked at this point, in argument order, so nothing is looked up when the
    // factory itself is built, only when a view model is requested.
    return newInstance(homeBenefitsUseCaseProvider.get(), cardBenefitsToggleProvider.get(), homeBenefitsAnalyticsProvider.get());
  }

  public static HomeBenefitsViewModel newInstance(HomeBenefitsUseCase homeBenefitsUseCase,
      CardBenefitsToggle cardBenefitsToggle, BenefitsTracker homeBenefitsAnalytics) {
    return new HomeBenefitsViewModel(homeBenefitsUseCase, cardBenefitsToggle, homeBenefitsAnalytics);
  }
}
