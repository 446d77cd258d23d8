/*
 * Supplies AcceptTermsViewModel instances for dependency injection. get takes a fresh value from
 * each of the two providers on every call and passes them to newInstance, which calls the
 * constructor. Callers that already hold a RemoteConfigManager and an AnalyticsTracker can call
 * newInstance directly.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class AcceptTermsViewModel_Factory implements Factory<AcceptTermsViewModel> {
  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AcceptTermsViewModel_Factory(
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AcceptTermsViewModel get() {
    // The arguments are evaluated left to right, so the remote config provider is queried before
    // the analytics provider.
    return newInstance(
        customRemoteConfigProvider.get(),
        analyticsProvider.get()
    );
  }

  public static AcceptTermsViewModel newInstance(RemoteConfigManager customRemoteConfigManager,
      AnalyticsTracker analyticsTracker) {
    return new AcceptTermsViewModel(customRemoteConfigManager, analyticsTracker);
  }
}
