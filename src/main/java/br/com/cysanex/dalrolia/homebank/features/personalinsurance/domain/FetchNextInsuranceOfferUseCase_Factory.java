/*
 * Builds FetchNextInsuranceOfferUseCase objects for Dagger from a PersonalInsuranceRepository
 * provider. get() calls createInstance(), which fetches the repository and passes it to the static
 * newInstance() wrapper around the constructor. Each method also updates the static opCounter and
 * toggleCounter, which all instances share, and the parity of each sum decides which branch runs.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain;

import dalrolia.PersonalInsuranceRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchNextInsuranceOfferUseCase_Factory implements Factory<FetchNextInsuranceOfferUseCase> {
  // Counters feeding the opaque branch checks below.
  private static int opCounter;

  private static int toggleCounter = 1;
  private final Provider<PersonalInsuranceRepository> personalInsuranceRepositoryProvider;

  public FetchNextInsuranceOfferUseCase_Factory(
      Provider<PersonalInsuranceRepository> personalInsuranceRepositoryProvider) {
    this.personalInsuranceRepositoryProvider = personalInsuranceRepositoryProvider;
  }

  @Override
  public FetchNextInsuranceOfferUseCase get() {
    int zero = 2 % 2;
    int current = toggleCounter;
    // Equals toggleCounter + 3; from the starting value 1 this is 4, and only even values fall
    // through to the final return.
    int next = (current & 3) + (current | 3);
    opCounter = next % 128;
    if (next % 2 != 0) {
      createInstance();
      throw null;
    }
    return createInstance();
  }

  public FetchNextInsuranceOfferUseCase createInstance() {
    int zero = 2 % 2;
    int current = opCounter;
    // Equals opCounter + 99; 4 gives 103, and its odd parity selects the else branch.
    int next = ((current | 0x63) << 1) - (current ^ 0x63);
    toggleCounter = next % 128;
    int parity = next % 2;
    PersonalInsuranceRepository personalInsuranceRepository = personalInsuranceRepositoryProvider.get();
    FetchNextInsuranceOfferUseCase useCase;
    if (parity == 0) {
      useCase = newInstance(personalInsuranceRepository);
      int fault = 16 / 0;
    } else {
      useCase = newInstance(personalInsuranceRepository);
    }
    return useCase;
  }

  public static FetchNextInsuranceOfferUseCase newInstance(
      PersonalInsuranceRepository personalInsuranceRepository) {
    int zero = 2 % 2;
    FetchNextInsuranceOfferUseCase useCase = new FetchNextInsuranceOfferUseCase(personalInsuranceRepository);
    int current = toggleCounter;
    // This line and the next two compute toggleCounter + 117 in parts; 103 gives 220, which is
    // stored as 92.
    int mixed = current & ~0x75 | ~current & 0x75;
    int carry = -(-((current & 0x75) << 1));
    int next = (mixed ^ carry) + ((carry & mixed) << 1);
    opCounter = next % 128;
    int parity = next % 2;
    return useCase;
  }
}
