/*
 * Builds ValidatePinUseCase instances for Dagger: get() pulls one ShortPinValidator from the
 * injected provider and hands it to the static newInstance, which calls the constructor. Both
 * methods also write the shared static lastSequence from sequenceCounter, which this class only
 * reads, so each call computes the same counter values.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.domain;

import javax.inject.Provider;
import dalrolia.ShortPinValidator;

import dagger.internal.Factory;

public final class ValidatePinUseCase_Factory implements Factory<ValidatePinUseCase> {
  // Static counters stepped on each call; some parity branches throw.
  private static int sequenceCounter = 1;
  private static int lastSequence;
  /**
   * Source of the validator given to each new use case; get() asks it for a value once per call.
   */
  private final Provider<ShortPinValidator> validatePinRepositoryProvider;

  public ValidatePinUseCase_Factory(Provider<ShortPinValidator> validatePinRepositoryProvider) {
    this.validatePinRepositoryProvider = validatePinRepositoryProvider;
  }

  @Override
  public ValidatePinUseCase get() {
    int unused = 2 % 2;
    int next = sequenceCounter + 65;
    lastSequence = next % 128;
    int parity = next % 2;
    int ignored = 2 % 2;
    // With sequenceCounter at its initial 1, step is 10 and stepParity is 0, so the branch below
    // is skipped and construction continues normally.
    int step = sequenceCounter + 9;
    lastSequence = step % 128;
    int stepParity = step % 2;
    ShortPinValidator repository = validatePinRepositoryProvider.get();
    if (stepParity != 0) {
      newInstance(repository);
      ((Object) null).hashCode();
      throw null;
    }
    ValidatePinUseCase useCase = newInstance(repository);
    int current = sequenceCounter;
    // exclusive is current XOR 0x67 and carry is the doubled shared bits, so sum equals current +
    // 0x67: from 1 it is 104, stored as lastSequence.
    int exclusive = current & ~0x67 | ~current & 0x67;
    int carry = (current & 0x67) << 1;
    int sum = (exclusive & carry) + (carry | exclusive);
    lastSequence = sum % 128;
    int sumParity = sum % 2;
    return useCase;
  }

  public static ValidatePinUseCase newInstance(ShortPinValidator validatePinRepository) {
    int unused = 2 % 2;
    ValidatePinUseCase useCase = new ValidatePinUseCase(validatePinRepository);
    // From sequenceCounter 1, next is 86, which is even, so the constructed use case is returned.
    int next = sequenceCounter + 85;
    lastSequence = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return useCase;
  }
}
