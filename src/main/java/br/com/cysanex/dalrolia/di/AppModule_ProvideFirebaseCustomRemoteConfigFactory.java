package br.com.cysanex.dalrolia.di;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseCustomRemoteConfigFactory implements Factory<RemoteConfigManager> {
  private final AppModule module;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  public AppModule_ProvideFirebaseCustomRemoteConfigFactory(AppModule module,
      Provider<PreferencesStorage> customSharedPreferencesProvider) {
    this.module = module;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return provideFirebaseCustomRemoteConfig(module, customSharedPreferencesProvider.get());
  }

  /**
   * Takes the storage directly, letting callers skip the Provider lookup.
   */
  public static RemoteConfigManager provideFirebaseCustomRemoteConfig(AppModule instance,
      PreferencesStorage customSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCustomRemoteConfig(customSharedPreferences));
  }
}
