/*
 * Supplies a PersonalInsuranceApi for injection. get() calls getApi(), which takes a Retrofit from
 * its provider and passes it, together with the module, to the static providePersonalInsuranceApi;
 * that method calls the module's own provider method and rejects a null result. Each step also
 * rewrites two static counters that every instance shares. Each rewrite reads what the step before
 * it stored, so the counter values depend on the fixed order get, getApi, provide.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.PersonalInsuranceApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvidePersonalInsuranceApiFactory implements Factory {
  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;
  // Counters updated by the parity checks in every method
  private static int dispatchCount = 1;
  private static int dispatchState = 0;

  public HomeBankModule_ProvidePersonalInsuranceApiFactory(HomeBankModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = dispatchState;
    int low = state & 0x1f;
    int high = state | 0x1f;
    // (low ^ high) + ((high & low) << 1) is low + high, and (state & 0x1f) + (state | 0x1f) equals
    // state + 31. From the starting dispatchState of 0 this gives 31, whose parity is 1.
    int next = (low ^ high) + ((high & low) << 1);
    dispatchCount = next % 128;
    int parity = next % 2;
    PersonalInsuranceApi api = getApi();
    if (parity == 0) {
      int trap = 45 / 0;
    }
    return api;
  }

  public PersonalInsuranceApi getApi() {
    int unused = 2 % 2;
    int sum = dispatchState + 10;
    // ~sum + (sum << 1) equals sum - 1, so next is dispatchState + 9. With dispatchState 0 on
    // entry, dispatchCount becomes 9.
    int next = ~sum + (sum << 1);
    dispatchCount = next % 128;
    int parity = next % 2;
    Retrofit retrofit = retrofitProvider.get();
    int count = dispatchCount;
    int common = count & 0x11;
    int diff = (count | 0x11) & ~common;
    int carry = common << 1;
    // diff plus carry puts back the shared bits, giving dispatchCount + 17; for example, 9 + 17 =
    // 26.
    int nextState = (diff ^ carry) + ((diff & carry) << 1);
    dispatchState = nextState % 128;
    int stateParity = nextState % 2;
    PersonalInsuranceApi api = providePersonalInsuranceApi(module, retrofit);
    int countAfter = dispatchCount;
    // Adds 7 to dispatchCount; 9 gives 16.
    int finalState = (countAfter ^ 7) + ((countAfter & 7) << 1);
    dispatchState = finalState % 128;
    int finalParity = finalState % 2;
    return api;
  }

  public static PersonalInsuranceApi providePersonalInsuranceApi(HomeBankModule module, Retrofit retrofit) {
    int unused = 2 % 2;
    int count = dispatchCount;
    int doubled = (count ^ 0x2d | count & 0x2d) << 1;
    int negated = -(~count & 0x2d | count & ~0x2d);
    // doubled + negated is 2·(c|45) − (c^45), which equals dispatchCount + 45. With dispatchCount
    // 9, this stores 54.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    dispatchState = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    PersonalInsuranceApi api = Preconditions.checkNotNullFromProvides(module.providePersonalInsuranceApi(retrofit));
    // With dispatchCount 9 the sum is 114, which is even, so the branch is skipped and the api is
    // returned.
    int sum = dispatchCount + 105;
    dispatchState = sum % 128;
    if (sum % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return api;
  }
}
