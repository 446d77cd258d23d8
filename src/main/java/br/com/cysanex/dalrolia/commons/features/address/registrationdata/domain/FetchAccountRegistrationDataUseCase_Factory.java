/*
 * Supplies FetchAccountRegistrationDataUseCase instances through Dagger's Factory interface: get()
 * pulls an AccountRegistrationDataSource from the stored provider and passes it to newInstance,
 * which runs the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain;

import dalrolia.AccountRegistrationDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchAccountRegistrationDataUseCase_Factory implements Factory<FetchAccountRegistrationDataUseCase> {
  private final Provider<AccountRegistrationDataSource> repositoryProvider;

  public FetchAccountRegistrationDataUseCase_Factory(
      Provider<AccountRegistrationDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAccountRegistrationDataUseCase get() {
    // The provider is consulted on every call rather than once, and every call constructs a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAccountRegistrationDataUseCase newInstance(
      AccountRegistrationDataSource repository) {
    return new FetchAccountRegistrationDataUseCase(repository);
  }
}
