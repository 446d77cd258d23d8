/*
 * Two Dagger modules for ImpervaErrorViewModel. BindsModule puts the view model into the Hilt view
 * model map under its fully qualified class name, and KeyModule contributes that same name to the
 * key set. The two strings must stay identical for the map entry and its key to line up.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImpervaErrorViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImpervaErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Contributes a constant class name into the key set marked by HiltViewModelMap.KeySet; the
     * return value does not depend on the counters updated here.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = sequenceValue;
      int i2 = i1 & 105;
      // Negating twice leaves the value unchanged, so i3 is (i1 ^ 105) | (i1 & 105), which is i1 |
      // 105.
      int i3 = -(-((i1 ^ 105) | i2));
      int i4 = (i3 & i2) + (i3 | i2);
      int i5 = i4 % 128;
      stateValue = i5;
      if (i4 % 2 != 0) {
        throw null;
      }
      int i6 = i5 & 103;
      int i7 = (i5 | 103) & ~i6;
      int i8 = i6 << 1;
      int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
      sequenceValue = i9 % 128;
      int i10 = i9 % 2;
      return "br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorViewModel";
    }

    private static int sequenceValue = 1;

    private static int stateValue;
  }
}
