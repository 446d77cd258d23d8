/*
 * Builds CreatePasswordSuccessViewModel instances for Dagger from three providers: preferences
 * storage, analytics tracker and data storage. get() resolves each provider and passes the results
 * to newInstance, which calls the constructor directly.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreatePasswordSuccessViewModel_Factory implements Factory<CreatePasswordSuccessViewModel> {
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  public CreatePasswordSuccessViewModel_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DataStorage> encryptedStorageProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public CreatePasswordSuccessViewModel get() {
    // The providers are read in constructor order: preferences, analytics, then storage. Each call
    // resolves all three again, so whether instances share dependencies follows each provider's
    // scope.
    return newInstance(customSharedPreferencesProvider.get(), analyticsProvider.get(), encryptedStorageProvider.get());
  }

  public static CreatePasswordSuccessViewModel newInstance(
      PreferencesStorage customSharedPreferences, AnalyticsTracker analytics,
      DataStorage encryptedStorage) {
    // Takes dependencies that are already resolved and does no null checks of its own.
    return new CreatePasswordSuccessViewModel(customSharedPreferences, analytics, encryptedStorage);
  }
}
