/*
 * Builds GetInsuranceAvailableStatusUseCase objects for dependency injection, feeding a
 * StatementRepository from the provider into the use case constructor. get() goes through
 * createInstance() to the static newInstance(). Every step updates the shared static counters that
 * the parity checks read.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain;

import javax.inject.Provider;
import dalrolia.StatementRepository;

import dagger.internal.Factory;

public final class GetInsuranceAvailableStatusUseCase_Factory implements Factory {
  // Counters driving the obfuscated control-flow checks.
  private static int stepCounter = 1;
  private static int parityCounter;
  private final Provider<StatementRepository> insuranceRepositoryProvider;

  public GetInsuranceAvailableStatusUseCase_Factory(
      Provider<StatementRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = parityCounter;
    // Reduces to parityCounter + 71; from 0, stepCounter becomes 71 and i3 is 1.
    int i2 = ((i1 ^ 0x47 | i1 & 0x47) << 1) - ~-(~i1 & 0x47 | i1 & ~0x47) - 1;
    stepCounter = i2 % 128;
    int i3 = i2 % 2;
    GetInsuranceAvailableStatusUseCase getInsuranceAvailableStatusUseCase = createInstance();
    if (i3 == 0) {
      int i4 = 50 / 0;
    }
    int i4 = parityCounter;
    // Equals parityCounter + 65. After newInstance() leaves parityCounter at (75 + 93) mod 128 =
    // 40, this is 105, which is odd, so get() returns the use case.
    int i5 = ((i4 | 0x41) << 1) - (i4 ^ 0x41);
    stepCounter = i5 % 128;
    if (i5 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return getInsuranceAvailableStatusUseCase;
  }

  public GetInsuranceAvailableStatusUseCase createInstance() {
    int i = 2 % 2;
    int i1 = parityCounter;
    // parityCounter + 75 gives 75 on a first call, which is odd, so the provider is queried once,
    // at the return.
    int i2 = ((i1 | 0x4b) << 1) - (i1 ^ 0x4b);
    stepCounter = i2 % 128;
    if (i2 % 2 == 0) {
      newInstance(insuranceRepositoryProvider.get());
      throw null;
    }
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static GetInsuranceAvailableStatusUseCase newInstance(
      StatementRepository insuranceRepository) {
    int i = 2 % 2;
    GetInsuranceAvailableStatusUseCase getInsuranceAvailableStatusUseCase = new GetInsuranceAvailableStatusUseCase(insuranceRepository);
    int i1 = stepCounter;
    int i2 = i1 & ~0x5d | ~i1 & 0x5d;
    int i3 = (i1 & 0x5d) << 1;
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    parityCounter = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return getInsuranceAvailableStatusUseCase;
  }
}
