/*
 * Supplies ApagCashInApi objects for Dagger. get calls createInstance, which fetches a Retrofit
 * and calls the static provideApagCashInApi, where HomeBankModule builds the api and a null result
 * raises an exception. Around every step the two static fields, shared by all instances, are reset
 * to a sum modulo 128, so each call's values depend on earlier calls. In createInstance the parity
 * of one of these sums chooses between two calls of provideApagCashInApi.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.ApagCashInApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideApagCashInApiFactory implements Factory<ApagCashInApi> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateCounter;

  private static int stateIndex = 1;

  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments; a new Retrofit is requested on each createInstance call.
   */
  public HomeBankModule_ProvideApagCashInApiFactory(HomeBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApagCashInApi get() {
    int zero = 2 % 2;
    int current = stateIndex;
    int common = current & 123;
    int distinct = (current | 123) & ~common;
    int carry = -(-(common << 1));
    // Both sides add stateIndex and 123: the initial 1 gives 124.
    int next = ((distinct | carry) << 1) - (distinct ^ carry);
    stateCounter = next % 128;
    int parity = next % 2;
    ApagCashInApi api = this.createInstance();
    int after = stateIndex;
    int updated = ((after | 69) << 1) - (after ^ 69);
    stateCounter = updated % 128;
    int updatedParity = updated % 2;
    return api;
  }

  public ApagCashInApi createInstance() {
    int zero = 2 % 2;
    int next = stateCounter + 7;
    stateIndex = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    Retrofit retrofit = this.retrofitProvider.get();
    int index = stateIndex;
    // This is index+27: after stateIndex becomes (124+7)%128 = 3, the sum is 30, which is even, so
    // the else branch supplies the api.
    int updated = (index & ~27 | ~index & 27) + ((index & 27) << 1);
    stateCounter = updated % 128;
    ApagCashInApi api;
    if (updated % 2 != 0) {
      api = provideApagCashInApi(module, retrofit);
      int crash = 57 / 0;
    } else {
      api = provideApagCashInApi(module, retrofit);
    }
    int last = stateIndex;
    int doubled = (last ^ 9 | last & 9) << 1;
    int negated = -(~last & 9 | last & ~9);
    int finalValue = (doubled & negated) + (negated | doubled);
    stateCounter = finalValue % 128;
    int finalParity = finalValue % 2;
    return api;
  }

  public static ApagCashInApi provideApagCashInApi(HomeBankModule instance, Retrofit retrofit) {
    int zero = 2 % 2;
    int current = stateCounter;
    // 2(a|b) minus (a^b) equals a+b, so stateCounter 30 gives 149, and stateIndex becomes 21.
    int next = ((current ^ 119 | current & 119) << 1) - ~-(~current & 119 | current & ~119) - 1;
    stateIndex = next % 128;
    int parity = next % 2;
    ApagCashInApi apagCashInApi = Preconditions.checkNotNullFromProvides(instance.provideApagCashInApi(retrofit));
    int index = stateIndex;
    int common = index & 39;
    int doubled = (index ^ 39 | common) << 1;
    int negated = -((index | 39) & ~common);
    int updated = (doubled & negated) + (negated | doubled);
    stateCounter = updated % 128;
    int updatedParity = updated % 2;
    return apagCashInApi;
  }
}
