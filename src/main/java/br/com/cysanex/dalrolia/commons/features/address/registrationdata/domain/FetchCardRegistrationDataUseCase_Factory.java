/*
 * Supplies FetchCardRegistrationDataUseCase instances through Dagger's Factory interface, getting
 * a CardRegistrationDataRepository from the stored provider on each get() and passing it to
 * newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain;

import dalrolia.CardRegistrationDataRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchCardRegistrationDataUseCase_Factory implements Factory<FetchCardRegistrationDataUseCase> {
  private final Provider<CardRegistrationDataRepository> repositoryProvider;

  public FetchCardRegistrationDataUseCase_Factory(
      Provider<CardRegistrationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCardRegistrationDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can build the use case directly without
   * going through a provider.
   */
  public static FetchCardRegistrationDataUseCase newInstance(
      CardRegistrationDataRepository repository) {
    return new FetchCardRegistrationDataUseCase(repository);
  }
}
