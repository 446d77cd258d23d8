/*
 * Supplies HomePixAnalytics through the HomeAnalyticsModule singleton. get() resolves an
 * AnalyticsTracker and an AppConfig from its providers and hands them to the static
 * provideHomePixAnalytics, which forwards them to the module method and checks the result for
 * null.
 */
package br.com.cysanex.dalrolia.pix.di;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.HomePixAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeAnalyticsModule_ProvideHomePixAnalyticsFactory implements Factory<HomePixAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public HomeAnalyticsModule_ProvideHomePixAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider, Provider<AppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomePixAnalytics get() {
    return provideHomePixAnalytics(analyticsProvider.get(), appConfigProvider.get());
  }

  public static HomePixAnalytics provideHomePixAnalytics(AnalyticsTracker analytics,
      AppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the failure shows up here rather than wherever the value would have been injected.
    return Preconditions.checkNotNullFromProvides(HomeAnalyticsModule.INSTANCE.provideHomePixAnalytics(analytics, appConfig));
  }
}
