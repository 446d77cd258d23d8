/*
 * Builds ChangeAppPasswordUseCase objects for Dagger: get takes a PasswordCreationRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.domain;

import dalrolia.PasswordCreationRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeAppPasswordUseCase_Factory implements Factory<ChangeAppPasswordUseCase> {
  private final Provider<PasswordCreationRepository> repositoryProvider;

  public ChangeAppPasswordUseCase_Factory(Provider<PasswordCreationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeAppPasswordUseCase get() {
    // Each call builds a new use case around whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeAppPasswordUseCase newInstance(PasswordCreationRepository repository) {
    return new ChangeAppPasswordUseCase(repository);
  }
}
