package br.com.cysanex.dalrolia.prepayInstallment.di;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.PaymentTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidePrepayInstallmentPaymentMethodAnalyticsFactory implements Factory<PaymentTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidePrepayInstallmentPaymentMethodAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentTracker get() {
    // Every call fetches the AnalyticsTracker from its provider. Whether trackers are shared
    // depends on that provider's scoping, not on this class.
    return providePrepayInstallmentPaymentMethodAnalytics(analyticsProvider.get());
  }

  /**
   * This static entry point works without a factory instance. It still rejects a null
   * PaymentTracker from the module.
   */
  public static PaymentTracker providePrepayInstallmentPaymentMethodAnalytics(
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePrepayInstallmentPaymentMethodAnalytics(analytics));
  }
}
