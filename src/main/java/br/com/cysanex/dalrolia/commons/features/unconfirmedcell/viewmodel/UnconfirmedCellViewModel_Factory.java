/*
 * Builds UnconfirmedCellViewModel objects for Dagger. On each call, get takes an AnalyticsTracker
 * from its provider and passes it to newInstance, which can also be called directly.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;

import dagger.internal.Factory;

public final class UnconfirmedCellViewModel_Factory implements Factory<UnconfirmedCellViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public UnconfirmedCellViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnconfirmedCellViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static UnconfirmedCellViewModel newInstance(AnalyticsTracker analytics) {
    return new UnconfirmedCellViewModel(analytics);
  }
}
