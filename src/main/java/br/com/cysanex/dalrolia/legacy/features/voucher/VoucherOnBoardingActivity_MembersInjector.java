/*
 * Copies a PreferencesStorage into a VoucherOnBoardingActivity's customSharedPreferences field.
 * The untyped injectMembers casts its argument and calls the typed overload. That overload takes
 * one storage instance from the provider and passes it to the static
 * injectCustomSharedPreferences, which can also be used directly. Two static counters, lastState
 * and personCount, are shared by every instance and by the static setter. Each step updates them
 * modulo 128.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoucherOnBoardingActivity_MembersInjector implements MembersInjector {
  private static int lastState = 0;
  private static int personCount = 1;
  /**
   * Read once per typed injectMembers call, just before the setter runs.
   */
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  public VoucherOnBoardingActivity_MembersInjector(Provider<PreferencesStorage> customSharedPreferencesProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(Object o) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = -2 - ~((i1 ^ 0x36) + ((i1 & 0x36) << 1));
    personCount = i2 % 128;
    int i3 = i2 % 2;
    // Casting here makes a wrong argument type fail with ClassCastException before the provider is
    // asked for anything.
    injectMembers((VoucherOnBoardingActivity) o);
    if (i3 == 0) {
      int i4 = 75 / 0;
    }
    int i4 = personCount + 51;
    lastState = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectCustomSharedPreferences(VoucherOnBoardingActivity activity, PreferencesStorage customSharedPreferences) {
    int i = 2 % 2;
    int i1 = personCount;
    // Like the other counter updates, this result only feeds lastState and the parity check; it
    // has no effect on which value is assigned.
    int i2 = (i1 & 0x45) - ~(i1 | 0x45) - 1;
    lastState = i2 % 128;
    if (i2 % 2 != 0) {
      // Both branches store the same argument, so the field ends up holding the given storage
      // whichever branch runs.
      activity.customSharedPreferences = customSharedPreferences;
      int i3 = 28 / 0;
    } else {
      activity.customSharedPreferences = customSharedPreferences;
    }
    int i3 = lastState;
    int i4 = (i3 & ~0x2b | ~i3 & 0x2b) + ((i3 & 0x2b) << 1);
    personCount = i4 % 128;
    int i5 = i4 % 2;
  }

  public void injectMembers(VoucherOnBoardingActivity activity) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = i1 & 0x35;
    int i3 = (i1 ^ 0x35 | i2) << 1;
    int i4 = -((i1 | 0x35) & ~i2);
    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
    personCount = i5 % 128;
    int i6 = i5 % 2;
    // Fetched before the setter is called, so if the provider throws, the activity keeps its
    // previous field value.
    PreferencesStorage preferencesStorage = customSharedPreferencesProvider.get();
    int i7 = personCount;
    int i8 = (i7 ^ 3) + ((i7 & 3) << 1);
    lastState = i8 % 128;
    int i9 = i8 % 2;
    injectCustomSharedPreferences(activity, preferencesStorage);
    int i10 = personCount + 13;
    lastState = i10 % 128;
    if (i10 % 2 != 0) {
      int i11 = 98 / 0;
    }
  }
}
