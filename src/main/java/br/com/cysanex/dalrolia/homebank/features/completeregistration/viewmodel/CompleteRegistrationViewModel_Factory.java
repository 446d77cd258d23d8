/*
 * Dagger factory for CompleteRegistrationViewModel. get() delegates to getViewModel(), which pulls
 * an AnalyticsTracker from its provider and passes it to the static newInstance. The static
 * counters are shared by all factory instances and change on every call.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompleteRegistrationViewModel_Factory implements Factory {
  // Rolling counters updated around each call; their parity decides some paths below.
  private static int sequenceCounter = 1;
  private static int checksumState;
  /**
   * Queried again on each getViewModel call, so the binding for the tracker decides whether
   * instances are shared.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  public CompleteRegistrationViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    sequenceCounter = (checksumState + 113) % 128;
    CompleteRegistrationViewModel model = getViewModel();
    sequenceCounter = (checksumState + 33) % 128;
    if (sequenceCounter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  public CompleteRegistrationViewModel getViewModel() {
    checksumState = (sequenceCounter + 71) % 128;
    CompleteRegistrationViewModel model = newInstance(analyticsProvider.get());
    sequenceCounter = (checksumState + 1) % 128;
    return model;
  }

  /**
   * Builds the model from an already-resolved tracker without touching the provider.
   */
  public static CompleteRegistrationViewModel newInstance(AnalyticsTracker analytics) {
    CompleteRegistrationViewModel model = new CompleteRegistrationViewModel(analytics);
    checksumState = (sequenceCounter + 77) % 128;
    return model;
  }
}
