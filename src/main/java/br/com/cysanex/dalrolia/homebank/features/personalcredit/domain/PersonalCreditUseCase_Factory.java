/*
 * Builds PersonalCreditUseCase objects for Dagger: get() calls getValue(), which takes a
 * repository from the injected provider and passes it to the static newInstance(), where the
 * constructor is called. Around these calls the methods update two static counters shared by every
 * instance. Each new counter value is a counter plus a constant, reduced with Java's remainder by
 * 128.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.domain;

import dalrolia.PersonalCreditRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalCreditUseCase_Factory implements Factory<PersonalCreditUseCase> {
  private static int sequenceCounter = 1;
  private static int lastSequence;

  private final Provider<PersonalCreditRepository> personalCreditRepositoryProvider;

  public PersonalCreditUseCase_Factory(
      Provider<PersonalCreditRepository> personalCreditRepositoryProvider) {
    this.personalCreditRepositoryProvider = personalCreditRepositoryProvider;
  }

  @Override
  public PersonalCreditUseCase get() {
    // Sequence counter bookkeeping surrounds each call below.
    int unused = 2 % 2;
    // From the initial sequenceCounter of 1 this is 50, which is even, so lastSequence becomes 50.
    int step = sequenceCounter + 49;
    lastSequence = step % 128;
    if (step % 2 != 0) {
      getValue();
      ((Object) null).hashCode();
      throw null;
    }
    PersonalCreditUseCase useCase = getValue();
    int counter = sequenceCounter;
    int masked = counter & 0x47;
    int combined = -(-(counter ^ 0x47 | masked));
    int sum = (masked & combined) + (combined | masked);
    lastSequence = sum % 128;
    if (sum % 2 != 0) {
      throw null;
    }
    return useCase;
  }

  public PersonalCreditUseCase getValue() {
    int unused = 2 % 2;
    int counter = lastSequence;
    // Equals counter + 105, since 2(a | b) - (a ^ b) is a + b; 50 gives 155, stored as 27.
    int step = ((counter | 0x69) << 1) - (counter ^ 0x69);
    sequenceCounter = step % 128;
    int parity = step % 2;
    PersonalCreditRepository personalCreditRepository = personalCreditRepositoryProvider.get();
    counter = sequenceCounter;
    int masked = counter & 0x29;
    // Equals counter + 41, since -~x - 1 is x; 27 gives 68, which is even, so the else branch
    // builds the use case.
    int sum = masked - ~(counter ^ 0x29 | masked) - 1;
    lastSequence = sum % 128;
    PersonalCreditUseCase useCase;
    if (sum % 2 != 0) {
      useCase = newInstance(personalCreditRepository);
      int failure = 57 / 0;
    } else {
      useCase = newInstance(personalCreditRepository);
    }
    return useCase;
  }

  public static PersonalCreditUseCase newInstance(
      PersonalCreditRepository personalCreditRepository) {
    int unused = 2 % 2;
    PersonalCreditUseCase useCase = new PersonalCreditUseCase(personalCreditRepository);
    int counter = lastSequence;
    // Reduces to counter + 25; 68 gives 93, which get() then turns into 93 + 71 = 164, leaving
    // lastSequence at 36.
    int step = (counter & ~0x19 | ~counter & 0x19) - ~-(-((counter & 0x19) << 1)) - 1;
    sequenceCounter = step % 128;
    int parity = step % 2;
    return useCase;
  }
}
