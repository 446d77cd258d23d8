/*
 * Supplies ApagCashInStream objects for Dagger. get calls createInstance, which fetches an
 * ApagCashInApi and a RequestExecutor from their providers. It passes both, with the module, to
 * the static provideApagCashInRepository, where HomeBankModule builds the stream and a null result
 * raises an exception. Every step updates the two shared static fields by modular sums, and their
 * parity decides whether a step throws instead of continuing, so the outcome depends on the calls
 * made before.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.ApagCashInApi;
import dalrolia.ApagCashInStream;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideApagCashInRepositoryFactory implements Factory<ApagCashInStream> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateFlag = 1;

  private static int stateLimit;

  private final HomeBankModule module;

  private final Provider<ApagCashInApi> apagCashInApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideApagCashInRepositoryFactory(HomeBankModule module,
      Provider<ApagCashInApi> apagCashInApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.apagCashInApiProvider = apagCashInApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ApagCashInStream get() {
    int zero = 2 % 2;
    // The first call gives 1+3 = 4, which is even, so the throwing branch is skipped.
    int next = stateFlag + 3;
    stateLimit = next % 128;
    if (next % 2 != 0) {
      this.createInstance();
      ((Object) null).hashCode();
      throw null;
    }
    ApagCashInStream stream = this.createInstance();
    int current = stateFlag;
    int common = current & 119;
    int doubled = (current ^ 119 | common) << 1;
    int negated = -((current | 119) & ~common);
    // doubled+negated is current+119: 71 gives 190, leaving stateLimit at 62, which is even, so
    // get returns.
    int updated = ((doubled | negated) << 1) - (negated ^ doubled);
    stateLimit = updated % 128;
    if (updated % 2 != 0) {
      throw null;
    }
    return stream;
  }

  public ApagCashInStream createInstance() {
    int zero = 2 % 2;
    int current = stateLimit;
    int sum = (current ^ 6) + ((current & 6) << 1);
    // ~sum + 2·sum equals sum−1, so stateLimit 4 gives (4+6)−1 = 9, odd, and the normal path
    // follows.
    int next = ~sum + (sum << 1);
    stateFlag = next % 128;
    if (next % 2 == 0) {
      this.apagCashInApiProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    HomeBankModule module = this.module;
    ApagCashInApi api = this.apagCashInApiProvider.get();
    RequestExecutor requestMaker = this.requestMakerProvider.get();
    // With stateLimit 4, this gives 71, which is odd, so the else branch builds the stream.
    int updated = stateLimit + 67;
    stateFlag = updated % 128;
    ApagCashInStream apagCashInRepository;
    if (updated % 2 == 0) {
      apagCashInRepository = provideApagCashInRepository(module, api, requestMaker);
      int crash = 0 / 0;
    } else {
      apagCashInRepository = provideApagCashInRepository(module, api, requestMaker);
    }
    int last = stateFlag;
    int finalValue = ((last | 39) << 1) - ~-(~last & 39 | last & ~39) - 1;
    stateLimit = finalValue % 128;
    int finalParity = finalValue % 2;
    return apagCashInRepository;
  }

  public static ApagCashInStream provideApagCashInRepository(HomeBankModule instance,
      ApagCashInApi api, RequestExecutor requestMaker) {
    int zero = 2 % 2;
    int current = stateFlag;
    int common = current & 27;
    int merged = current ^ 27 | common;
    // This sum is current+27: stateFlag 71 gives 98, which is even, so the stream is returned.
    int next = (common ^ merged) + ((merged & common) << 1);
    stateLimit = next % 128;
    int parity = next % 2;
    ApagCashInStream apagCashInStream = Preconditions.checkNotNullFromProvides(instance.provideApagCashInRepository(api, requestMaker));
    if (parity != 0) {
      throw null;
    }
    return apagCashInStream;
  }
}
