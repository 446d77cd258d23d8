package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.InstallmentSimulationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an InstallmentSimulationTracker from an AnalyticsTracker. Nothing is cached in this
 * class, so every get() calls the module again.
 */
public final class AnalyticsModule_ProvidesSimulationsAnalytics$parcele_carrefourPrdReleaseFactory implements Factory<InstallmentSimulationTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesSimulationsAnalytics$parcele_carrefourPrdReleaseFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstallmentSimulationTracker get() {
    return providesSimulationsAnalytics$parcele_carrefourPrdRelease(analyticsProvider.get());
  }

  public static InstallmentSimulationTracker providesSimulationsAnalytics$parcele_carrefourPrdRelease(
      AnalyticsTracker analyticsTracker) {
    // If the module method returns null, a NullPointerException is thrown here and the null never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesSimulationsAnalytics$parcele_carrefourPrdRelease(analyticsTracker));
  }
}
