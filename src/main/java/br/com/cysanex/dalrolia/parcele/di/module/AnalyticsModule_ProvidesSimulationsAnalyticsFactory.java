package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.InstallmentSimulationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an InstallmentSimulationTracker from an AnalyticsTracker. Nothing is cached in this
 * class, so every get() calls the module again.
 */
public final class AnalyticsModule_ProvidesSimulationsAnalyticsFactory implements Factory<InstallmentSimulationTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesSimulationsAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstallmentSimulationTracker get() {
    return providesSimulationsAnalytics(analyticsProvider.get());
  }

  public static InstallmentSimulationTracker providesSimulationsAnalytics(
      AnalyticsTracker analyticsTracker) {
    // If the module method returns null, a NullPointerException is thrown here and the null never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesSimulationsAnalytics(analyticsTracker));
  }
}
