/*
 * Assembles ApagSalesViewModel from four collaborators, an AnalyticsTracker, a Router, a
 * GetApagLastSalesUseCase and a RefreshObserverManager, each taken from its own provider. The
 * factory stores only the providers and defers every lookup to get, which resolves all four and
 * hands them to newInstance in constructor order.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.domain.GetApagLastSalesUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;

import dagger.internal.Factory;

public final class ApagSalesViewModel_Factory implements Factory<ApagSalesViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GetApagLastSalesUseCase> getApagLastSalesUseCaseProvider;

  /**
   * Although the name speaks of an observable, the type is RefreshObserverManager, and the value
   * is passed on unchanged as the last constructor argument.
   */
  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public ApagSalesViewModel_Factory(
      Provider<AnalyticsTracker> analyticsProvider, Provider<Router> routerProvider,
      Provider<GetApagLastSalesUseCase> getApagLastSalesUseCaseProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.getApagLastSalesUseCaseProvider = getApagLastSalesUseCaseProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public ApagSalesViewModel get() {
    // Resolves all four providers on every call, so each ViewModel receives whatever instances
    // their scoping yields.
    return newInstance(analyticsProvider.get(), routerProvider.get(),
        getApagLastSalesUseCaseProvider.get(), refreshObservableProvider.get());
  }

  public static ApagSalesViewModel newInstance(AnalyticsTracker analytics, Router router,
      GetApagLastSalesUseCase getApagLastSalesUseCase, RefreshObserverManager refreshObservable) {
    return new ApagSalesViewModel(analytics, router, getApagLastSalesUseCase, refreshObservable);
  }
}
