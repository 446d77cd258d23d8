/*
 * Builds FetchPersonalInsuranceLimitUseCase objects for Dagger: get() calls createInstance(),
 * which takes a PersonalInsuranceRepository from repositoryProvider and passes it to the static
 * newInstance() wrapper around the constructor. The static opCounter and callCounter are shared by
 * all instances and rewritten in each method. createInstance() reads the opCounter value that
 * get() has just written, so these steps must stay in this order.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain;

import dalrolia.PersonalInsuranceRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchPersonalInsuranceLimitUseCase_Factory implements Factory<FetchPersonalInsuranceLimitUseCase> {
  // Counters feeding the opaque branch checks below.
  private static int opCounter = 1;

  private static int callCounter;
  private final Provider<PersonalInsuranceRepository> repositoryProvider;

  public FetchPersonalInsuranceLimitUseCase_Factory(
      Provider<PersonalInsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPersonalInsuranceLimitUseCase get() {
    int zero = 2 % 2;
    int current = callCounter;
    int masked = current & 0x21;
    // Equals callCounter + 33, as (c ^ 0x21) plus twice the shared bits; from 0, opCounter becomes
    // 33.
    int next = ((current | 0x21) & ~masked) + (masked << 1);
    opCounter = next % 128;
    int parity = next % 2;
    FetchPersonalInsuranceLimitUseCase useCase = createInstance();
    int after = callCounter;
    // Equals callCounter + 61; with 62 this gives 123, which is stored in opCounter for the next
    // call.
    int afterNext = ((after | 0x3d) << 1) - (after ^ 0x3d);
    opCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return useCase;
  }

  public FetchPersonalInsuranceLimitUseCase createInstance() {
    int zero = 2 % 2;
    int current = opCounter;
    int masked = current & 0x1d;
    // This line and the two after it add 29 to opCounter; 33 gives 62, and only even values
    // continue past the check.
    int mixed = (current | 0x1d) & ~masked;
    int carry = -(-(masked << 1));
    int next = (mixed ^ carry) + ((mixed & carry) << 1);
    callCounter = next % 128;
    if (next % 2 != 0) {
      newInstance(repositoryProvider.get());
      throw null;
    }
    FetchPersonalInsuranceLimitUseCase useCase = newInstance(repositoryProvider.get());
    int after = callCounter;
    // This line and the two after it combine to callCounter + 37, which is twice (c | 0x25) minus
    // (c ^ 0x25); 62 gives 99, odd, the only parity that returns.
    int afterShifted = (after ^ 0x25 | after & 0x25) << 1;
    int afterNegated = -(~after & 0x25 | after & ~0x25);
    int afterNext = (afterShifted & afterNegated) + (afterNegated | afterShifted);
    opCounter = afterNext % 128;
    if (afterNext % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public static FetchPersonalInsuranceLimitUseCase newInstance(
      PersonalInsuranceRepository repository) {
    int zero = 2 % 2;
    FetchPersonalInsuranceLimitUseCase useCase = new FetchPersonalInsuranceLimitUseCase(repository);
    int current = callCounter;
    // This line and the next two compute callCounter + 77; 62 gives 139, which is stored as 11.
    int mixed = current & ~0x4d | ~current & 0x4d;
    int carry = -(-((current & 0x4d) << 1));
    int next = (mixed ^ carry) + ((carry & mixed) << 1);
    opCounter = next % 128;
    int parity = next % 2;
    return useCase;
  }
}
