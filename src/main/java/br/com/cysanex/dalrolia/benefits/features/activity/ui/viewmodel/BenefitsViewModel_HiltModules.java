/*
 * Registers BenefitsViewModel with Hilt's view model support under a string key equal to its fully
 * qualified class name. BindsModule places the view model in the map under that key, and KeyModule
 * adds the same string to the key set. The two strings must stay identical for the view model to
 * be found.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Dagger implements this abstract method, adding the injected BenefitsViewModel to the
     * HiltViewModelMap-qualified ViewModel map under the StringKey above.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel.BenefitsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Opaque counters updated on every call.
    private static int lastSequence;
    private static int sequenceState = 1;

    /**
     * Contributes the key to the HiltViewModelMap key set; the returned constant must match the
     * StringKey in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int mod = 2 % 2;
      int state = sequenceState;
      int next = (state ^ 0x4b) + ((state & 0x4b) << 1);
      lastSequence = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel.BenefitsViewModel";
    }
  }
}
