/*
 * Registers VirtualCardViewModel with Hilt. BindsModule puts it into the Hilt view-model map under
 * its fully qualified class name, and KeyModule adds the same name to the key set, so the two
 * strings must match exactly.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VirtualCardViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VirtualCardViewModel vmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Flow-guard state, updated on every call; its parity selects the throwing branches.
    private static int keyState;

    private static int keyCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = keyState;
      int i2 = i1 ^ 17;
      int i3 = (i1 & 17 | i2) << 1;
      int i4 = -i2;
      int i5 = (i3 & i4) + (i3 | i4);
      int i6 = i5 % 128;
      keyCounter = i6;
      // i5 reduces to keyState + 17; from the default keyState of 0 it is 17, which is odd, so the
      // first check passes, then 17 + 57 = 74 is even and the name is returned.
      if (i5 % 2 == 0) {
        throw null;
      }
      int i7 = i6 ^ 57;
      int i8 = ((i6 & 57 | i7) << 1) - i7;
      keyState = i8 % 128;
      if (i8 % 2 != 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel";
    }
  }
}
