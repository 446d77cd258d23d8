/*
 * Two Dagger modules for NetworkErrorViewModel. BindsModule maps the view model into the Hilt view
 * model map under its fully qualified class name, and KeyModule adds that same string to the key
 * set. Both strings have to match exactly.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkErrorViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Returns a constant key into the set tagged HiltViewModelMap.KeySet; the counters updated
     * here do not change the returned name.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = sequenceValue;
      int i2 = i1 & 11;
      int i3 = -(-(i1 ^ 11 | i2));
      // ((a | b) << 1) - (a ^ b) is a + b, and i3 is already i1 | 11 after the double negation, so
      // i4 sums i1 & 11 and i1 | 11.
      int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
      int i5 = i4 % 128;
      stateValue = i5;
      if (i4 % 2 != 0) {
        int i6 = 19 / 0;
      }
      int i6 = ((i5 | 7) << 1) - (i5 ^ 7);
      sequenceValue = i6 % 128;
      int i7 = i6 % 2;
      return "br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorViewModel";
    }

    private static int sequenceValue = 1;

    private static int stateValue;
  }
}
