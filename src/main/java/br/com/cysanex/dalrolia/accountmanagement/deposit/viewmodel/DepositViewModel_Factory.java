/*
 * Builds DepositViewModel instances for Dagger: each get() call takes a TEDDepositUseCase from the
 * stored provider and passes it to the constructor through newInstance.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel;

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.TEDDepositUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
  private final Provider<TEDDepositUseCase> tedDepositUseCaseProvider;

  public DepositViewModel_Factory(Provider<TEDDepositUseCase> tedDepositUseCaseProvider) {
    this.tedDepositUseCaseProvider = tedDepositUseCaseProvider;
  }

  @Override
  public DepositViewModel get() {
    return newInstance(tedDepositUseCaseProvider.get());
  }

  /**
   * Static and provider-free, so get() and any code that already holds a use case share the same
   * constructor call.
   */
  public static DepositViewModel newInstance(TEDDepositUseCase tedDepositUseCase) {
    return new DepositViewModel(tedDepositUseCase);
  }
}
