/*
 * Creates SimulationsViewModel objects for Dagger from three providers:
 * InstallmentSimulationTracker, PendingInstallmentsUseCaseImpl and SaveSelectedSimulationUseCase.
 * The constructor only stores the providers. get() resolves one value from each and passes them to
 * the static newInstance, which other code can also call directly with ready-made dependencies.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseImpl;
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveSelectedSimulationUseCase;

import dalrolia.InstallmentSimulationTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SimulationsViewModel_Factory implements Factory<SimulationsViewModel> {
  private final Provider<InstallmentSimulationTracker> analyticsProvider;

  /**
   * This field is typed to the concrete PendingInstallmentsUseCaseImpl, so the binding graph must
   * be able to supply that class itself.
   */
  private final Provider<PendingInstallmentsUseCaseImpl> pendingInstallmentsProvider;

  private final Provider<SaveSelectedSimulationUseCase> saveSelectedSimulationUseCaseProvider;

  public SimulationsViewModel_Factory(Provider<InstallmentSimulationTracker> analyticsProvider,
      Provider<PendingInstallmentsUseCaseImpl> pendingInstallmentsProvider,
      Provider<SaveSelectedSimulationUseCase> saveSelectedSimulationUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pendingInstallmentsProvider = pendingInstallmentsProvider;
    this.saveSelectedSimulationUseCaseProvider = saveSelectedSimulationUseCaseProvider;
  }

  @Override
  public SimulationsViewModel get() {
    // Each call builds a new view model from freshly resolved providers.
    return newInstance(analyticsProvider.get(), pendingInstallmentsProvider.get(), saveSelectedSimulationUseCaseProvider.get());
  }

  public static SimulationsViewModel newInstance(InstallmentSimulationTracker analytics,
      PendingInstallmentsUseCaseImpl pendingInstallmentsUseCase,
      SaveSelectedSimulationUseCase saveSelectedSimulationUseCase) {
    // The argument order must match the order of the SimulationsViewModel constructor's
    // parameters.
    return new SimulationsViewModel(analytics, pendingInstallmentsUseCase, saveSelectedSimulationUseCase);
  }
}
