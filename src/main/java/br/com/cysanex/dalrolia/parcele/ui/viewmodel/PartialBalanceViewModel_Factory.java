/*
 * Builds PartialBalanceViewModel instances for the dependency graph. The constructor only stores
 * three providers. Each get call pulls the analytics tracker, the save-transactions use case and
 * the item-simulation use case from them, then hands them to newInstance, which calls the
 * ViewModel constructor directly.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulatePartialBalanceUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PartialBalanceViewModel_Factory implements Factory<PartialBalanceViewModel> {
  // Providers are held rather than values, so dependencies are resolved when get runs, not when
  // the factory is built.
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SaveTransactionsUseCase> saveTransactionProvider;

  private final Provider<GetItemSimulatePartialBalanceUseCase> itemSimulateProvider;

  public PartialBalanceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<SaveTransactionsUseCase> saveTransactionProvider,
      Provider<GetItemSimulatePartialBalanceUseCase> itemSimulateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.saveTransactionProvider = saveTransactionProvider;
    this.itemSimulateProvider = itemSimulateProvider;
  }

  @Override
  public PartialBalanceViewModel get() {
    // Each call creates a new PartialBalanceViewModel; the providers are queried left to right in
    // constructor parameter order.
    return newInstance(analyticsProvider.get(), saveTransactionProvider.get(), itemSimulateProvider.get());
  }

  public static PartialBalanceViewModel newInstance(AnalyticsTracker analyticsTracker,
      SaveTransactionsUseCase saveTransactionsUseCase,
      GetItemSimulatePartialBalanceUseCase itemSimulateUseCase) {
    // Being static, this can be called with already resolved dependencies, with no factory
    // instance or providers.
    return new PartialBalanceViewModel(analyticsTracker, saveTransactionsUseCase, itemSimulateUseCase);
  }
}
