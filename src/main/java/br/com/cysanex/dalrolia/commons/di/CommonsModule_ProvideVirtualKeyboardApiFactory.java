/*
 * Supplies the VirtualKeyboardService from CommonsModule.provideVirtualKeyboardApi as a Dagger
 * Factory. get() calls createInstance(), which fetches a Retrofit from retrofitProvider and passes
 * it, with the module, to the static provideVirtualKeyboardApi, where the module's result is
 * null-checked. The two static counters, shared by every instance, start at stateFlagA 0 and
 * stateFlagB 1.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.VirtualKeyboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideVirtualKeyboardApiFactory
    implements Factory {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideVirtualKeyboardApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagA;
    int masked = state & 3;
    int ored = -(-(state ^ 3 | masked));
    // (masked & ored) + (ored | masked) is state + 3. From stateFlagA 0 this is 3, which is odd,
    // so the else branch creates the service.
    int sum = (masked & ored) + (ored | masked);
    stateFlagB = sum % 128;
    VirtualKeyboardService virtualKeyboardService;
    if (sum % 2 == 0) {
      virtualKeyboardService = createInstance();
      int trap = 99 / 0;
    } else {
      virtualKeyboardService = createInstance();
    }
    return virtualKeyboardService;
  }

  public VirtualKeyboardService createInstance() {
    int i = 2 % 2;
    int state = stateFlagB;
    int ored = state | 0x1c;
    int shifted = ored << 1;
    int xor = state ^ 0x1c;
    int diff = shifted - xor;
    // diff is state + 0x1c, so sum is stateFlagB + 27. With stateFlagB at 3 that is 30, which is
    // even, so the Retrofit comes from the else branch.
    int sum = diff - 1;
    stateFlagA = sum % 128;
    Retrofit retrofit;
    int parity = sum % 2;
    if (parity != 0) {
      retrofit = retrofitProvider.get();
      int trap = 54 / 0;
    } else {
      retrofit = retrofitProvider.get();
    }
    VirtualKeyboardService virtualKeyboardService = provideVirtualKeyboardApi(module, retrofit);
    int postState = stateFlagA;
    int postMasked = postState & 0x19;
    int postSum = postMasked - ~-(-(postState | 0x19)) - 1;
    stateFlagB = postSum % 128;
    if (postSum % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return virtualKeyboardService;
  }

  public static VirtualKeyboardService provideVirtualKeyboardApi(
      CommonsModule instance, Retrofit retrofit) {
    int i = 2 % 2;
    int sum = stateFlagA + 99;
    stateFlagB = sum % 128;
    int parity = sum % 2;
    VirtualKeyboardService virtualKeyboardService = Preconditions.checkNotNullFromProvides(instance.provideVirtualKeyboardApi(retrofit));

    int postState = stateFlagB;
    // This equals postState + 0x6c − 1. The static call set stateFlagB to (30 + 99) % 128 = 1, so
    // the result is 108, which is even, and the service is returned.
    int postSum = ((postState | 0x6c) << 1) - (postState ^ 0x6c) - 1;
    stateFlagA = postSum % 128;
    if (postSum % 2 != 0) {
      throw null;
    }
    return virtualKeyboardService;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagA = 0;
    stateFlagB = 1;
  }

    private static int stateFlagA;

    private static int stateFlagB;
}
