/*
 * Builds an ApagServicesViewModel for Dagger by taking an analytics tracker, a router and a
 * shortcut-toggle use case from their providers and passing them to the constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.Router;

import dagger.internal.Factory;

public final class ApagServicesViewModel_Factory implements Factory<ApagServicesViewModel> {
  /**
   * Providers are stored instead of instances, so each dependency is resolved only when get runs,
   * not when the factory is created.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  public ApagServicesViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<Router> routerProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
  }

  @Override
  public ApagServicesViewModel get() {
    // Each call asks all three providers again and constructs a new view model; any sharing of
    // dependencies comes from how those providers are scoped.
    return newInstance(analyticsProvider.get(), routerProvider.get(), fetchShortcutTogglesUseCaseProvider.get());
  }

  public static ApagServicesViewModel newInstance(AnalyticsTracker analytics, Router router,
      FetchShortcutTogglesUseCase fetchShortcutTogglesUseCase) {
    return new ApagServicesViewModel(analytics, router, fetchShortcutTogglesUseCase);
  }
}
