/*
 * Builds FetchAddressByZipCodeUseCase instances for the dependency graph. get delegates to
 * createUseCase, which pulls an AddressLookupSource from the injected provider and passes it to
 * the static newInstance, which calls the use case constructor. Each of these methods also
 * advances the shared static fields flowIndex and flowCounter, and each later call reads them, so
 * the values seen depend on the order of every earlier call in the process.
 */
package br.com.cysanex.dalrolia.profile.features.address.domain;

import dalrolia.AddressLookupSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchAddressByZipCodeUseCase_Factory implements Factory {
  // Rolling counters whose parity selects the branches below.
  private static int flowIndex;
  private static int flowCounter = 1;
  /**
   * Queried once per createUseCase call, so each use case receives whatever this provider returns
   * at that moment.
   */
  private final Provider<AddressLookupSource> repositoryProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int current = flowCounter;
    int and = current & 0x21;
    int xor = (current | 0x21) & ~and;
    int carry = and << 1;
    // The bitwise steps add 0x21 to the counter: with flowCounter at its initial 1, and is 1, xor
    // is 32, carry is 2, and next becomes 0 + 34 = 34.
    int next = (xor & carry) + (xor | carry);
    flowIndex = next % 128;
    if (next % 2 != 0) {
      createUseCase();
      ((Object) null).hashCode();
      throw null;
    }
    FetchAddressByZipCodeUseCase useCase = createUseCase();
    int index = flowIndex;
    int step = (index ^ 0x11) + ((index & 0x11) << 1);
    flowCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public FetchAddressByZipCodeUseCase_Factory(Provider<AddressLookupSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public FetchAddressByZipCodeUseCase createUseCase() {
    int i = 2 % 2;
    int current = flowCounter;
    int next = (current & ~0x1f | ~current & 0x1f) - ~((current & 0x1f) << 1) - 1;
    flowIndex = next % 128;
    int parity = next % 2;
    // If the provider throws, no use case is built and flowIndex has already been updated.
    AddressLookupSource repository = repositoryProvider.get();
    if (parity != 0) {
      newInstance(repository);
      throw null;
    }
    return newInstance(repository);
  }

  /**
   * Static so a caller that already has an AddressLookupSource can build a use case without a
   * factory instance; it still writes flowCounter.
   */
  public static FetchAddressByZipCodeUseCase newInstance(AddressLookupSource repository) {
    int i = 2 % 2;
    FetchAddressByZipCodeUseCase useCase = new FetchAddressByZipCodeUseCase(repository);
    int index = flowIndex;
    int xor = index ^ 0x21;
    int doubled = (index & 0x21 | xor) << 1;
    int negated = -xor;
    int next = (doubled ^ negated) + ((doubled & negated) << 1);
    flowCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return useCase;
  }
}
