/*
 * Registers OfferCardViewModel with Hilt's view-model lookup. BindsModule maps the injected
 * instance under the class's fully qualified name, and KeyModule adds that same name to the key
 * set. The two strings must keep matching the class name.
 */
package br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferCardViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel.OfferCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfferCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Obfuscation counters, updated on every call.
    private static int primaryCounter = 1;

    private static int secondaryCounter;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = primaryCounter;
      // This value, primaryCounter + 91, is overwritten at once by the next step's primaryCounter
      // + 29 (1 + 29 = 30 on the first call).
      int i2 = i1 + 91;
      secondaryCounter = i2 % 128;
      int i3 = i2 % 2;
      int i4 = i1 & 0x1d;
      int i5 = ((i1 | 0x1d) & ~i4) + (i4 << 1);
      secondaryCounter = i5 % 128;
      int i6 = i5 % 2;
      // No branch in this method depends on the counters, so this string is always returned. It
      // must equal the @StringKey in BindsModule.
      return "br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel.OfferCardViewModel";
    }
  }
}
