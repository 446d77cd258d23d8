/*
 * Supplies the UnsecureDeviceAuditApi from CommonsModule.provideUnsecureDeviceApi as a Dagger
 * Factory. get() calls createInstance(), which fetches a Retrofit from retrofitProvider and passes
 * it, with the module, to the static provideUnsecureDeviceApi, where the module's result is
 * null-checked. get() writes only stateFlagD; the other two methods write both counters, each
 * reading the value left by the step before. Because these counters are static and shared, the
 * branches depend on the history of calls.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.UnsecureDeviceAuditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideUnsecureDeviceApiFactory
    implements Factory {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideUnsecureDeviceApiFactory(
      CommonsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagA;
    int increment = 73;
    // On the first call, stateFlagA 1 + 73 = 74, which is even, so the else branch obtains the
    // instance.
    int sum = (state + increment);
    stateFlagD = sum % 128;
    UnsecureDeviceAuditApi unsecureDeviceAuditApi;
    int parity = sum % 2;
    if (parity != 0) {
      unsecureDeviceAuditApi = createInstance();
      int trap = 62 / 0;
    } else {
      unsecureDeviceAuditApi = createInstance();
    }
    return unsecureDeviceAuditApi;
  }

  public UnsecureDeviceAuditApi createInstance() {
    int i = 2 % 2;
    int state = stateFlagD;
    int xor = state ^ 0x25;
    int masked = state & 0x25;
    int ored = xor | masked;
    int shifted = ored << 1;
    int lowBits = ~state & 0x25;
    int highBits = state & ~0x25;
    int toggled = lowBits | highBits;
    int negated = -toggled;
    // shifted + negated is 2(state | 0x25) − (state ^ 0x25), which is state + 0x25. From
    // stateFlagD 74 this gives 111, stored in stateFlagA.
    int sum = (shifted & negated) + (negated | shifted);
    stateFlagA = sum % 128;
    int parity = sum % 2;
    CommonsModule commonsModule = this.module;
    Retrofit retrofit = retrofitProvider.get();
    int postState = stateFlagA;
    int postXor = postState ^ 0x29;
    // This equals postState + 0x29: 111 + 41 = 152, stored in stateFlagD as 24. That is even, so
    // the call in the return statement supplies the result.
    int postSum = ((postState & 0x29 | postXor) << 1) - postXor;
    stateFlagD = postSum % 128;
    if (postSum % 2 != 0) {
      provideUnsecureDeviceApi(commonsModule, retrofit);
      throw null;
    }
    return provideUnsecureDeviceApi(commonsModule, retrofit);
  }

  public static UnsecureDeviceAuditApi provideUnsecureDeviceApi(
      CommonsModule instance, Retrofit retrofit) {
    int i = 2 % 2;
    int state = stateFlagD;
    int xor = state ^ 0x32;
    int carry = (state & 0x32) << 1;
    int sum = (xor + carry);
    int next = ~sum + (sum << 1);
    stateFlagA = next % 128;
    int parity = next % 2;
    UnsecureDeviceAuditApi unsecureDeviceAuditApi = Preconditions.checkNotNullFromProvides(
        instance.provideUnsecureDeviceApi(retrofit)
    );
    int postState = stateFlagD;
    int postMasked = postState & 0x55;
    int postXor = (postState | 0x55) & ~postMasked;
    int postShifted = postMasked << 1;
    // This reduces to postXor + postShifted, that is, postState + 0x55. With stateFlagD at 24 it
    // is 109, which is odd, so the checked instance is returned.
    int postSum = postXor - ~-(-postShifted) - 1;
    stateFlagA = postSum % 128;
    if (postSum % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return unsecureDeviceAuditApi;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagA = 1;
    stateFlagD = 0;
  }

    private static int stateFlagA;

    private static int stateFlagD;
}
