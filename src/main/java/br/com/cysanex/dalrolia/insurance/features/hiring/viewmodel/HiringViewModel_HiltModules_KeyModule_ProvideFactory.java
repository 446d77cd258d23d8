/*
 * Exposes KeyModule.provide as a Dagger factory. get calls createKey, which calls the static
 * provide. provide fetches the key from HiringViewModel_HiltModules.KeyModule and passes it
 * through Preconditions.checkNotNullFromProvides, so a null key fails there rather than later.
 * Each step also updates this class's own static mixState and mixCounter.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private static int mixState = 0;
  private static int mixCounter = 1;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int counter = mixCounter;
    int exclusive = counter ^ 117;
    int carry = (counter & 117) << 1;
    // exclusive + carry is counter + 117, so from mixCounter 1 mixState becomes 118.
    int next = ((exclusive | carry) << 1) - (carry ^ exclusive);
    mixState = next % 128;
    int parity = next % 2;
    String key = createKey();
    int state = mixState;
    int common = state & 41;
    int rest = (state | 41) & ~common;
    int doubled = common << 1;
    int after = (rest & doubled) + (rest | doubled);
    mixCounter = after % 128;
    int afterParity = after % 2;
    return key;
  }

  public String createKey() {
    int ignored = 2 % 2;
    int state = mixState;
    int common = state & 85;
    int next = ((state ^ 85 | common) << 1) - ((state | 85) & ~common);
    mixCounter = next % 128;
    int parity = next % 2;
    String key = provide();
    int current = mixState;
    // 2·(current | 32) − (current ^ 32) − 1 is current + 31.
    int after = ((current | 32) << 1) - (current ^ 32) - 1;
    mixCounter = after % 128;
    int afterParity = after % 2;
    return key;
  }

  public static String provide() {
    int ignored = 2 % 2;
    int state = mixState;
    int common = state & 79;
    int either = -(-(state ^ 79 | common));
    int next = ((common | either) << 1) - (either ^ common);
    mixCounter = next % 128;
    int parity = next % 2;
    String key = Preconditions.checkNotNullFromProvides(HiringViewModel_HiltModules.KeyModule.provide());
    int counter = mixCounter;
    int shared = counter & 57;
    // ~-x is x − 1, so after reduces to 2·(counter | 57) − (counter ^ 57), which is counter + 57.
    int after = ((counter ^ 57 | shared) << 1) - ~-((counter | 57) & ~shared) - 1;
    mixState = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }
}
