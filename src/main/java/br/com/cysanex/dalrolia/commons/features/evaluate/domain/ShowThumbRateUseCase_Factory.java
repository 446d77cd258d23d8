/*
 * Builds ShowThumbRateUseCase objects by combining a RemoteConfigManager with a
 * PreferencesStorage. get asks each stored provider for a value, and newInstance forwards both to
 * the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class ShowThumbRateUseCase_Factory implements Factory<ShowThumbRateUseCase> {
  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  public ShowThumbRateUseCase_Factory(Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  @Override
  public ShowThumbRateUseCase get() {
    // The remote config is fetched from its provider before the preferences. Each get queries both
    // providers again and returns a newly constructed use case.
    return newInstance(customRemoteConfigProvider.get(),
        customSharedPreferencesProvider.get());
  }

  public static ShowThumbRateUseCase newInstance(RemoteConfigManager customRemoteConfig,
      PreferencesStorage customSharedPreferences) {
    return new ShowThumbRateUseCase(customRemoteConfig, customSharedPreferences);
  }
}
