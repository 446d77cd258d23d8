/*
 * Registers SuccessAddressChangeViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into the Hilt view-model map under its fully qualified class name. KeyModule adds
 * the same name to the key set.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuccessAddressChangeViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Dagger implements this abstract binding, which exposes the concrete view model as ViewModel
     * under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel.SuccessAddressChangeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessAddressChangeViewModel vm);
  }

  /**
   * The name returned here must equal the StringKey above character for character, or the key set
   * and the map will not match.
   */
  @dagger.Module
  public static final class KeyModule {
    // Counters driving the opaque arithmetic below.
    private static int stateValue;

    private static int stateCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = stateValue;
      int i2 = i1 & 0x73;
      // ~y is -y - 1, so this reduces to i2 + (i1 | 0x73), which is i1 + 0x73; from 0 the result
      // is 115.
      int i3 = i2 - ~-(-(i1 ^ 0x73 | i2)) - 1;
      int i4 = i3 % 128;
      stateCounter = i4;
      int i5 = i3 % 2;
      int i6 = (i4 ^ 0x11) + ((i4 & 0x11) << 1);
      stateValue = i6 % 128;
      int i7 = i6 % 2;
      return "br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel.SuccessAddressChangeViewModel";
    }
  }
}
