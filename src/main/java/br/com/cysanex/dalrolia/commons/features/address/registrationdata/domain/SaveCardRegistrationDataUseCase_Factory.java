/*
 * Supplies SaveCardRegistrationDataUseCase instances through Dagger's Factory interface; get()
 * resolves a CardRegistrationDataRepository from the provider and newInstance wraps it in a new
 * use case.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain;

import dalrolia.CardRegistrationDataRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SaveCardRegistrationDataUseCase_Factory implements Factory<SaveCardRegistrationDataUseCase> {
  private final Provider<CardRegistrationDataRepository> repositoryProvider;

  public SaveCardRegistrationDataUseCase_Factory(
      Provider<CardRegistrationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCardRegistrationDataUseCase get() {
    // Nothing is cached here: each get() call builds another use case around whatever the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCardRegistrationDataUseCase newInstance(
      CardRegistrationDataRepository repository) {
    return new SaveCardRegistrationDataUseCase(repository);
  }
}
