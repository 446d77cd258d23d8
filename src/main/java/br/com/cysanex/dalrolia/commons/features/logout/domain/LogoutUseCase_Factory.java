/*
 * Builds a LogoutUseCase for Dagger by pulling a token invalidation listener, a preferences
 * storage and a router from providers that are stored at construction. get asks each provider for
 * an object, and newInstance does the construction. Callers that already hold the three objects
 * can call newInstance directly and skip the providers.
 */
package br.com.cysanex.dalrolia.commons.features.logout.domain;

import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.PreferencesStorage;
import dalrolia.TokenInvalidationListener;

import dagger.internal.Factory;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<TokenInvalidationListener> invalidateTokenRepositoryProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<Router> routerProvider;

  public LogoutUseCase_Factory(
      Provider<TokenInvalidationListener> invalidateTokenRepositoryProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<Router> routerProvider) {
    this.invalidateTokenRepositoryProvider = invalidateTokenRepositoryProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Each call asks all three providers again, so whether two use cases share a listener, storage
    // or router depends on how those providers are scoped.
    return newInstance(
        invalidateTokenRepositoryProvider.get(),
        customSharedPreferencesProvider.get(),
        routerProvider.get());
  }

  public static LogoutUseCase newInstance(
      TokenInvalidationListener invalidateTokenListener,
      PreferencesStorage customSharePreferencesStorage,
      Router router) {
    return new LogoutUseCase(invalidateTokenListener, customSharePreferencesStorage, router);
  }
}
