package br.com.cysanex.dalrolia.card.di;

import dalrolia.AnalyticsTracker;
import dalrolia.CardAnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CardAnalyticsTracker by delegating to the AnalyticsModule singleton instance with
 * the tracker from analyticsProvider.
 */
public final class AnalyticsModule_ProvidesInstallmentsQuantityAnalyticsFactory implements Factory<CardAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesInstallmentsQuantityAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardAnalyticsTracker get() {
    return providesInstallmentsQuantityAnalytics(analyticsProvider.get());
  }

  public static CardAnalyticsTracker providesInstallmentsQuantityAnalytics(
      AnalyticsTracker analytics) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesInstallmentsQuantityAnalytics(analytics));
  }
}
