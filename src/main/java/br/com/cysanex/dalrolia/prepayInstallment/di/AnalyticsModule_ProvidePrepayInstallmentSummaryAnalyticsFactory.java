package br.com.cysanex.dalrolia.prepayInstallment.di;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.AnticipationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The summary step is bound to an AnticipationTracker. Changing the module method's return type
 * changes what this factory supplies.
 */
public final class AnalyticsModule_ProvidePrepayInstallmentSummaryAnalyticsFactory implements Factory<AnticipationTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidePrepayInstallmentSummaryAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnticipationTracker get() {
    // Each call looks up the AnalyticsTracker once. It is reused across calls only if its provider
    // shares one instance.
    return providePrepayInstallmentSummaryAnalytics(analyticsProvider.get());
  }

  public static AnticipationTracker providePrepayInstallmentSummaryAnalytics(
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePrepayInstallmentSummaryAnalytics(analytics));
  }
}
