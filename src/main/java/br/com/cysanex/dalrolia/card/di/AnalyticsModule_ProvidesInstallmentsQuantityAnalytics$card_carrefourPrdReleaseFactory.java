package br.com.cysanex.dalrolia.card.di;

import dalrolia.AnalyticsTracker;
import dalrolia.CardAnalyticsTracker;
import dalrolia.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CardAnalyticsTracker by delegating to the AnalyticsModule singleton instance with
 * the tracker from analyticsProvider.
 */
public final class AnalyticsModule_ProvidesInstallmentsQuantityAnalytics$card_carrefourPrdReleaseFactory implements Factory<CardAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesInstallmentsQuantityAnalytics$card_carrefourPrdReleaseFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardAnalyticsTracker get() {
    return providesInstallmentsQuantityAnalytics$card_carrefourPrdRelease(analyticsProvider.get());
  }

  public static CardAnalyticsTracker providesInstallmentsQuantityAnalytics$card_carrefourPrdRelease(
      AnalyticsTracker analytics) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesInstallmentsQuantityAnalytics$card_carrefourPrdRelease(analytics));
  }
}
