/*
 * Creates LastEntriesViewModel objects for Dagger from four providers. get() calls getInstance(),
 * which fetches the analytics tracker, the use case, the router and the refresh observer manager
 * in that order and passes them to the static newInstance(), where the constructor runs. Each step
 * also rewrites the static counters flowKey and flowIndex, which all instances share, and throws
 * on a chosen parity of the latest sum, so whether a call returns depends on what earlier calls
 * left.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.domain.GetLastEntriesUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;

import dagger.internal.Factory;

public final class LastEntriesViewModel_Factory implements Factory {
  // Rolling counters; some of their parities deliberately abort the call.
  private static int flowKey;
  private static int flowIndex = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetLastEntriesUseCase> lastEntriesUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public LastEntriesViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetLastEntriesUseCase> lastEntriesUseCaseProvider, Provider<Router> routerProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lastEntriesUseCaseProvider = lastEntriesUseCaseProvider;
    this.routerProvider = routerProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public Object get() {
    // Starting from flowKey 0 and flowIndex 1, this sets flowKey to 86; getInstance() then reaches
    // beforeCreate 200 and afterCreate 139, newInstance() sees 145, and next here is 127, so the
    // first call returns the model.
    flowKey = (flowIndex + 85) % 128;
    LastEntriesViewModel model = getInstance();
    int next = flowKey + 55;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
    return model;
  }

  public LastEntriesViewModel getInstance() {
    flowIndex = (flowKey + 11) % 128;
    AnalyticsTracker analytics = analyticsProvider.get();
    int afterAnalytics = flowIndex + 73;
    flowKey = afterAnalytics % 128;
    // An odd sum still fetches the use case before throwing, after the analytics tracker was
    // already obtained.
    if (afterAnalytics % 2 != 0) {
      lastEntriesUseCaseProvider.get();
      throw new NullPointerException();
    }
    GetLastEntriesUseCase lastEntriesUseCase = lastEntriesUseCaseProvider.get();
    flowIndex = (flowKey + 41) % 128;
    Router router = routerProvider.get();
    RefreshObserverManager refreshObservable = refreshObservableProvider.get();
    int beforeCreate = flowIndex + 117;
    flowKey = beforeCreate % 128;
    LastEntriesViewModel model = newInstance(analytics, lastEntriesUseCase, router, refreshObservable);
    // This check comes after newInstance(), so on an odd sum the view model is already built, and
    // newInstance() has already rewritten flowIndex, when the exception is thrown.
    if (beforeCreate % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    int afterCreate = flowKey + 67;
    flowIndex = afterCreate % 128;
    if (afterCreate % 2 == 0) {
      throw new NullPointerException();
    }
    return model;
  }

  public static LastEntriesViewModel newInstance(AnalyticsTracker analytics,
      GetLastEntriesUseCase lastEntriesUseCase, Router router,
      RefreshObserverManager refreshObservable) {
    LastEntriesViewModel model = new LastEntriesViewModel(analytics, lastEntriesUseCase, router, refreshObservable);
    int next = flowKey + 73;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
    return model;
  }
}
