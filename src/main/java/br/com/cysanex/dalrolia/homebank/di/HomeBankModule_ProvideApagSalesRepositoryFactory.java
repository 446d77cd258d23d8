/*
 * Supplies ApagSalesDataSource objects for Dagger. get calls createInstance, which fetches an
 * ApagSalesApi and a RequestExecutor. It passes them to the static provideApagSalesRepository,
 * where HomeBankModule builds the data source and a null raises an exception. The two static
 * fields, shared by all instances, are recomputed as sums modulo 128 around each call.
 * createInstance throws on an odd sum, and provideApagSalesRepository throws on an even one.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.ApagSalesApi;
import dalrolia.ApagSalesDataSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideApagSalesRepositoryFactory implements Factory<ApagSalesDataSource> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateLimit = 1;

  private static int stateIndex;

  private final HomeBankModule module;

  private final Provider<ApagSalesApi> apagSalesApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideApagSalesRepositoryFactory(HomeBankModule module,
      Provider<ApagSalesApi> apagSalesApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.apagSalesApiProvider = apagSalesApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ApagSalesDataSource get() {
    int zero = 2 % 2;
    int current = stateLimit;
    int common = current & 81;
    int distinct = (current | 81) & ~common;
    int carry = -(-(common << 1));
    // Adds stateLimit and 81: the initial 1 gives 82.
    int next = (distinct ^ carry) + ((distinct & carry) << 1);
    stateIndex = next % 128;
    int parity = next % 2;
    ApagSalesDataSource dataSource = createInstance();
    int after = stateLimit;
    int afterCommon = after & 95;
    int merged = after ^ 95 | afterCommon;
    // Adds after and 95: 75 gives 170, leaving stateIndex at 42.
    int updated = ((afterCommon | merged) << 1) - (merged ^ afterCommon);
    stateIndex = updated % 128;
    int updatedParity = updated % 2;
    return dataSource;
  }

  public ApagSalesDataSource createInstance() {
    int zero = 2 % 2;
    int current = stateLimit;
    int common = current & 25;
    int merged = -(-(current ^ 25 | common));
    // (a&b)+(a|b) is stateLimit+25, here 26, but the next assignment overwrites stateIndex.
    int next = (common & merged) + (merged | common);
    stateIndex = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    ApagSalesApi api = this.apagSalesApiProvider.get();
    // 1+69 = 70, which is even, so both providers are read once and the final return runs.
    int updated = stateLimit + 69;
    stateIndex = updated % 128;
    int updatedParity = updated % 2;
    RequestExecutor requestMaker = this.requestMakerProvider.get();
    if (updatedParity != 0) {
      provideApagSalesRepository(module, api, requestMaker);
      throw null;
    }
    return provideApagSalesRepository(module, api, requestMaker);
  }

  public static ApagSalesDataSource provideApagSalesRepository(HomeBankModule instance,
      ApagSalesApi api, RequestExecutor requestMaker) {
    int zero = 2 % 2;
    int current = stateIndex;
    // -2-~x is x-1, so stateIndex 70 gives (70+6)−1 = 75; this is odd, so the data source is
    // returned.
    int next = -2 - ~((current ^ 6) + ((current & 6) << 1));
    stateLimit = next % 128;
    int parity = next % 2;
    ApagSalesDataSource apagSalesDataSource = Preconditions.checkNotNullFromProvides(instance.provideApagSalesRepository(api, requestMaker));
    if (parity == 0) {
      throw null;
    }
    return apagSalesDataSource;
  }
}
