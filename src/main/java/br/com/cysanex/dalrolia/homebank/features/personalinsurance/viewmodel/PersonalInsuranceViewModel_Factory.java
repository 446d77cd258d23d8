/*
 * Builds PersonalInsuranceViewModel instances for dependency injection. get() delegates to
 * createViewModel(), which pulls one object from each of the six providers in a fixed order
 * (contracted, next offer, limit, router, analytics, refresh) and hands them to the static
 * newInstance, which calls the constructor. Each step also rewrites the static counters
 * dispatchIndex and dispatchToken modulo 128. These counters are shared by every instance of the
 * factory, and the parity tests read them.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchNextInsuranceOfferUseCase;
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchPersonalInsuranceContractedUseCase;
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchPersonalInsuranceLimitUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;

import dagger.internal.Factory;

public final class PersonalInsuranceViewModel_Factory implements Factory {
  // Rolling counters; their parity selects the failing branches below.
  private static int dispatchIndex = 1;

  /**
   * Starts at 0 while dispatchIndex starts at 1. Each update adds a constant to the other counter
   * and keeps the result within 0 to 127.
   */
  private static int dispatchToken;
  private final Provider<FetchPersonalInsuranceContractedUseCase> fetchPersonalInsuranceContractedUseCaseProvider;

  private final Provider<FetchNextInsuranceOfferUseCase> fetchNextInsuranceOfferUseCaseProvider;

  private final Provider<FetchPersonalInsuranceLimitUseCase> fetchPersonalInsuranceLimitUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() or
   * createViewModel() runs.
   */
  public PersonalInsuranceViewModel_Factory(Provider<FetchPersonalInsuranceContractedUseCase> fetchPersonalInsuranceContractedUseCaseProvider, Provider<FetchNextInsuranceOfferUseCase> fetchNextInsuranceOfferUseCaseProvider, Provider<FetchPersonalInsuranceLimitUseCase> fetchPersonalInsuranceLimitUseCaseProvider, Provider<Router> routerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RefreshObserverManager> refreshObservableProvider) {
    this.fetchPersonalInsuranceContractedUseCaseProvider = fetchPersonalInsuranceContractedUseCaseProvider;
    this.fetchNextInsuranceOfferUseCaseProvider = fetchNextInsuranceOfferUseCaseProvider;
    this.fetchPersonalInsuranceLimitUseCaseProvider = fetchPersonalInsuranceLimitUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public Object get() {
    // From the initial values this sets dispatchIndex to (0 + 67) % 128 = 67.
    dispatchIndex = (dispatchToken + 67) % 128;
    PersonalInsuranceViewModel viewModel = createViewModel();
    int next = dispatchToken + 101;
    dispatchIndex = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return viewModel;
  }

  public PersonalInsuranceViewModel createViewModel() {
    // Continuing the trace from dispatchIndex 67, dispatchToken becomes (67 + 93) % 128 = 32. Then
    // dispatchIndex becomes 47, and the sum computed below is 78.
    dispatchToken = (dispatchIndex + 93) % 128;
    FetchPersonalInsuranceContractedUseCase fetchPersonalInsuranceContractedUseCase = fetchPersonalInsuranceContractedUseCaseProvider.get();
    dispatchIndex = (dispatchToken + 15) % 128;
    FetchNextInsuranceOfferUseCase fetchNextInsuranceOfferUseCase = fetchNextInsuranceOfferUseCaseProvider.get();
    // The limit use case is fetched untyped and cast to FetchPersonalInsuranceLimitUseCase after
    // the counter update. A provider that returns another type fails there with
    // ClassCastException.
    Object limitUseCase = fetchPersonalInsuranceLimitUseCaseProvider.get();
    int next = dispatchIndex + 31;
    dispatchToken = next % 128;
    FetchPersonalInsuranceLimitUseCase fetchPersonalInsuranceLimitUseCase = (FetchPersonalInsuranceLimitUseCase) limitUseCase;
    Router router = routerProvider.get();
    if (next % 2 != 0) {
      int fault = 45 / 0;
    }
    dispatchToken = (dispatchIndex + 15) % 128;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    dispatchIndex = (dispatchToken + 73) % 128;
    // Arguments are evaluated left to right, so the refresh provider is called last, after the
    // analytics provider.
    PersonalInsuranceViewModel viewModel = newInstance(fetchPersonalInsuranceContractedUseCase, fetchNextInsuranceOfferUseCase, fetchPersonalInsuranceLimitUseCase, router, analyticsTracker, refreshObservableProvider.get());
    next = dispatchIndex + 29;
    dispatchToken = next % 128;
    if (next % 2 != 0) {
      int fault = 75 / 0;
    }
    return viewModel;
  }

  /**
   * Static, so callers that already hold the six dependencies can build the view model without
   * providers. It still advances dispatchToken from dispatchIndex.
   */
  public static PersonalInsuranceViewModel newInstance(FetchPersonalInsuranceContractedUseCase fetchPersonalInsuranceContractedUseCase, FetchNextInsuranceOfferUseCase fetchNextInsuranceOfferUseCase, FetchPersonalInsuranceLimitUseCase fetchPersonalInsuranceLimitUseCase, Router router, AnalyticsTracker analyticsTracker, RefreshObserverManager refreshObserverManager) {
    PersonalInsuranceViewModel viewModel = new PersonalInsuranceViewModel(fetchPersonalInsuranceContractedUseCase, fetchNextInsuranceOfferUseCase, fetchPersonalInsuranceLimitUseCase, router, analyticsTracker, refreshObserverManager);
    dispatchToken = (dispatchIndex + 119) % 128;
    return viewModel;
  }
}
