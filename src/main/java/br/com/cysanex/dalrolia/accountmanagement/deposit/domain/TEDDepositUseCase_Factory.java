/*
 * Creates TEDDepositUseCase objects for Dagger from a TedInfoSource provider, which is resolved
 * again on every get() call.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.domain;

import javax.inject.Provider;
import dalrolia.TedInfoSource;

import dagger.internal.Factory;

public final class TEDDepositUseCase_Factory implements Factory<TEDDepositUseCase> {
  private final Provider<TedInfoSource> repositoryProvider;

  public TEDDepositUseCase_Factory(Provider<TedInfoSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }


  @Override
  public TEDDepositUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The use case receives the info source as its repository argument.
   */
  public static TEDDepositUseCase newInstance(TedInfoSource repository) {
    return new TEDDepositUseCase(repository);
  }
}
