/*
 * Supplies ApagSummaryFlowProvider objects for Dagger. get calls createInstance, which takes an
 * ApagSummaryApi from its provider. It then calls the static provideApagRepository, passing a
 * RequestExecutor fetched at the point of the call; there HomeBankModule builds the result, and a
 * null raises an exception. The two static fields, shared across instances, are rewritten as sums
 * modulo 128 at each step. Their parity picks between returning and a throwing branch.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.ApagSummaryApi;
import dalrolia.ApagSummaryFlowProvider;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideApagRepositoryFactory implements Factory<ApagSummaryFlowProvider> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateCounter = 1;

  private static int stateLimit;

  private final HomeBankModule module;

  private final Provider<ApagSummaryApi> apagApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideApagRepositoryFactory(HomeBankModule module,
      Provider<ApagSummaryApi> apagApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.apagApiProvider = apagApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ApagSummaryFlowProvider get() {
    int zero = 2 % 2;
    int current = stateLimit;
    int common = current & 29;
    int merged = -(-(current ^ 29 | common));
    // Adds stateLimit and 29: the initial 0 gives 29.
    int next = ((common | merged) << 1) - (merged ^ common);
    stateCounter = next % 128;
    int parity = next % 2;
    ApagSummaryFlowProvider provider = createInstance();
    // By the same identity this is stateCounter+11: 101 gives 112.
    int updated = -2 - ~(stateCounter + 12);
    stateLimit = updated % 128;
    int updatedParity = updated % 2;
    return provider;
  }

  public ApagSummaryFlowProvider createInstance() {
    int zero = 2 % 2;
    int current = stateLimit;
    int common = current & 67;
    // 2(a|b) minus (a^b) is stateLimit+67: 0 gives 67, which is odd, so the api is fetched
    // normally.
    int next = ((current ^ 67 | common) << 1) - ((current | 67) & ~common);
    stateCounter = next % 128;
    if (next % 2 == 0) {
      this.apagApiProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    HomeBankModule module = this.module;
    ApagSummaryApi api = this.apagApiProvider.get();
    // 67+121 = 188, so stateLimit becomes 60; because 188 is even, the final return line runs.
    int updated = stateCounter + 121;
    stateLimit = updated % 128;
    if (updated % 2 != 0) {
      provideApagRepository(module, api, this.requestMakerProvider.get());
      throw null;
    }
    return provideApagRepository(module, api, this.requestMakerProvider.get());
  }

  public static ApagSummaryFlowProvider provideApagRepository(HomeBankModule instance,
      ApagSummaryApi api, RequestExecutor requestMaker) {
    int zero = 2 % 2;
    int current = stateLimit;
    int next = (current ^ 27) + ((current & 27) << 1);
    stateCounter = next % 128;
    int parity = next % 2;
    ApagSummaryFlowProvider apagSummaryFlowProvider = Preconditions.checkNotNullFromProvides(instance.provideApagRepository(api, requestMaker));
    // -2-~x equals x-1, so stateLimit 60 gives 101, which is odd, and the provider is returned.
    int updated = -2 - ~(stateLimit + 42);
    stateCounter = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return apagSummaryFlowProvider;
  }
}
