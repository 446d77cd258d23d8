/*
 * Supplies the view model's key string to Dagger. get calls createKey, which calls the static
 * provide. provide delegates to ServiceMenuViewModel_HiltModules.KeyModule.provide and passes the
 * result through Preconditions.checkNotNullFromProvides, so a null from the module fails at
 * injection time.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters updated by the opaque branch checks below.
  private static int flowState;

  private static int flowSeed = 1;

  @Override
  public Object get() {
    int remainder = 2 % 2;
    // On a first call flowSeed is 1, giving 38, which is even, so the call reaches the final
    // return; provide then rewrites flowSeed.
    int sum = flowSeed + 37;
    flowState = sum % 128;
    if (sum % 2 != 0) {
      createKey();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return createKey();
  }

  public String createKey() {
    int remainder = 2 % 2;
    int sum = flowSeed + 71;
    flowState = sum % 128;
    String value;
    if (sum % 2 != 0) {
      value = provide();
      int x = 3 / 0;
    } else {
      value = provide();
    }
    return value;
  }

  public static String provide() {
    int remainder = 2 % 2;
    int state = flowState;
    // Together with the next two lines this equals flowState + 0x2d. After createKey has stored 72
    // in flowState, the result is 117.
    int xorPart = state & ~0x2d | ~state & 0x2d;
    int carry = (state & 0x2d) << 1;
    int sum = (xorPart & carry) + (carry | xorPart);
    flowSeed = sum % 128;
    int parity = sum % 2;
    String value = Preconditions.checkNotNullFromProvides(ServiceMenuViewModel_HiltModules.KeyModule.provide());
    int state2 = flowSeed;
    int shared = state2 & 0x35;
    int sum2 = shared + (state2 ^ 0x35 | shared);
    flowState = sum2 % 128;
    if (sum2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return value;
  }
}
