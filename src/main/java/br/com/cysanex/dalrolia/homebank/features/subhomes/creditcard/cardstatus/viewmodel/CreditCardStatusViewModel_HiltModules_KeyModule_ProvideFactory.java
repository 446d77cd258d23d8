/*
 * Dagger factory for the key-set string of CreditCardStatusViewModel. get() calls getKey(), which
 * calls the static provide(). provide() passes KeyModule.provide() through
 * Preconditions.checkNotNullFromProvides, so a null key throws instead of entering the set. Each
 * hop adds a constant to one of two static counters modulo 128 and checks its parity.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Obfuscation counters mixed on every call; their parity selects the trap branches.
  private static int flowCounter;

  private static int flowState = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = flowCounter;
    int shared = state & 0x1d;
    int diff = (state | 0x1d) & ~shared;
    int doubled = shared << 1;
    // next is flowCounter + 0x1d, which is 29 from the initial 0; getKey() and provide() then
    // reach 113 and 124.
    int next = ((diff | doubled) << 1) - (diff ^ doubled);
    flowState = next % 128;
    int parity = next % 2;
    String key = getKey();
    int after = flowState;
    int afterShared = after & 0x7b;
    // sum is flowState + 0x7b. After the first-call chain flowState is 21, so sum is 144 and
    // flowCounter becomes 16; the even value skips the dividing branch.
    int sum = ((after ^ 0x7b | afterShared) << 1) - ~-((after | 0x7b) & ~afterShared) - 1;
    flowCounter = sum % 128;
    if (sum % 2 != 0) {
      int trap = 0 / 0;
    }
    return key;
  }

  public String getKey() {
    int i = 2 % 2;
    int state = flowCounter;
    int next = (state & 0x72) + (state | 0x72) - 1;
    flowState = next % 128;
    int parity = next % 2;
    String key = provide();
    int after = flowCounter;
    int shared = after & 0x19;
    int either = after | 0x19;
    int sum = (shared ^ either) + ((either & shared) << 1);
    flowState = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return key;
  }

  public static String provide() {
    int i = 2 % 2;
    int state = flowState;
    int next = (state & 0xc) + (state | 0xc) - 1;
    flowCounter = next % 128;
    int parity = next % 2;
    Object key =
        Preconditions.checkNotNullFromProvides(CreditCardStatusViewModel_HiltModules.KeyModule.provide());
    if (parity != 0) {
      String value = (String) key;
      throw null;
    }
    return (String) key;
  }
}
