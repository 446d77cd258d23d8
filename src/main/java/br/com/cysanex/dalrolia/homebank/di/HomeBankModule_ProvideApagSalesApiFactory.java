/*
 * Supplies ApagSalesApi objects for Dagger. get calls createInstance, which fetches a Retrofit and
 * calls the static provideApagSalesApi, where HomeBankModule builds the api and a null result
 * raises an exception. Each step overwrites one of the two shared static fields with a sum modulo
 * 128, built through bit identities equal to plain addition. Only the final sum in createInstance
 * is tested: an odd value throws instead of returning.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.ApagSalesApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideApagSalesApiFactory implements Factory<ApagSalesApi> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateLimit;

  private static int stateIndex = 1;

  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvideApagSalesApiFactory(HomeBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApagSalesApi get() {
    int zero = 2 % 2;
    // The first call gives 1+13 = 14, stored in stateLimit.
    int next = stateIndex + 13;
    stateLimit = next % 128;
    int parity = next % 2;
    ApagSalesApi api = createInstance();
    int current = stateIndex;
    int common = current & 33;
    int updated = ((current ^ 33 | common) << 1) - ~-((current | 33) & ~common) - 1;
    stateLimit = updated % 128;
    int updatedParity = updated % 2;
    return api;
  }

  public ApagSalesApi createInstance() {
    int zero = 2 % 2;
    int current = stateLimit;
    int next = (current & ~55 | ~current & 55) + ((current & 55) << 1);
    stateIndex = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    Retrofit retrofit = this.retrofitProvider.get();
    int limit = stateLimit;
    int common = limit & 33;
    // (a^b)+2(a&b) is limit+33: 14 gives 47, which replaces the 69 stored just above.
    int updated = ((limit | 33) & ~common) + (common << 1);
    stateIndex = updated % 128;
    int updatedParity = updated % 2;
    ApagSalesApi api = provideApagSalesApi(module, retrofit);
    int last = stateIndex;
    int lastCommon = last & 101;
    int distinct = (last | 101) & ~lastCommon;
    int carry = lastCommon << 1;
    // distinct+carry is last+101: 47 gives 148, leaving stateLimit at 20; because 148 is even, the
    // api is returned.
    int finalValue = (distinct & carry) + (distinct | carry);
    stateLimit = finalValue % 128;
    if (finalValue % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return api;
  }

  public static ApagSalesApi provideApagSalesApi(HomeBankModule instance, Retrofit retrofit) {
    int zero = 2 % 2;
    int current = stateLimit;
    int common = current & 57;
    // With stateLimit still 14, this gives 71; the later line resets stateIndex to 14+33 = 47.
    int next = ((current | 57) & ~common) + (common << 1);
    stateIndex = next % 128;
    int parity = next % 2;
    ApagSalesApi apagSalesApi = Preconditions.checkNotNullFromProvides(instance.provideApagSalesApi(retrofit));
    int limit = stateLimit;
    int distinct = limit & ~33 | ~limit & 33;
    int carry = (limit & 33) << 1;
    int updated = (distinct & carry) + (carry | distinct);
    stateIndex = updated % 128;
    int updatedParity = updated % 2;
    return apagSalesApi;
  }
}
