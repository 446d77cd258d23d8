/*
 * Builds the UnlockCardRepository binding for Dagger. get() calls getUnlockCardRepository(), which
 * takes a CardUnlockApi and a RequestExecutor from the injected providers and hands them, with the
 * module, to the static provideUnlockCardRepository. That static method delegates to the module's
 * own provider method and rejects a null result. The two static counters belong to the class, not
 * to an instance, so every instance reads and rewrites the same values. The branch each call takes
 * therefore depends on how many calls came before it, in any instance.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.CardUnlockApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.UnlockCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideUnlockCardRepositoryFactory implements Factory {
  // Shared call counters; their parity selects the branch taken in each method.
  private static int lastSequence = 1;

  private static int sequence;

  private final HomeBankModule module;

  private final Provider<CardUnlockApi> unlockCardApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideUnlockCardRepositoryFactory(HomeBankModule module,
      Provider<CardUnlockApi> unlockCardApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.unlockCardApiProvider = unlockCardApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = lastSequence;
    // Twice (a | b) minus (a ^ b) equals a + b, so this adds 75. With lastSequence at its starting
    // 1 it gives 76, and sequence becomes 76.
    int next = ((current | 0x4b) << 1) - (current ^ 0x4b);
    sequence = next % 128;
    int parity = next % 2;
    UnlockCardRepository repository = getUnlockCardRepository();
    int after = lastSequence;
    int masked = after & 0x6f;
    int combined = -(-(after ^ 0x6f | masked));
    int step = ((masked | combined) << 1) - (combined ^ masked);
    sequence = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return repository;
  }

  public UnlockCardRepository getUnlockCardRepository() {
    int zero = 2 % 2;
    // -2 - ~x equals x - 1, so this is sequence + 107. With sequence at 0 it gives 107, which is
    // odd.
    int next = -2 - ~(sequence + 108);
    lastSequence = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    CardUnlockApi unlockCardApi = unlockCardApiProvider.get();
    int step = lastSequence + 57;
    sequence = step % 128;
    int stepParity = step % 2;
    if (stepParity != 0) {
      RequestExecutor requestExecutor = requestMakerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    // Both providers are asked for a value on every call. The static method receives finished
    // dependencies and does not depend on this instance's state.
    UnlockCardRepository repository = provideUnlockCardRepository(module, unlockCardApi, requestMakerProvider.get());
    int current = sequence;
    // (c ^ 126) + ((c & 126) << 1) is c + 126, so this is sequence + 125. For example, 3 gives
    // 128, and lastSequence wraps to 0.
    int after = (current ^ 0x7e) + ((current & 0x7e) << 1) - 1;
    lastSequence = after % 128;
    if (after % 2 == 0) {
      int failure = 4 / 0;
    }
    return repository;
  }

  public static UnlockCardRepository provideUnlockCardRepository(HomeBankModule instance,
      CardUnlockApi unlockCardApi, RequestExecutor requestExecutor) {
    int zero = 2 % 2;
    int current = sequence;
    // Same add-by-xor-and-carry pattern: sequence + 12 - 1, that is sequence + 11.
    int next = (current ^ 0xc) + ((current & 0xc) << 1) - 1;
    lastSequence = next % 128;
    if (next % 2 == 0) {
      UnlockCardRepository repository = Preconditions.checkNotNullFromProvides(instance.provideUnlockCardRepository(unlockCardApi, requestExecutor));
      ((Object) null).hashCode();
      throw null;
    }
    // checkNotNullFromProvides throws when the module method returns null, so callers always
    // receive a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockCardRepository(unlockCardApi, requestExecutor));
  }
}
