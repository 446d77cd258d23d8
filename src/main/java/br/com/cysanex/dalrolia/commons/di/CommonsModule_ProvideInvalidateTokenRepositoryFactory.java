/*
 * Supplies a TokenInvalidationListener for Dagger by passing an InvalidateTokenApi and a
 * RequestExecutor to CommonsModule.provideInvalidateTokenRepository, each read fresh from its
 * provider on every get(). The static helper holds the actual call and the non-null check, so
 * get() only looks up the providers and delegates.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.InvalidateTokenApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.TokenInvalidationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideInvalidateTokenRepositoryFactory implements Factory<TokenInvalidationListener> {
  private final CommonsModule module;

  private final Provider<InvalidateTokenApi> invalidateTokenApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideInvalidateTokenRepositoryFactory(
      CommonsModule module, Provider<InvalidateTokenApi> invalidateTokenApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.invalidateTokenApiProvider = invalidateTokenApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public TokenInvalidationListener get() {
    return provideInvalidateTokenRepository(module, invalidateTokenApiProvider.get(), requestMakerProvider.get());
  }

  public static TokenInvalidationListener provideInvalidateTokenRepository(
      CommonsModule instance, InvalidateTokenApi invalidateTokenApi,
      RequestExecutor requestMaker) {
    // The module method's return is checked here, and a null result raises a NullPointerException
    // instead of reaching the listener's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidateTokenRepository(invalidateTokenApi, requestMaker));
  }
}
