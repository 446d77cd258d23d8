/*
 * Builds UnsecureDeviceViewModel instances for Dagger: each get call pulls an AnalyticsTracker
 * from the stored provider and hands it to newInstance, so every call yields a new view model.
 */
package br.com.cysanex.dalrolia.features.dexruntime.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnsecureDeviceViewModel_Factory implements Factory<UnsecureDeviceViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public UnsecureDeviceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnsecureDeviceViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static UnsecureDeviceViewModel newInstance(AnalyticsTracker analytics) {
    return new UnsecureDeviceViewModel(analytics);
  }
}
