/*
 * Dagger factory for the view model key string. get returns getKey, getKey calls the static
 * provide, and provide delegates to KeyModule.provide, checks the result is not null and casts it
 * to String.
 */
package br.com.cysanex.dalrolia.profile.features.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static int Sequence;
    private static int Items = 1;
  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = (Sequence ^ 121) + ((Sequence & 121) << 1);
    Items = i2 % 128;
    if (i2 % 2 == 0) {
      getKey();
      ((Object) null).hashCode();
      throw null;
    }
    return getKey();
  }

  public String getKey(){
      int i = 2 % 2;
      int i2 = Items + 95;
      Sequence = i2 % 128;
      if (i2 % 2 != 0) {
          provide();
          ((Object) null).hashCode();
          throw null;
      }
      String result = provide();
      int i4 = ((Sequence | 97) << 1) - (Sequence ^ 97);
      Items = i4 % 128;
      if (i4 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return result;
  }

  /**
   * Static so the key can be obtained without an instance of this factory.
   */
  public static String provide() {
      int i = 2 % 2;
      int i2 = Sequence + 31;
      Items = i2 % 128;
      int i3 = i2 % 2;
      // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
      // null key never reaches the set.
      Object object = Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
      if (i3 == 0) {
          String str = (String) object;
          ((Object) null).hashCode();
          throw null;
      }
      return (String) object;
  }
}
