/*
 * Builds MyKeysMenuAnalyticsImpl for Dagger from a single analytics tracker provider. Each get or
 * createMyKeysMenuAnalytics call asks the provider for a tracker and constructs a new instance
 * through newInstance. newInstance can also be called directly with a tracker.
 */
package br.com.cysanex.dalrolia.pix.analytics;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyKeysMenuAnalyticsImpl_Factory implements Factory<MyKeysMenuAnalyticsImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public MyKeysMenuAnalyticsImpl_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyKeysMenuAnalyticsImpl get() {
    return createMyKeysMenuAnalytics();
  }

  public MyKeysMenuAnalyticsImpl createMyKeysMenuAnalytics() {
    return newInstance(analyticsProvider.get());
  }

  public static MyKeysMenuAnalyticsImpl newInstance(AnalyticsTracker analytics) {
    return new MyKeysMenuAnalyticsImpl(analytics);
  }
}
