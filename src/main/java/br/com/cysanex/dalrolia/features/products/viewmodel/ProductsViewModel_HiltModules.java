/*
 * Registers ProductsViewModel with Hilt's view-model machinery. BindsModule puts the view model
 * into the Hilt view-model map, keyed by its fully qualified class name. KeyModule adds that same
 * string to the key set, so the set entry and the map key name one view model.
 */
package br.com.cysanex.dalrolia.features.products.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Control-flow counters; their values are never read for the result.
    private static int flowState = 1;
    private static int flowCheck;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // From flowState 1: i4 = 1 and i5 = 1 + (6 | 1) = 8, so flowCheck becomes 8 and flowState
      // 61. The returned key is the same string whatever these counters hold.
      int i2 = 2 % 2;
      int i3 = flowState;
      int i4 = i3 & 7;
      int i5 = i4 + (i3 ^ 7 | i4);
      int i6 = flowCheck = i5 % 128;
      int i7 = i5 % 2;
      int i8 = i6 + 53;
      flowState = i8 % 128;
      int i9 = i8 % 2;
      return "br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel";
    }
  }
}
