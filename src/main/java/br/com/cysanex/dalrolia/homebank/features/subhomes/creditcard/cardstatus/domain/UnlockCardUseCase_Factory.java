/*
 * Supplies UnlockCardUseCase instances to Dagger from a repository provider and a user-info
 * provider. get() delegates to buildUseCase(), which reads one value from each provider and passes
 * both to the static newInstance(). Each method also rewrites the two static counters; every bit
 * expression reduces to the previous value plus a constant, and the remainder keeps the result
 * within 0..127. Some methods throw instead of returning when the parity of that result selects
 * it.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain;

import javax.inject.Provider;
import dalrolia.UnlockCardRepository;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class UnlockCardUseCase_Factory implements Factory {
  // Obfuscation counters mixed on every call; their parity selects the trap branches.
  private static int flowCounter;

  private static int flowState = 1;

  private final Provider<UnlockCardRepository> unlockCardRepositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public UnlockCardUseCase_Factory(Provider<UnlockCardRepository> unlockCardRepositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.unlockCardRepositoryProvider = unlockCardRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = flowCounter;
    int shared = state & 0x61;
    // (a|b)&~(a&b) is a^b, and subtracting ~(2(a&b)) and then 1 adds 2(a&b), so next is
    // flowCounter + 0x61; from the initial 0 that is 97.
    int next = ((state | 0x61) & ~shared) - ~(shared << 1) - 1;
    flowState = next % 128;
    int parity = next % 2;
    UnlockCardUseCase unlockCardUseCase = buildUseCase();
    int after = flowCounter + 27;
    flowState = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return unlockCardUseCase;
  }

  public UnlockCardUseCase buildUseCase() {
    int i = 2 % 2;
    int state = flowCounter;
    int shared = state & 0x2f;
    // This is the same reduction: next is flowCounter + 0x2f, which is 47 on a first call. Because
    // it is odd, the provider calls below run.
    int next = ((state ^ 0x2f | shared) << 1) - ~-((state | 0x2f) & ~shared) - 1;
    flowState = next % 128;
    if (next % 2 == 0) {
      UnlockCardRepository unlockCardRepository = unlockCardRepositoryProvider.get();
      throw null;
    }
    UnlockCardUseCase unlockCardUseCase =
        newInstance(unlockCardRepositoryProvider.get(), userInfoProvider.get());
    int after = flowState;
    // These lines give flowState + 0x49. From 97 the sum is 170 and flowCounter becomes 42, and
    // get() then computes 69, so both parity checks take the returning path.
    int doubled = (after ^ 0x49 | after & 0x49) << 1;
    int negated = -(~after & 0x49 | after & ~0x49);
    int sum = (doubled & negated) + (negated | doubled);
    flowCounter = sum % 128;
    if (sum % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return unlockCardUseCase;
  }

  public static UnlockCardUseCase newInstance(UnlockCardRepository unlockCardRepository,
      UserInfoHolder userInfoHolder) {
    int i = 2 % 2;
    UnlockCardUseCase unlockCardUseCase = new UnlockCardUseCase(unlockCardRepository, userInfoHolder);
    int state = flowCounter;
    int shared = state & 0x13;
    int doubled = (state ^ 0x13 | shared) << 1;
    int negated = -((state | 0x13) & ~shared);
    int next = ((doubled | negated) << 1) - (negated ^ doubled);
    flowState = next % 128;
    int parity = next % 2;
    return unlockCardUseCase;
  }
}
