/*
 * Creates PersonalizationProvider objects for Dagger from three providers given at construction:
 * remote config manager, deep link handler and preferences storage. get() fetches a value from
 * each provider and delegates to newInstance, which forwards them to the constructor in that same
 * order.
 */
package br.com.cysanex.dalrolia.features.personalization;

import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationProvider_Factory implements Factory<PersonalizationProvider> {
  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  public PersonalizationProvider_Factory(
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  @Override
  public PersonalizationProvider get() {
    // Provider.get() runs on every invocation, so unscoped bindings give each
    // PersonalizationProvider fresh dependency instances.
    return newInstance(customRemoteConfigProvider.get(), deepLinkHandlerProvider.get(), customSharedPreferencesProvider.get());
  }

  // Static, so callers holding ready dependencies can build the object without providers.
  public static PersonalizationProvider newInstance(RemoteConfigManager customRemoteConfig,
      DeepLinkHandler deepLinkHandler, PreferencesStorage customSharedPreferences) {
    return new PersonalizationProvider(customRemoteConfig, deepLinkHandler, customSharedPreferences);
  }
}
