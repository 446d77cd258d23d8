/*
 * Hilt modules that register TalkToUsViewModel with Hilt's view model lookup. KeyModule adds the
 * class's fully qualified name to the HiltViewModelMap key set, and BindsModule maps that same
 * string to the view model under the ViewModel type. Both strings must match the class name
 * exactly, or the lookup will not find the view model.
 */
package br.com.cysanex.dalrolia.features.talktous.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TalkToUsViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    // Control-flow obfuscation state; only drives the opaque branches below.
    private static int flowParity = 1;
    private static int flowState;

        /**
         * Returns a constant key. The static counters it rewrites have no effect on the returned
         * string.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int i = 2 % 2;
            int i1 = flowState;
            int i2 = ((i1 ^ 0x31 | i1 & 0x31) << 1) - (i1 & ~0x31 | ~i1 & 0x31);
            flowParity = i2 % 128;
            int i3 = i2 % 2;
            int i4 = (i1 | 0x45) << 1;
            int i5 = -(~i1 & 0x45 | i1 & ~0x45);
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            flowParity = i6 % 128;
            int i7 = i6 % 2;
            return "br.com.cysanex.dalrolia.features.talktous.viewmodel.TalkToUsViewModel";
        }
    }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.talktous.viewmodel.TalkToUsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TalkToUsViewModel vm);
  }
}
