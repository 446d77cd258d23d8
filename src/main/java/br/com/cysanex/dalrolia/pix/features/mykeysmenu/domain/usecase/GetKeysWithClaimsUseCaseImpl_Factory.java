/*
 * Creates GetKeysWithClaimsUseCaseImpl for Dagger. get fetches a PixKeysRepository from
 * repositoryProvider on every call and passes it to newInstance.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase;

import dalrolia.PixKeysRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetKeysWithClaimsUseCaseImpl_Factory implements Factory<GetKeysWithClaimsUseCaseImpl> {
  private final Provider<PixKeysRepository> repositoryProvider;

  public GetKeysWithClaimsUseCaseImpl_Factory(Provider<PixKeysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKeysWithClaimsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * the provider.
   */
  public static GetKeysWithClaimsUseCaseImpl newInstance(PixKeysRepository repository) {
    return new GetKeysWithClaimsUseCaseImpl(repository);
  }
}
