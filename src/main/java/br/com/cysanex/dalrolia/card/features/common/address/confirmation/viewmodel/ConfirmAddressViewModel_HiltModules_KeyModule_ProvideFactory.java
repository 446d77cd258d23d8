/*
 * Factory that supplies the view model key string. get calls providedKey, which calls the static
 * provide, which takes the string from KeyModule.provide and passes it through Dagger's null check
 * before returning it. The factory has no dependencies, only its static counters.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Scrambled counters advanced on every call; some parities end in a throw.
  private static int stateIndex = 0;

  private static int lastStateIndex = 1;
  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = lastStateIndex;
    int sum = (current ^ 0x72) + ((current & 0x72) << 1);
    int next = ~sum + (sum << 1);
    stateIndex = next % 128;
    if (next % 2 != 0) {
      providedKey();
      ((Object) null).hashCode();
      throw null;
    }
    String key = providedKey();
    int last = lastStateIndex;
    int result = (last ^ 0x5b) + ((last & 0x5b) << 1);
    stateIndex = result % 128;
    int parity = result % 2;
    return key;
  }

  /**
   * Instance wrapper around the static provide, so get reaches the key through one path.
   */
  public String providedKey() {
    int zero = 2 % 2;
    int next = stateIndex + 79;
    lastStateIndex = next % 128;
    int parity = next % 2;
    String key = provide();
    int last = lastStateIndex;
    int result = ((last | 0x7c) << 1) - (last ^ 0x7c) - 1;
    stateIndex = result % 128;
    if (result % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = lastStateIndex;
    int exclusive = current ^ 0x67;
    int carry = (current & 0x67) << 1;
    int next = (exclusive ^ carry) + ((carry & exclusive) << 1);
    stateIndex = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides throws if the module method returned null, as Dagger requires for
    // provides methods.
    String key = Preconditions.checkNotNullFromProvides(ConfirmAddressViewModel_HiltModules.KeyModule.provide());
    int after = stateIndex + 3;
    lastStateIndex = after % 128;
    int afterParity = after % 2;
    return key;
  }
}
