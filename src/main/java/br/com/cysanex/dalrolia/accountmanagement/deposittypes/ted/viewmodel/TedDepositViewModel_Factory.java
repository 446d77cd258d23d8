/*
 * Builds TedDepositViewModel instances for Dagger: get() takes a RetrieveAccountBalanceUseCase
 * from the stored provider on each call and hands it to the constructor through newInstance.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel;

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.RetrieveAccountBalanceUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TedDepositViewModel_Factory implements Factory<TedDepositViewModel> {
  private final Provider<RetrieveAccountBalanceUseCase> retrieveAccountBalanceUseCaseProvider;

  public TedDepositViewModel_Factory(
      Provider<RetrieveAccountBalanceUseCase> retrieveAccountBalanceUseCaseProvider) {
    this.retrieveAccountBalanceUseCaseProvider = retrieveAccountBalanceUseCaseProvider;
  }

  @Override
  public TedDepositViewModel get() {
    // The provider is queried on every call, so whether view models share a use case depends on
    // that provider's scope.
    return newInstance(retrieveAccountBalanceUseCaseProvider.get());
  }

  public static TedDepositViewModel newInstance(RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase) {
    return new TedDepositViewModel(retrieveAccountBalanceUseCase);
  }
}
