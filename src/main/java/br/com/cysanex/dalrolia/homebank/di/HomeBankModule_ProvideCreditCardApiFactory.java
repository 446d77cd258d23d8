/*
 * Supplies CreditCardService objects for Dagger. get calls createInstance, which fetches a
 * Retrofit and calls the static provideCreditCardApi, where HomeBankModule builds the service and
 * a null result raises an exception. Before and after each step, one of the two shared static
 * fields is set to a sum modulo 128. Parity checks in get and provideCreditCardApi choose whether
 * a throwing branch runs, so results depend on earlier calls.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.CreditCardService;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideCreditCardApiFactory implements Factory<CreditCardService> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateCounter = 1;

  private static int stateIndex;

  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvideCreditCardApiFactory(HomeBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardService get() {
    int zero = 2 % 2;
    int current = stateIndex;
    int common = current & 53;
    int merged = -(-(current ^ 53 | common));
    // Adds stateIndex and 53: the initial 0 gives 53, which is odd, so the division below the
    // createInstance call is skipped.
    int next = ((common | merged) << 1) - (merged ^ common);
    stateCounter = next % 128;
    int parity = next % 2;
    CreditCardService service = createInstance();
    if (parity == 0) {
      int crash = 67 / 0;
    }
    int after = stateIndex;
    int updated = (after & 25) + (after | 25);
    stateCounter = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return service;
  }

  public CreditCardService createInstance() {
    int zero = 2 % 2;
    int next = stateIndex + 55;
    stateCounter = next % 128;
    HomeBankModule module;
    Retrofit retrofit;
    // 0+55 is odd, so the else branch fetches the Retrofit.
    if (next % 2 == 0) {
      module = this.module;
      retrofit = this.retrofitProvider.get();
      int crash = 0 / 0;
    } else {
      module = this.module;
      retrofit = this.retrofitProvider.get();
    }
    int index = stateIndex;
    int updated = (index & 77) + (index | 77);
    stateCounter = updated % 128;
    int updatedParity = updated % 2;
    CreditCardService service = provideCreditCardApi(module, retrofit);
    // Gives 145, so stateCounter becomes 17; get then adds 25 to 104, which gives 129 and stores
    // 1.
    int last = stateIndex + 41;
    stateCounter = last % 128;
    int lastParity = last % 2;
    return service;
  }

  public static CreditCardService provideCreditCardApi(HomeBankModule instance, Retrofit retrofit) {
    int zero = 2 % 2;
    int current = stateCounter;
    int common = current & 27;
    // This is current+27: stateCounter 77 (from 0+77 in createInstance) gives 104, which is even,
    // so the first branch is skipped.
    int next = ((current ^ 27 | common) << 1) - ~-((current | 27) & ~common) - 1;
    stateIndex = next % 128;
    int parity = next % 2;
    CreditCardService creditCardService = Preconditions.checkNotNullFromProvides(instance.provideCreditCardApi(retrofit));
    if (parity != 0) {
      int crash = 67 / 0;
    }
    int index = stateIndex;
    // (a^1)+2(a&1) is index+1: 104 gives 105, which is odd, so the service is returned.
    int updated = (index ^ 1) + ((index & 1) << 1);
    stateCounter = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return creditCardService;
  }
}
