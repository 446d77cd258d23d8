/*
 * Supplies the CreditCardApi from CommonsModule.provideUnblockCreditCardApi as a Dagger Factory.
 * get() calls createInstance(), which takes a Retrofit from retrofitProvider and hands it, with
 * the module, to the static provideUnblockCreditCardApi. That static method delegates to the
 * module and null-checks the result. The two static counters are shared by every instance of the
 * class. stateFlagB is written only in get(), so createInstance() and the static method read
 * whatever the latest get() stored there.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.CreditCardApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideUnblockCreditCardApiFactory
    implements Factory {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideUnblockCreditCardApiFactory(
      CommonsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagA;
    // (state & 0x79) + (state | 0x79) equals state + 0x79. From the initial stateFlagA of 1 this
    // gives 122, which is even, so the if block is passed over and createInstance() runs below.
    int sum = (state & 0x79) + (state | 0x79);
    stateFlagB = sum % 128;
    if (sum % 2 != 0) {
      CreditCardApi creditCardApi = createInstance();
      ((Object) null).hashCode();
      throw null;
    }
    CreditCardApi creditCardApi = createInstance();
    int postState = stateFlagB;
    int postShifted = (postState | 0x25) << 1;
    int postNegated = -(~postState & 0x25 | postState & ~0x25);
    int postSum = (postShifted & postNegated) + (postNegated | postShifted);
    stateFlagA = postSum % 128;
    int postParity = postSum % 2;
    return creditCardApi;
  }

  public CreditCardApi createInstance() {
    int i = 2 % 2;
    int state = stateFlagB;
    int sum = (state & 0x2d) + (state | 0x2d);
    stateFlagA = sum % 128;
    int parity = sum % 2;
    CommonsModule commonsModule = this.module;
    Retrofit retrofit = retrofitProvider.get();
    int postState = stateFlagB;
    int postMasked = postState & 0x2b;
    // This reduces to stateFlagB + 0x2b. With stateFlagB at 122 it is 42 + 123 = 165, stored in
    // stateFlagA as 37.
    int postSum = postMasked - ~-(-(postState ^ 0x2b | postMasked)) - 1;
    stateFlagA = postSum % 128;
    int postParity = postSum % 2;
    CreditCardApi creditCardApi = provideUnblockCreditCardApi(commonsModule, retrofit);
    int tailState = stateFlagB;
    int tailSum = (tailState ^ 0x2c) + ((tailState & 0x2c) << 1);
    int tailNext = ~tailSum + (tailSum << 1);
    stateFlagA = tailNext % 128;
    int tailParity = tailNext % 2;
    return creditCardApi;
  }

  public static CreditCardApi provideUnblockCreditCardApi(
      CommonsModule instance, Retrofit retrofit) {
    int i = 2 % 2;
    int state = stateFlagB;
    int masked = state & 0x11;
    int ored = -(-(state ^ 0x11 | masked));
    // masked + ored equals state + 0x11. With stateFlagB at 122 the sum is 139, which is odd, so
    // the if block is skipped and the checked value below is returned.
    int sum = (masked ^ ored) + ((ored & masked) << 1);
    stateFlagA = sum % 128;
    if (sum % 2 == 0) {
      CreditCardApi creditCardApi = Preconditions.checkNotNullFromProvides(
              instance.provideUnblockCreditCardApi(retrofit));
      ((Object) null).hashCode();
      throw null;
    }
    CreditCardApi creditCardApi = Preconditions.checkNotNullFromProvides(
        instance.provideUnblockCreditCardApi(retrofit));
    return creditCardApi;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagA = 1;
    stateFlagB = 0;
  }

    private static int stateFlagA;

    private static int stateFlagB;
}
