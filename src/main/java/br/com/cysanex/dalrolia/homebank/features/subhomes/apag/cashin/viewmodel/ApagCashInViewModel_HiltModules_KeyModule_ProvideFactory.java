/*
 * Dagger factory for the string key contributed by KeyModule in ApagCashInViewModel_HiltModules.
 * get() calls getKey(), which calls the static provide(). That method calls KeyModule.provide()
 * and passes the result through Preconditions.checkNotNullFromProvides before returning it.
 * Between those calls each method rewrites the static index and counter fields, which every
 * instance shares.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApagCashInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // State for the opaque arithmetic mixed into each method.
  private static int index = 1;

  private static int counter;

  @Override
  public Object get() {
    int i = 2 % 2;
    int current = counter;
    int next = (current ^ 7) + ((current & 7) << 1);
    index = next % 128;
    if (next % 2 == 0) {
      getKey();
      ((Object) null).hashCode();
      throw null;
    }
    String key = getKey();
    int step = counter + 59;
    index = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int current = index;
    int masked = current & 0x2f;
    int next = masked + (current ^ 0x2f | masked);
    counter = next % 128;
    String key;
    if (next % 2 != 0) {
      key = provide();
      int crash = 74 / 0;
    } else {
      key = provide();
    }
    int step = -2 - ~(index + 114);
    counter = step % 128;
    if (step % 2 != 0) {
      int crash = 81 / 0;
    }
    return key;
  }

  /**
   * Static, so the key can be obtained without an instance of this factory.
   */
  public static String provide() {
    int i = 2 % 2;
    int current = index;
    int next = ((current | 5) << 1) - (current ^ 5);
    counter = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null key never reaches the key set.
    String key = Preconditions.checkNotNullFromProvides(ApagCashInViewModel_HiltModules.KeyModule.provide());
    int after = counter;
    int result = (after ^ 1) + ((after & 1) << 1);
    index = result % 128;
    int resultParity = result % 2;
    return key;
  }
}
