/*
 * Creates ChangeAppPasswordSuccessViewModel for Dagger. get reads a PreferencesStorage and an
 * AnalyticsTracker from their providers, in that order. It then hands them to newInstance, which
 * calls the view model's constructor with the same argument order.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeAppPasswordSuccessViewModel_Factory implements Factory<ChangeAppPasswordSuccessViewModel> {
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ChangeAppPasswordSuccessViewModel_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChangeAppPasswordSuccessViewModel get() {
    // Providers are read on every call, so every get produces a separate view model instance.
    return newInstance(customSharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static ChangeAppPasswordSuccessViewModel newInstance(
      PreferencesStorage customSharedPreferences, AnalyticsTracker analytics) {
    return new ChangeAppPasswordSuccessViewModel(customSharedPreferences, analytics);
  }
}
