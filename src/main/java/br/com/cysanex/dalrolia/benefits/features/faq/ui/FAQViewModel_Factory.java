/*
 * Builds FAQViewModel instances for Dagger: get() pulls a BenefitsAnalytics from the stored
 * provider on every call and hands it to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.benefits.features.faq.ui;

import dalrolia.BenefitsAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<BenefitsAnalytics> analyticsProvider;

  public FAQViewModel_Factory(Provider<BenefitsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FAQViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Static route for callers that already hold the analytics object and need no provider lookup.
   */
  public static FAQViewModel newInstance(BenefitsAnalytics analytics) {
    return new FAQViewModel(analytics);
  }
}
