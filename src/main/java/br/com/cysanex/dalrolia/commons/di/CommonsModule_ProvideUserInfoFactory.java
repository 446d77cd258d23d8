/*
 * Supplies the UserInfoHolder returned by CommonsModule.provideUserInfo, which needs no other
 * dependency. get() calls createInstance(), which calls the static provideUserInfo to delegate to
 * the module and reject a null result. Each of the three methods reads one static counter and
 * stores into the other, and both counters are shared by all instances of the class.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideUserInfoFactory implements Factory {
  private final CommonsModule module;

  public CommonsModule_ProvideUserInfoFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagC;
    int increment = 67;
    int sum = (state + increment);
    stateFlagD = sum % 128;
    int parity = sum % 2;
    UserInfoHolder userInfoHolder = createInstance();
    int postState = stateFlagD;
    int postMasked = postState & 0x2d;
    int postOred = (postState ^ 0x2d | postMasked);
    int postSum = (postMasked & postOred) + (postOred | postMasked);
    stateFlagC = postSum % 128;
    int postParity = postSum % 2;
    return userInfoHolder;
  }

  public UserInfoHolder createInstance() {
    int i = 2 % 2;
    int state = stateFlagD;
    int increment = 117;
    int sum = (state + increment);
    // On the initial path, get() stores 1 + 67 = 68 in stateFlagD, so sum here is 185. That is
    // odd, so the if block is skipped.
    stateFlagC = sum % 128;
    if (sum % 2 == 0) {
      UserInfoHolder userInfoHolder = provideUserInfo(module);
      ((Object) null).hashCode();
      throw null;
    }
    UserInfoHolder userInfoHolder = provideUserInfo(module);
    return userInfoHolder;
  }

  public static UserInfoHolder provideUserInfo(CommonsModule instance) {
    int i = 2 % 2;
    int state = stateFlagC;
    int mask = 0x42;
    int xor = state ^ mask;
    int sum = ((state | mask) << 1) - xor - 1;
    stateFlagD = sum % 128;
    int parity = sum % 2;
    UserInfoHolder userInfoHolder = Preconditions.checkNotNullFromProvides(instance.provideUserInfo());
    int postState = stateFlagC;
    int postOred = postState | 0x2a;
    int postXor = postState ^ 0x2a;
    int postSum = ((postOred << 1) - postXor);
    // -2 − ~x equals x − 1, and postSum is postState + 0x2a. With stateFlagC at 57, postNext is
    // 98, which is even, so the if block is skipped and the holder is returned.
    int postNext = -2 - ~postSum;
    stateFlagD = postNext % 128;
    if (postNext % 2 != 0) {
      int trap = 48 / 0;
    }
    return userInfoHolder;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagC = 1;
    stateFlagD = 0;
  }

    private static int stateFlagC;

    private static int stateFlagD;
}
