/*
 * Dagger factory for the change-nickname view-model key. get calls createValue, which calls the
 * static provide. provide gets the string from
 * ChangeNicknameViewModel_HiltModules.KeyModule.provide, checks that it is not null with
 * checkNotNullFromProvides, and casts it to String. The static counters seed and state are updated
 * at each step, and their parity chooses the branch taken.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters whose parity selects the branches taken below.
  private static int seed = 1;

  private static int state;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = state;
    int xored = current ^ 0x29;
    int carry = (current & 0x29) << 1;
    // x ^ 0x29 and the shifted carry together add to c + 41, because (x & y) + (x | y) equals x +
    // y.
    int next = (xored & carry) + (carry | xored);
    seed = next % 128;
    int parity = next % 2;
    String str = createValue();
    int after = state;
    int toggled = after & ~0x45 | ~after & 0x45;
    int afterCarry = -(-((after & 0x45) << 1));
    int afterNext = ((toggled | afterCarry) << 1) - (afterCarry ^ toggled);
    seed = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
    return str;
  }

  public String createValue() {
    int zero = 2 % 2;
    int current = seed;
    // Adds 73 to seed; if seed is 41, the result is 114, which is even, so the path that returns
    // the string is taken.
    int next = (current & ~0x49 | ~current & 0x49) + ((current & 0x49) << 1);
    state = next % 128;
    if (next % 2 != 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    String str = provide();
    int after = seed;
    int afterNext = (after & 0x43) + (after | 0x43);
    state = afterNext % 128;
    if (afterNext % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }

  public static String provide() {
    int zero = 2 % 2;
    int current = seed;
    int doubled = (current | 0x47) << 1;
    int negated = -(current ^ 0x47);
    // doubled plus negated equals 2 * (c | 0x47) - (c ^ 0x47), which is seed plus 71.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    state = next % 128;
    int parity = next % 2;
    Object key = Preconditions.checkNotNullFromProvides(ChangeNicknameViewModel_HiltModules.KeyModule.provide());
    if (parity != 0) {
      String str = (String) key;
      ((Object) null).hashCode();
      throw null;
    }
    return (String) key;
  }
}
