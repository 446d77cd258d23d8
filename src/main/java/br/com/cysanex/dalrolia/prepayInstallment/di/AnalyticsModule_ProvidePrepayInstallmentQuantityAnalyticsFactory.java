package br.com.cysanex.dalrolia.prepayInstallment.di;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.PrepayInstallmentQuantityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a PrepayInstallmentQuantityTracker. No instance is held here, so
 * repeated calls can return different trackers.
 */
public final class AnalyticsModule_ProvidePrepayInstallmentQuantityAnalyticsFactory implements Factory<PrepayInstallmentQuantityTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidePrepayInstallmentQuantityAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PrepayInstallmentQuantityTracker get() {
    return providePrepayInstallmentQuantityAnalytics(analyticsProvider.get());
  }

  public static PrepayInstallmentQuantityTracker providePrepayInstallmentQuantityAnalytics(
      AnalyticsTracker analytics) {
    // checkNotNullFromProvides throws when the module returns null. Callers of this method
    // therefore never receive null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePrepayInstallmentQuantityAnalytics(analytics));
  }
}
