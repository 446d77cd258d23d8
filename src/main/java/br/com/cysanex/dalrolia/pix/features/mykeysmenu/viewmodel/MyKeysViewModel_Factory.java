/*
 * Builds MyKeysViewModel for Dagger from two injected dependencies. get resolves a
 * KeyWithClaimsSource and an AnalyticsTracker from their providers, then newInstance passes them
 * to the constructor in that order.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.KeyWithClaimsSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyKeysViewModel_Factory implements Factory<MyKeysViewModel> {
  private final Provider<KeyWithClaimsSource> getKeysWithClaimsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public MyKeysViewModel_Factory(
      Provider<KeyWithClaimsSource> getKeysWithClaimsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getKeysWithClaimsUseCaseProvider = getKeysWithClaimsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyKeysViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever instances
    // their bindings return at that moment.
    return newInstance(getKeysWithClaimsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static MyKeysViewModel newInstance(KeyWithClaimsSource getKeysWithClaimsUseCase,
      AnalyticsTracker analytics) {
    return new MyKeysViewModel(getKeysWithClaimsUseCase, analytics);
  }
}
