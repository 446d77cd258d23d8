/*
 * Builds RecentActivitiesViewModel for Dagger from three providers: an analytics tracker, the
 * recent-activities use case and a refresh observer manager. get() resolves all three and passes
 * them to newInstance, which calls the constructor. The static newInstance also lets code that
 * already holds these dependencies build the view model without going through the providers.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.domain.GetRecentActivitiesUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;

import dagger.internal.Factory;

public final class RecentActivitiesViewModel_Factory implements Factory<RecentActivitiesViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetRecentActivitiesUseCase> recentActivitiesUseCaseProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public RecentActivitiesViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetRecentActivitiesUseCase> recentActivitiesUseCaseProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.recentActivitiesUseCaseProvider = recentActivitiesUseCaseProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public RecentActivitiesViewModel get() {
    // The providers are resolved in the order analytics, use case, refresh manager, which matches
    // the constructor's parameter order. Each call creates a new view model.
    return newInstance(analyticsProvider.get(), recentActivitiesUseCaseProvider.get(), refreshObservableProvider.get());
  }

  public static RecentActivitiesViewModel newInstance(AnalyticsTracker analytics,
      GetRecentActivitiesUseCase recentActivitiesUseCase, RefreshObserverManager refreshObservable) {
    return new RecentActivitiesViewModel(analytics, recentActivitiesUseCase, refreshObservable);
  }
}
