/*
 * Creates GetVirtualCardUseCase objects by taking a VirtualCardRepository from the repository
 * provider on each get() call and passing it to the use case's constructor.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.usecase;

import javax.inject.Provider;
import dalrolia.VirtualCardRepository;

import dagger.internal.Factory;

public final class GetVirtualCardUseCase_Factory implements Factory<GetVirtualCardUseCase> {
  private final Provider<VirtualCardRepository> repositoryProvider;

  public GetVirtualCardUseCase_Factory(Provider<VirtualCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVirtualCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds the use case directly when a repository is already available.
   */
  public static GetVirtualCardUseCase newInstance(VirtualCardRepository repository) {
    return new GetVirtualCardUseCase(repository);
  }
}
