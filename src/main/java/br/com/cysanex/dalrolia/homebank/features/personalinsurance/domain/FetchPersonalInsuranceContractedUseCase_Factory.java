/*
 * Builds FetchPersonalInsuranceContractedUseCase objects for Dagger: get() calls createInstance(),
 * which reads a PersonalInsuranceRepository from repositoryProvider and passes it to the static
 * newInstance() constructor wrapper. All three methods rewrite the static phaseCounter and
 * callCounter, which every instance shares. Each branch is picked by the parity of a counter sum,
 * so the path a call takes depends on earlier calls.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain;

import dalrolia.PersonalInsuranceRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchPersonalInsuranceContractedUseCase_Factory implements Factory<FetchPersonalInsuranceContractedUseCase> {
  // Counters feeding the opaque branch checks below.
  private static int phaseCounter;

  private static int callCounter = 1;
  private final Provider<PersonalInsuranceRepository> repositoryProvider;

  public FetchPersonalInsuranceContractedUseCase_Factory(
      Provider<PersonalInsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPersonalInsuranceContractedUseCase get() {
    int zero = 2 % 2;
    int current = phaseCounter;
    // Equals phaseCounter + 35; from 0 this is 35, an odd value, which selects the else branch.
    int next = ((current | 0x23) << 1) - (current ^ 0x23);
    callCounter = next % 128;
    FetchPersonalInsuranceContractedUseCase useCase;
    if (next % 2 == 0) {
      useCase = createInstance();
      int fault = 97 / 0;
    } else {
      useCase = createInstance();
    }
    return useCase;
  }

  public FetchPersonalInsuranceContractedUseCase createInstance() {
    int zero = 2 % 2;
    int current = callCounter;
    // Equals callCounter + 111; 35 gives 146, stored as 18, which is even, so the else branch
    // builds the use case.
    int next = (current & 0x6f) + (current | 0x6f);
    phaseCounter = next % 128;
    FetchPersonalInsuranceContractedUseCase useCase;
    if (next % 2 != 0) {
      useCase = newInstance(repositoryProvider.get());
      int fault = 51 / 0;
    } else {
      useCase = newInstance(repositoryProvider.get());
    }
    int after = phaseCounter;
    // Equals phaseCounter + 11; the value 6 left by newInstance() gives 17, and only odd values
    // reach the return.
    int afterNext = (after & 0xb) + (after | 0xb);
    callCounter = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
    return useCase;
  }

  public static FetchPersonalInsuranceContractedUseCase newInstance(
      PersonalInsuranceRepository repository) {
    int zero = 2 % 2;
    FetchPersonalInsuranceContractedUseCase useCase = new FetchPersonalInsuranceContractedUseCase(repository);
    int current = callCounter;
    // Equals callCounter + 99; 35 gives 134, which is stored as 6, and only even values return.
    int next = (current ^ 0x64) + ((current & 0x64) << 1) - 1;
    phaseCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }
}
