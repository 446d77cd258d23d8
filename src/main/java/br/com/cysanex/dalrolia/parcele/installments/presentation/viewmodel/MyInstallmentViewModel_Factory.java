/*
 * Builds MyInstallmentViewModel for Dagger from three injected providers. The constructor only
 * stores them; get pulls one value from each and hands them to newInstance, which calls the view
 * model constructor in the same order.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseBase;

import dalrolia.CreditCardStatusHolder;
import javax.inject.Provider;
import dalrolia.SimulateTracker;

import dagger.internal.Factory;

public final class MyInstallmentViewModel_Factory implements Factory<MyInstallmentViewModel> {
  private final Provider<PendingInstallmentsUseCaseBase> pendingInstallmentsProvider;

  private final Provider<SimulateTracker> analyticsProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  public MyInstallmentViewModel_Factory(
      Provider<PendingInstallmentsUseCaseBase> pendingInstallmentsProvider,
      Provider<SimulateTracker> analyticsProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider) {
    this.pendingInstallmentsProvider = pendingInstallmentsProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
  }

  @Override
  public MyInstallmentViewModel get() {
    // Every call asks each provider again, so whether dependencies are shared between view models
    // depends on the providers' own scoping, not on this factory.
    return newInstance(pendingInstallmentsProvider.get(), analyticsProvider.get(), creditCardStatusInfoProvider.get());
  }

  /**
   * Static so callers that already hold the three dependencies can build the view model without
   * going through the providers.
   */
  public static MyInstallmentViewModel newInstance(
      PendingInstallmentsUseCaseBase pendingInstallments, SimulateTracker analytics,
      CreditCardStatusHolder creditCardStatusInfo) {
    return new MyInstallmentViewModel(pendingInstallments, analytics, creditCardStatusInfo);
  }
}
