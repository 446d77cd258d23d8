/*
 * Registers AccountViewModel with Hilt's view-model lookup. One module binds the class into a
 * ViewModel map, and the other adds the same string into a key set. Both use the fully qualified
 * class name, so the two strings must stay identical.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private static int flowSeedA;
    private static int flowSeedB = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = flowSeedB;
      int i2 = i1 & 7;
      int i3 = ~i2 & (i1 | 7);
      int i4 = i2 << 1;
      // This works out to flowSeedB + 7, and i10 to flowSeedB + 95. KeyModule never writes
      // flowSeedB, so flowSeedA ends at 96. Neither result changes the returned key.
      int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
      flowSeedA = i5 % 128;
      int i6 = i5 % 2;
      int i7 = i1 & 0x5f;
      int i8 = (i1 ^ 0x5f | i7) << 1;
      int i9 = -((i1 | 0x5f) & ~i7);
      int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
      flowSeedA = i10 % 128;
      int i11 = i10 % 2;
      return "br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel.AccountViewModel";
    }
  }
}
