package br.com.cysanex.dalrolia.prepayInstallment.di;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.ScreenTrackable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the home-screen ScreenTrackable. Nothing here keeps the result, so each get() asks the
 * module again and may return a new object.
 */
public final class AnalyticsModule_ProvidePrepayInstallmentHomeAnalyticsFactory implements Factory<ScreenTrackable> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidePrepayInstallmentHomeAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenTrackable get() {
    return providePrepayInstallmentHomeAnalytics(analyticsProvider.get());
  }

  public static ScreenTrackable providePrepayInstallmentHomeAnalytics(
      AnalyticsTracker analytics) {
    // If the module method returns null, this throws an exception. The null never reaches the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePrepayInstallmentHomeAnalytics(analytics));
  }
}
