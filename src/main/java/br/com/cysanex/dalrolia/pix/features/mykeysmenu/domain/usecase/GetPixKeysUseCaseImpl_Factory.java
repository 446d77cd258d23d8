/*
 * Creates GetPixKeysUseCaseImpl for Dagger. It has the same shape as the claims use case factory:
 * get pulls a PixKeysRepository, and newInstance passes it to the constructor.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase;

import dalrolia.PixKeysRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPixKeysUseCaseImpl_Factory implements Factory<GetPixKeysUseCaseImpl> {
  private final Provider<PixKeysRepository> repositoryProvider;

  public GetPixKeysUseCaseImpl_Factory(Provider<PixKeysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPixKeysUseCaseImpl get() {
    // Nothing is cached, so every call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetPixKeysUseCaseImpl newInstance(PixKeysRepository repository) {
    return new GetPixKeysUseCaseImpl(repository);
  }
}
