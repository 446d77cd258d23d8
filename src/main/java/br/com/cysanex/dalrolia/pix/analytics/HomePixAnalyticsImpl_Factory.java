/*
 * Builds HomePixAnalyticsImpl for Dagger from an analytics tracker and an app config. On each
 * call, get and createPixAnalytics ask both providers for a value and construct a new instance, so
 * nothing is cached here. newInstance lets callers supply the two dependencies directly.
 */
package br.com.cysanex.dalrolia.pix.analytics;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePixAnalyticsImpl_Factory implements Factory<HomePixAnalyticsImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public HomePixAnalyticsImpl_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomePixAnalyticsImpl get() {
    return createPixAnalytics();
  }

  public HomePixAnalyticsImpl createPixAnalytics() {
    return newInstance(analyticsProvider.get(), appConfigProvider.get());
  }

  public static HomePixAnalyticsImpl newInstance(AnalyticsTracker analytics, AppConfig appConfig) {
    return new HomePixAnalyticsImpl(analytics, appConfig);
  }
}
