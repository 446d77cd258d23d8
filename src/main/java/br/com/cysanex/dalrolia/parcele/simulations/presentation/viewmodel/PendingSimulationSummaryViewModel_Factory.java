/*
 * Creates PendingSimulationSummaryViewModel objects for Dagger from three providers:
 * PaymentMethodTracker, GetSelectedSimulationUseCase and GetPixFeatureToggleUseCase. The
 * constructor only stores the providers. get() resolves one value from each and passes them to the
 * static newInstance, which other code can also call directly with ready-made dependencies.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetPixFeatureToggleUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetSelectedSimulationUseCase;

import dalrolia.PaymentMethodTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PendingSimulationSummaryViewModel_Factory implements Factory<PendingSimulationSummaryViewModel> {
  private final Provider<PaymentMethodTracker> analyticsProvider;

  private final Provider<GetSelectedSimulationUseCase> getSelectedSimulationUseCaseProvider;

  private final Provider<GetPixFeatureToggleUseCase> getPixFeatureToggleUseCaseProvider;

  public PendingSimulationSummaryViewModel_Factory(
      Provider<PaymentMethodTracker> analyticsProvider,
      Provider<GetSelectedSimulationUseCase> getSelectedSimulationUseCaseProvider,
      Provider<GetPixFeatureToggleUseCase> getPixFeatureToggleUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getSelectedSimulationUseCaseProvider = getSelectedSimulationUseCaseProvider;
    this.getPixFeatureToggleUseCaseProvider = getPixFeatureToggleUseCaseProvider;
  }

  @Override
  public PendingSimulationSummaryViewModel get() {
    // Every call resolves all three providers again and builds a fresh view model. Whether the
    // dependencies themselves are shared depends on how their bindings are scoped.
    return newInstance(analyticsProvider.get(), getSelectedSimulationUseCaseProvider.get(), getPixFeatureToggleUseCaseProvider.get());
  }

  public static PendingSimulationSummaryViewModel newInstance(PaymentMethodTracker analytics,
      GetSelectedSimulationUseCase getSelectedSimulationUseCase,
      GetPixFeatureToggleUseCase getPixFeatureToggleUseCase) {
    // The argument order must match the order of the view model constructor's parameters.
    return new PendingSimulationSummaryViewModel(analytics, getSelectedSimulationUseCase, getPixFeatureToggleUseCase);
  }
}
