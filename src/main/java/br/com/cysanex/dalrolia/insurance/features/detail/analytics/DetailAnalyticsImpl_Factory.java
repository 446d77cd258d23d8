/*
 * Builds DetailAnalyticsImpl objects from two dependencies: get() resolves an AnalyticsTracker and
 * an AppConfig from their providers and passes both to newInstance, which runs the constructor.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.analytics;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailAnalyticsImpl_Factory implements Factory<DetailAnalyticsImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DetailAnalyticsImpl_Factory(
      Provider<AnalyticsTracker> analyticsProvider, Provider<AppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DetailAnalyticsImpl get() {
    // Both providers are resolved on every get(), tracker first because Java evaluates arguments
    // left to right, and the factory keeps no built instance.
    return newInstance(analyticsProvider.get(), appConfigProvider.get());
  }

  public static DetailAnalyticsImpl newInstance(
      AnalyticsTracker analytics, AppConfig appConfig) {
    return new DetailAnalyticsImpl(analytics, appConfig);
  }
}
