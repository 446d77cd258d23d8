/*
 * Creates HomePixViewModel instances: get() resolves a PreferencesStorage, a HomePixAnalytics and
 * a GetPixKeysUseCase, in that order. It passes them to the static newInstance, which calls the
 * constructor with the same argument order. Each get() builds a new view model, so any reuse of an
 * instance has to come from whoever calls get().
 */
package br.com.cysanex.dalrolia.pix.features.homepix.viewmodel;

import dalrolia.HomePixAnalytics;
import dalrolia.GetPixKeysUseCase;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePixViewModel_Factory implements Factory<HomePixViewModel> {
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<HomePixAnalytics> homePixAnalyticsProvider;

  private final Provider<GetPixKeysUseCase> useCaseProvider;

  public HomePixViewModel_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<HomePixAnalytics> homePixAnalyticsProvider,
      Provider<GetPixKeysUseCase> useCaseProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.homePixAnalyticsProvider = homePixAnalyticsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HomePixViewModel get() {
    // The argument order must match the HomePixViewModel constructor (preferences, then analytics,
    // then use case). The three Provider.get() calls run left to right.
    return newInstance(customSharedPreferencesProvider.get(), homePixAnalyticsProvider.get(), useCaseProvider.get());
  }

  public static HomePixViewModel newInstance(PreferencesStorage customSharedPreferences,
      HomePixAnalytics homePixAnalytics, GetPixKeysUseCase useCase) {
    return new HomePixViewModel(customSharedPreferences, homePixAnalytics, useCase);
  }
}
