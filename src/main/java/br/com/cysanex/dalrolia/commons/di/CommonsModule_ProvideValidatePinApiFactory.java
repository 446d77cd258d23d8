/*
 * Supplies the PinValidationApi from CommonsModule.provideValidatePinApi as a Dagger Factory.
 * get() calls createInstance(), which fetches a Retrofit from retrofitProvider and passes it, with
 * the module, to the static provideValidatePinApi, where the module's result is null-checked. Each
 * method stores into stateFlagA and stateFlagE, two static counters shared across instances. Each
 * parity test reads the value the previous step stored.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.PinValidationApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideValidatePinApiFactory implements Factory {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideValidatePinApiFactory(
      CommonsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagE;
    int xor = state ^ 0x74;
    int carry = (state & 0x74) << 1;
    // xor + carry is state + 0x74, so sum is stateFlagE + 0x74 − 1. From 0 this gives 115.
    int sum = (xor + carry) - 1;
    stateFlagA = sum % 128;
    int parity = sum % 2;
    PinValidationApi pinValidationApi = createInstance();
    int postState = stateFlagA;
    int postMasked = postState & 0x11;
    int postShifted = (postState ^ 0x11 | postMasked) << 1;
    int postXor = (postState | 0x11) & ~postMasked;
    int postSum = postShifted - ~-postXor - 1;
    stateFlagE = postSum % 128;
    int postParity = postSum % 2;
    return pinValidationApi;
  }

  public PinValidationApi createInstance() {
    int i = 2 % 2;
    int state = stateFlagA;
    int ored = state | 0x58;
    int shifted = ored << 1;
    int xor = state ^ 0x58;
    int sum = (shifted - xor);
    int inverted = ~sum;
    // ~x + 2x is x − 1, and sum is state + 0x58 = 203. So stateFlagE becomes 202 % 128 = 74, which
    // is even, and the if block is skipped.
    int next = inverted + (sum << 1);
    stateFlagE = next % 128;
    int parity = next % 2;
    if (parity != 0) {
      retrofitProvider.get();
      throw null;
    }
    CommonsModule commonsModule = this.module;
    Retrofit retrofit = this.retrofitProvider.get();
    PinValidationApi pinValidationApi = provideValidatePinApi(commonsModule, retrofit);
    int postState = stateFlagA;
    int postMasked = postState & 0x4f;
    int postXor = postState ^ 0x4f;
    int postOred = postXor | postMasked;
    int postShifted = postOred << 1;
    int postToggled = (postState | 0x4f) & ~postMasked;
    // 2(x | 0x4f) − (x ^ 0x4f) is x + 0x4f. With stateFlagA at 37 this stores 116.
    int postSum = postShifted - postToggled;
    stateFlagE = postSum % 128;
    int postParity = postSum % 2;
    return pinValidationApi;
  }

  public static PinValidationApi provideValidatePinApi(
      CommonsModule instance, Retrofit retrofit) {
    int i = 2 % 2;
    int state = stateFlagE;
    int masked = state & 0x5b;
    int xor = state ^ 0x5b;
    int ored = masked | xor;
    // masked + (masked | xor) is state + 0x5b. With stateFlagE at 74 that is 165, which is odd, so
    // the else branch supplies the instance.
    int sum = (masked + ored);
    stateFlagA = sum % 128;
    int parity = sum % 2;
    PinValidationApi pinValidationApi;
    if (parity == 0) {
      pinValidationApi = Preconditions.checkNotNullFromProvides(instance.provideValidatePinApi(retrofit)
      );
      int trap = 92 / 0;
    } else {
      pinValidationApi = Preconditions.checkNotNullFromProvides(instance.provideValidatePinApi(retrofit)
      );
    }
    int postState = stateFlagA;
    int postMasked = postState & 0x23;
    int postXor = postState ^ 0x23;
    int postOred = postMasked | postXor;
    // This equals postState + 0x23, giving 37 + 35 = 72 after the first pass.
    int postSum = (postMasked & postOred) + (postOred | postMasked);
    stateFlagE = postSum % 128;
    int postParity = postSum % 2;
    return pinValidationApi;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagA = 1;
    stateFlagE = 0;
  }

    private static int stateFlagA;

    private static int stateFlagE;
}
