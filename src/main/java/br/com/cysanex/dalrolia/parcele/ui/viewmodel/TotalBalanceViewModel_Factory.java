/*
 * Builds TotalBalanceViewModel for the Dagger graph from three dependencies whose providers the
 * constructor stores. get() resolves each provider and passes the values to newInstance, which
 * calls the view model constructor, so each get() returns a new view model.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateTotalBalanceUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class TotalBalanceViewModel_Factory implements Factory<TotalBalanceViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetItemSimulateTotalBalanceUseCase> getItemSimulateProvider;

  private final Provider<SaveTransactionsUseCase> saveTransactionProvider;

  public TotalBalanceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetItemSimulateTotalBalanceUseCase> getItemSimulateProvider,
      Provider<SaveTransactionsUseCase> saveTransactionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getItemSimulateProvider = getItemSimulateProvider;
    this.saveTransactionProvider = saveTransactionProvider;
  }

  /**
   * Provider values are requested only at this point, left to right in argument order.
   * Dependencies are therefore created per view model request rather than when the factory is
   * built.
   */
  @Override
  public TotalBalanceViewModel get() {
    return newInstance(analyticsProvider.get(), getItemSimulateProvider.get(), saveTransactionProvider.get());
  }

  /**
   * Lets callers skip providers and pass ready instances, which are forwarded unchanged and by
   * position.
   */
  public static TotalBalanceViewModel newInstance(AnalyticsTracker analyticsTracker,
      GetItemSimulateTotalBalanceUseCase getItemSimulateTotalBalance,
      SaveTransactionsUseCase saveTransactionUseCase) {
    return new TotalBalanceViewModel(analyticsTracker, getItemSimulateTotalBalance, saveTransactionUseCase);
  }
}
