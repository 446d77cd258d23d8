/*
 * Serves the view-model key string through Dagger. get calls getValue, which calls the static
 * provide. provide takes KeyModule's string and passes it through
 * Preconditions.checkNotNullFromProvides, so a null fails at once. Two static integers are updated
 * along the way.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcludeAccountSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // State for the obfuscated control-flow checks
  private static int branchSeed = 1;

  private static int branchCounter = 0;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = branchSeed;
    // Equals branchSeed + 99; with the initial 1 this is 100, which is even, so getValue's result
    // is returned.
    int i2 = ((i1 | 0x63) << 1) - (i1 ^ 0x63);
    branchCounter = i2 % 128;
    if (i2 % 2 != 0) {
      getValue();
      throw null;
    }
    return getValue();
  }

  public String getValue() {
    int i = 2 % 2;
    int i1 = branchSeed;
    // Equals branchSeed + 69; on a first get this is 70.
    int i2 = ((i1 | 0x46) << 1) - (i1 ^ 0x46) - 1;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
    String str = provide();
    int i4 = branchSeed;
    int i5 = i4 | 0x65;
    int i6 = i5 << 1;
    int i7 = -(~(i4 & 0x65) & i5);
    int i8 = (i6 & i7) + (i7 | i6);
    branchCounter = i8 % 128;
    int i9 = i8 % 2;
    return str;
  }

  public static String provide() {
    int i = 2 % 2;
    // On a first get, branchCounter is 70 here, giving 195 and a branchSeed of 67.
    int i1 = branchCounter + 125;
    branchSeed = i1 % 128;
    int i2 = i1 % 2;
    String obj = Preconditions.checkNotNullFromProvides(ExcludeAccountSuccessViewModel_HiltModules.KeyModule.provide());
    int i3 = branchSeed;
    int i4 = ((i3 | 0x11) << 1) - (i3 ^ 0x11);
    branchCounter = i4 % 128;
    int i5 = i4 % 2;
    return obj;
  }
}
