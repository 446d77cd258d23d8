/*
 * Supplies the UserNameProvider built by CommonsModule.provideUsernameRepository from a
 * DataStorage. get() calls createInstance(), which takes the storage from encryptedStorageProvider
 * and passes it, with the module, to the static provideUsernameRepository; that method null-checks
 * the module's result. Every method reads and rewrites the static counters stateFlagA and
 * stateFlagE, which are shared across instances. As a result, the parity tests in get() and
 * createInstance() depend on all earlier calls.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.DataStorage;
import javax.inject.Provider;
import dalrolia.UserNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideUsernameRepositoryFactory implements Factory {
  private final CommonsModule module;

  private final Provider<DataStorage> encryptedStorageProvider;

  public CommonsModule_ProvideUsernameRepositoryFactory(
      CommonsModule module, Provider<DataStorage> encryptedStorageProvider) {
    this.module = module;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagA;
    int masked = state & 0x7d;
    int ored = state | 0x7d;
    int xor = ored & ~masked;
    int carry = masked << 1;
    // xor + carry is state + 0x7d. The initial stateFlagA of 1 gives 126, which is even, so
    // execution skips the if block.
    int sum = (xor + carry);
    stateFlagE = sum % 128;
    if (sum % 2 != 0) {
      UserNameProvider userNameProvider = createInstance();
      throw null;
    }
    UserNameProvider userNameProvider = createInstance();
    int postState = stateFlagE;
    // This equals postState + 0x41. With stateFlagE at 122 it is 187, which is odd, so the
    // UserNameProvider is returned.
    int postSum = (postState ^ 0x41) - ~((postState & 0x41) << 1) - 1;
    stateFlagA = postSum % 128;
    if (postSum % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return userNameProvider;
  }

  public UserNameProvider createInstance() {
    int i = 2 % 2;
    int state = stateFlagA;
    int mask = 55;
    int xor = state ^ mask;
    int carry = (state & mask) << 1;
    int doubled = -(-carry);
    // (x & y) + (x | y) is x + y, so sum is state + 55. With stateFlagA still 1 this is 56, which
    // is even, and the storage is fetched in the normal way below.
    int sum = (xor & doubled) + (xor | doubled);
    stateFlagE = sum % 128;
    int parity = sum % 2;
    if (parity != 0) {
      encryptedStorageProvider.get();
      throw null;
    }
    CommonsModule commonsModule = this.module;
    DataStorage dataStorage = this.encryptedStorageProvider.get();
    int postState = stateFlagE;
    int increment = 11;
    // This sets stateFlagA to stateFlagE + 11, which is 67 on the first pass. The static method
    // then reads stateFlagE, not this value.
    int postSum = postState + increment;
    stateFlagA = postSum % 128;
    int postParity = postSum % 2;
    UserNameProvider provideUsernameRepository = provideUsernameRepository(commonsModule, dataStorage);
    int tailState = stateFlagA;
    int tailLow = ~tailState & 0x29;
    int tailHigh = tailState & ~0x29;
    int tailXor = tailLow | tailHigh;
    int tailMasked = tailState & 0x29;
    int tailCarry = -(-(tailMasked << 1));
    // Since x − ~y − 1 is x + y, tailSum is tailState + 0x29. The static call left stateFlagA at
    // 81, giving 122.
    int tailSum = tailXor - ~tailCarry - 1;
    stateFlagE = tailSum % 128;
    int tailParity = tailSum % 2;
    return provideUsernameRepository;
  }

  public static UserNameProvider provideUsernameRepository(
      CommonsModule instance, DataStorage encryptedStorage) {
    int i = 2 % 2;
    int state = stateFlagE;
    int xor = state ^ 0x4b;
    int masked = state & 0x4b;
    int ored = xor | masked;
    int shifted = ored << 1;
    int negated = -xor;
    int partial = shifted ^ negated;
    int carry = shifted & negated;
    int sum = (carry << 1) + partial;
    stateFlagA = sum % 128;
    int parity = sum % 2;
    UserNameProvider usernameRepository = Preconditions.checkNotNullFromProvides(instance.provideUsernameRepository(encryptedStorage));
    int postState = stateFlagE;
    int postOred = postState | 0x19;
    int postShifted = postOred << 1;
    int postMasked = postState & 0x19;
    int postInverted = ~postMasked;
    int postNegated = -(postOred & postInverted);
    int postAnd = postShifted & postNegated;
    int postOr = (postNegated | postShifted);
    int postSum = (postAnd + postOr);
    stateFlagA = postSum % 128;
    int postParity = postSum % 2;
    return usernameRepository;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagA = 1;
    stateFlagE = 0;
  }

    private static int stateFlagA;

    private static int stateFlagE;
}
