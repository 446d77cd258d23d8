/*
 * Builds LocationPermissionViewModel instances for Dagger. get() pulls one value from each of the
 * three providers handed to the constructor and passes them to newInstance. newInstance calls the
 * view model constructor in preferences, analytics, remote config order. Being static, newInstance
 * also lets code that already holds the dependencies build the view model without providers.
 */
package br.com.cysanex.dalrolia.features.permission.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionViewModel_Factory implements Factory<LocationPermissionViewModel> {
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  public LocationPermissionViewModel_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public LocationPermissionViewModel get() {
    // Each call asks every provider anew, so whether view models share dependency objects depends
    // on how those providers are scoped, not on this factory.
    return newInstance(customSharedPreferencesProvider.get(), analyticsProvider.get(), customRemoteConfigProvider.get());
  }

  public static LocationPermissionViewModel newInstance(PreferencesStorage customSharedPreferences,
      AnalyticsTracker analytics, RemoteConfigManager customRemoteConfig) {
    return new LocationPermissionViewModel(customSharedPreferences, analytics, customRemoteConfig);
  }
}
