/*
 * Registers OfferApagViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds the same name
 * to the key set. Both strings must stay identical to that class name for the lookup to find the
 * view model.
 */
package br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferApagViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel.OfferApagViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfferApagViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Obfuscation counters: updated on every call, their parity selects a branch that throws.
    private static int secondaryCounter;

    private static int primaryCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = primaryCounter;
      int i2 = i1 & 0x5d;
      // Equals primaryCounter + 93 (0x5d). From the initial 1 this stores 94 in secondaryCounter.
      int i3 = i2 + (i1 ^ 0x5d | i2);
      int i4 = i3 % 128;
      secondaryCounter = i4;
      int i5 = i3 % 2;
      // Equals secondaryCounter + 19. Here 94 + 19 = 113, which is odd, so the first call returns
      // the key.
      int i6 = -2 - ~(((i4 | 0x14) << 1) - (i4 ^ 0x14));
      primaryCounter = i6 % 128;
      if (i6 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel.OfferApagViewModel";
    }
  }
}
