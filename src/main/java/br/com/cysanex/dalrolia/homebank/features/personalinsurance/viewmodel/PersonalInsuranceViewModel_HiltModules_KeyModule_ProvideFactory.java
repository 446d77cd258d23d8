/*
 * Exposes KeyModule's view model key through Dagger's Factory interface. get() calls getKey(),
 * which calls the static provide(), which calls KeyModule.provide() and checks the result. Along
 * the way, dispatchToken and pendingIndex are advanced modulo 128 and tested for parity.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters; their parity selects the failing branches below.
  private static int dispatchToken;

  private static int pendingIndex = 1;

  @Override
  public Object get() {
    dispatchToken = (pendingIndex + 105) % 128;
    String key = getKey();
    int next = pendingIndex + 47;
    dispatchToken = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return key;
  }

  public String getKey() {
    int next = dispatchToken + 57;
    pendingIndex = next % 128;
    if (next % 2 == 0) {
      provide();
      throw null;
    }
    return provide();
  }

  public static String provide() {
    int next = dispatchToken + 125;
    pendingIndex = next % 128;
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Otherwise
    // the key is cast back to String.
    Object key = Preconditions.checkNotNullFromProvides(PersonalInsuranceViewModel_HiltModules.KeyModule.provide());
    if (next % 2 == 0) {
      throw null;
    }
    return (String) key;
  }
}
