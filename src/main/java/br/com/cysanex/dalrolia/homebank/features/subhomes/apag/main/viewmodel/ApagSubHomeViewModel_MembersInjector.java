/*
 * Assigns the analytics field of an ApagSubHomeViewModel after construction. injectMembers asks
 * its provider for a value on every call, while the static injectAnalytics lets the factory pass a
 * value in directly.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApagSubHomeViewModel_MembersInjector implements MembersInjector<ApagSubHomeViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public ApagSubHomeViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ApagSubHomeViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ApagSubHomeViewModel instance, AnalyticsTracker analytics) {
    // Overwrites any earlier value.
    instance.analytics = analytics;
  }
}
