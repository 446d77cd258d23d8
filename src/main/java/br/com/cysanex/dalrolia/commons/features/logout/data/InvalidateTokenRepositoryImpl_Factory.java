/*
 * Supplies InvalidateTokenRepositoryImpl to Dagger, wrapping one TokenInvalidationSource obtained
 * from the held provider.
 */
package br.com.cysanex.dalrolia.commons.features.logout.data;

import javax.inject.Provider;
import dalrolia.TokenInvalidationSource;

import dagger.internal.Factory;

public final class InvalidateTokenRepositoryImpl_Factory implements Factory<InvalidateTokenRepositoryImpl> {
  private final Provider<TokenInvalidationSource> dataSourceProvider;

  public InvalidateTokenRepositoryImpl_Factory(
      Provider<TokenInvalidationSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InvalidateTokenRepositoryImpl get() {
    // Each call fetches the source again and constructs a new repository around it, so every
    // caller gets a distinct repository object.
    return newInstance(dataSourceProvider.get());
  }

  public static InvalidateTokenRepositoryImpl newInstance(TokenInvalidationSource dataSource) {
    return new InvalidateTokenRepositoryImpl(dataSource);
  }
}
