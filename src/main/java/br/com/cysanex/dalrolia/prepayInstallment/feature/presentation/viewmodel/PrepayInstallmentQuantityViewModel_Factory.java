/*
 * Builds PrepayInstallmentQuantityViewModel instances for Dagger. get() calls buildModel(), which
 * fetches the four dependencies from their providers and passes them to the static newInstance().
 * Two static counters, toggleSeed and toggleState, are reduced modulo 128 at each step, and the
 * parity of their sums decides whether a step throws. Every factory instance shares these
 * counters.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetInstallmentUseCase;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedSimulationUseCase;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SimulationUseCase;

import dalrolia.PrepayInstallmentQuantityTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrepayInstallmentQuantityViewModel_Factory implements Factory {
  private static int toggleState;

  private static int toggleSeed = 1;

  private final Provider<GetInstallmentUseCase> getInstallmentUseCaseProvider;

  private final Provider<SimulationUseCase> simulationUseCaseProvider;

  private final Provider<SetSelectedSimulationUseCase> setSelectedSimulationUseCaseProvider;

  private final Provider<PrepayInstallmentQuantityTracker> analyticsProvider;

  public PrepayInstallmentQuantityViewModel_Factory(
      Provider<GetInstallmentUseCase> getInstallmentUseCaseProvider,
      Provider<SimulationUseCase> simulationUseCaseProvider,
      Provider<SetSelectedSimulationUseCase> setSelectedSimulationUseCaseProvider,
      Provider<PrepayInstallmentQuantityTracker> analyticsProvider) {
    this.getInstallmentUseCaseProvider = getInstallmentUseCaseProvider;
    this.simulationUseCaseProvider = simulationUseCaseProvider;
    this.setSelectedSimulationUseCaseProvider = setSelectedSimulationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    // step = toggleSeed + 35, and after buildModel() next = toggleState + 119, where an even value
    // throws instead of returning; on a first call from seed 1 and state 0, buildModel() leaves
    // state 82, so next is 201 and seed 73.
    int step = toggleSeed + 35;
    toggleState = step % 128;
    int stepParity = step % 2;
    PrepayInstallmentQuantityViewModel model = buildModel();
    int next = toggleState + 119;
    toggleSeed = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  public static PrepayInstallmentQuantityViewModel newInstance(
      GetInstallmentUseCase getInstallmentUseCase, SimulationUseCase simulationUseCase,
      SetSelectedSimulationUseCase setSelectedSimulationUseCase,
      PrepayInstallmentQuantityTracker analytics) {
    int unused = 2 % 2;
    PrepayInstallmentQuantityViewModel model = new PrepayInstallmentQuantityViewModel(
        getInstallmentUseCase, simulationUseCase, setSelectedSimulationUseCase, analytics);
    int current = toggleSeed;
    // doubled is 2 * (x | 61) and negated is -(x ^ 61), so next = toggleSeed + 61; on a first call
    // 87 + 61 = 148 leaves toggleState 20.
    int doubled = (current ^ 0x3d | current & 0x3d) << 1;
    int negated = -(~current & 0x3d | current & ~0x3d);
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    toggleState = next % 128;
    int parity = next % 2;
    return model;
  }

  public PrepayInstallmentQuantityViewModel buildModel() {
    int unused = 2 % 2;
    // toggleSeed + 65, and an odd value takes the branch that divides by zero after fetching the
    // first use case; on a first call it is 66, even.
    int step = toggleSeed + 65;
    toggleState = step % 128;
    GetInstallmentUseCase getInstallmentUseCase;
    Provider<SimulationUseCase> simulationUseCaseProvider;
    if (step % 2 != 0) {
      getInstallmentUseCase = getInstallmentUseCaseProvider.get();
      simulationUseCaseProvider = this.simulationUseCaseProvider;
      int crash = 70 / 0;
    } else {
      getInstallmentUseCase = getInstallmentUseCaseProvider.get();
      simulationUseCaseProvider = this.simulationUseCaseProvider;
    }
    int current = toggleState;
    // (x ^ 58) + ((x & 58) << 1) is x + 58, so next is toggleState + 57.
    int next = (current ^ 0x3a) + ((current & 0x3a) << 1) - 1;
    toggleSeed = next % 128;
    int parity = next % 2;
    SimulationUseCase simulationUseCase = simulationUseCaseProvider.get();
    Object selected = setSelectedSimulationUseCaseProvider.get();
    int afterSimulation = toggleState;
    // ~z is -z - 1, so subtracting it adds z + 1, and mixed reduces to toggleState + 21; it reads
    // toggleState, not the seed just written, so a first call gives 66 + 21 = 87.
    int mixed = (afterSimulation ^ 0x15) - ~-(-((afterSimulation & 0x15) << 1)) - 1;
    toggleSeed = mixed % 128;
    int mixedParity = mixed % 2;
    SetSelectedSimulationUseCase setSelectedSimulationUseCase = (SetSelectedSimulationUseCase) selected;
    PrepayInstallmentQuantityTracker analytics = analyticsProvider.get();
    int beforeCreate = toggleSeed;
    // toggleSeed + 23, and an odd value builds a model, drops it and throws; on a first call it is
    // 110.
    int sum = (beforeCreate & 0x17) + (beforeCreate | 0x17);
    toggleState = sum % 128;
    if (sum % 2 != 0) {
      newInstance(getInstallmentUseCase, simulationUseCase, setSelectedSimulationUseCase, analytics);
      ((Object) null).hashCode();
      throw null;
    }
    PrepayInstallmentQuantityViewModel model = newInstance(
        getInstallmentUseCase, simulationUseCase, setSelectedSimulationUseCase, analytics);
    int last = toggleSeed;
    // ((x | 123) << 1) - (x ^ 123) is x + 123, and an odd result throws; on a first call it is
    // 210.
    int result = ((last | 0x7b) << 1) - (last ^ 0x7b);
    toggleState = result % 128;
    if (result % 2 != 0) {
      throw null;
    }
    return model;
  }
}
