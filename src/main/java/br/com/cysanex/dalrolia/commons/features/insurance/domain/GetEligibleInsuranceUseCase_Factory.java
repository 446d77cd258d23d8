/*
 * Builds GetEligibleInsuranceUseCase around a single InsuranceByIdsSource provider: get calls
 * create, create fetches the source and passes it to newInstance, which runs the constructor.
 * Every method first sets one static field to the other plus a fixed offset modulo 128 and, at
 * several checkpoints, throws a NullPointerException when the result has the wrong parity, so the
 * outcome of a call depends on every earlier call.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.domain;

import dalrolia.InsuranceByIdsSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetEligibleInsuranceUseCase_Factory implements Factory {
  // Static branch counters; some parities lead to a deliberate null throw.
  private static int branchCounter = 1;
  private static int branchState;

  private final Provider<InsuranceByIdsSource> insuranceRepositoryProvider;

  public GetEligibleInsuranceUseCase_Factory(
      Provider<InsuranceByIdsSource> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int counter = branchCounter;
    int next = (counter ^ 0x5e) + ((counter & 0x5e) << 1) - 1;
    branchState = next % 128;
    int parity = next % 2;
    GetEligibleInsuranceUseCase useCase = create();
    int state = branchState;
    int masked = state & 0x21;
    int xorPart = (state | 0x21) & ~masked;
    int carry = masked << 1;
    int after = (xorPart ^ carry) + ((xorPart & carry) << 1);
    branchCounter = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public GetEligibleInsuranceUseCase create() {
    int ignored = 2 % 2;
    int counter = branchCounter;
    int next = ((counter | 0x77) << 1) - (counter ^ 0x77);
    branchState = next % 128;
    // next is branchCounter + 119; with the fields at their initial values it is 120, even, so
    // creation continues, and the later checks see 53, 13, 71 and get's final 25, all odd, so the
    // use case is returned.
    if (next % 2 != 0) {
      InsuranceByIdsSource insuranceRepository = insuranceRepositoryProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    InsuranceByIdsSource insuranceRepository = insuranceRepositoryProvider.get();
    int state = branchState;
    int masked = state & 0x3d;
    // after reduces to (state & 0x3d) + (state | 0x3d), that is branchState + 61.
    int after = masked - ~-(-(state ^ 0x3d | masked)) - 1;
    branchCounter = after % 128;
    if (after % 2 == 0) {
      newInstance(insuranceRepository);
      ((Object) null).hashCode();
      throw null;
    }
    GetEligibleInsuranceUseCase useCase = newInstance(insuranceRepository);
    int last = branchState + 79;
    branchCounter = last % 128;
    if (last % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public static GetEligibleInsuranceUseCase newInstance(InsuranceByIdsSource insuranceRepository) {
    int ignored = 2 % 2;
    GetEligibleInsuranceUseCase useCase = new GetEligibleInsuranceUseCase(insuranceRepository);
    int state = branchState;
    int next = (state ^ 0x16) + ((state & 0x16) << 1) - 1;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return useCase;
  }
}
