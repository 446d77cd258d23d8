/*
 * Builds a PrepayInstallmentViewModel for Dagger from three providers: the installment-fetching
 * use case, the selected-installment use case and a ScreenTrackable. The constructor only stores
 * the providers. Each call to get resolves all three again and passes them to newInstance, which
 * calls the view model's constructor in that argument order.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.FetchInstallmentsUseCase;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedInstallmentUseCase;

import javax.inject.Provider;
import dalrolia.ScreenTrackable;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrepayInstallmentViewModel_Factory implements Factory<PrepayInstallmentViewModel> {
  private final Provider<FetchInstallmentsUseCase> fetchInstallmentsTransactionProvider;

  private final Provider<SetSelectedInstallmentUseCase> setSelectedInstallmentProvider;

  private final Provider<ScreenTrackable> analyticsProvider;

  public PrepayInstallmentViewModel_Factory(
      Provider<FetchInstallmentsUseCase> fetchInstallmentsTransactionProvider,
      Provider<SetSelectedInstallmentUseCase> setSelectedInstallmentProvider,
      Provider<ScreenTrackable> analyticsProvider) {
    this.fetchInstallmentsTransactionProvider = fetchInstallmentsTransactionProvider;
    this.setSelectedInstallmentProvider = setSelectedInstallmentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PrepayInstallmentViewModel get() {
    // The providers are read on every call rather than once in the constructor. Whether the
    // instances are shared therefore depends on how each provider is scoped, not on this factory.
    return newInstance(fetchInstallmentsTransactionProvider.get(), setSelectedInstallmentProvider.get(), analyticsProvider.get());
  }

  // Being static, this lets code that already holds the three dependencies build the view model
  // without provider objects.
  public static PrepayInstallmentViewModel newInstance(FetchInstallmentsUseCase fetchInstallmentsTransaction,
      SetSelectedInstallmentUseCase setSelectedInstallmentUseCase, ScreenTrackable analytics) {
    return new PrepayInstallmentViewModel(fetchInstallmentsTransaction, setSelectedInstallmentUseCase, analytics);
  }
}
