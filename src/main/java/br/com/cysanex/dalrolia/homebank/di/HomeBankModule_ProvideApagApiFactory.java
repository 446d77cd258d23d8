/*
 * Supplies ApagSummaryApi objects for Dagger. get calls createInstance, which takes a Retrofit
 * from the injected provider and passes it, with the module, to the static provideApagApi. That
 * method has HomeBankModule build the api, and Preconditions.checkNotNullFromProvides turns a null
 * result into an exception. Each step also rewrites the two static fields, which all instances
 * share, as a sum modulo 128, and an odd value can divert into a throwing branch.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.ApagSummaryApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvideApagApiFactory implements Factory<ApagSummaryApi> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateCounter = 1;

  private static int stateFlag;

  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvideApagApiFactory(HomeBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApagSummaryApi get() {
    int zero = 2 % 2;
    int current = stateCounter;
    int common = current & 27;
    int distinct = (current | 27) & ~common;
    int carry = common << 1;
    // The bit steps add current and 27, so on the first call after class loading stateCounter 1
    // gives 28.
    int next = (distinct ^ carry) + ((distinct & carry) << 1);
    stateFlag = next % 128;
    int parity = next % 2;
    ApagSummaryApi api = this.createInstance();
    int after = stateCounter;
    int updated = ((after | 91) << 1) - ~-(after ^ 91) - 1;
    stateFlag = updated % 128;
    int updatedParity = updated % 2;
    return api;
  }

  public ApagSummaryApi createInstance() {
    int zero = 2 % 2;
    int current = stateCounter;
    int next = (current & 105) + (current | 105);
    stateFlag = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    Retrofit retrofit = this.retrofitProvider.get();
    int flag = stateFlag;
    int diff = flag ^ 111;
    // This is flag+111: with stateFlag 106 from the line above, the sum is 217 and stateCounter
    // becomes 89.
    int updated = ((flag & 111 | diff) << 1) - diff;
    stateCounter = updated % 128;
    int updatedParity = updated % 2;
    ApagSummaryApi api = provideApagApi(module, retrofit);
    int last = stateFlag;
    int finalValue = ((last | 103) << 1) - ~-(~last & 103 | last & ~103) - 1;
    stateCounter = finalValue % 128;
    int finalParity = finalValue % 2;
    return api;
  }

  public static ApagSummaryApi provideApagApi(HomeBankModule instance, Retrofit retrofit) {
    int zero = 2 % 2;
    // With stateCounter 89 this gives 174, which is even, so the branch below is skipped.
    int next = stateCounter + 85;
    stateFlag = next % 128;
    int parity = next % 2;
    ApagSummaryApi apagApi = Preconditions.checkNotNullFromProvides(instance.provideApagApi(retrofit));
    if (parity != 0) {
      int crash = 99 / 0;
    }
    int current = stateCounter;
    int diff = current ^ 27;
    // Since ~-x is x-1, this is current+27: 89 gives 116, even, so the api is returned.
    int updated = ((current & 27 | diff) << 1) - ~-diff - 1;
    stateFlag = updated % 128;
    if (updated % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return apagApi;
  }
}
