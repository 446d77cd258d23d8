/*
 * Registers ForceUpdateViewModel with Hilt's view-model support. BindsModule puts the view model
 * into the HiltViewModelMap-qualified map of ViewModel, keyed by its fully qualified class name.
 * KeyModule adds that same name to the key set. Both strings must stay identical and match the
 * class's real name for the lookup to find this binding.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForceUpdateViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.features.update.viewmodel.ForceUpdateViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ForceUpdateViewModel forceUpdateViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private static int provideState;
        private static int keyState = 1;

        /**
         * Contributes the key string to the HiltViewModelMap key set. It always returns the same
         * constant, so the result is never null.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int i = 2 % 2;
            int i1 = provideState;
            int i2 = i1 + 109;
            keyState = i2 % 128;
            int i3 = i2 % 2;
            int i4 = (i1 ^ 0x64) + ((i1 & 0x64) << 1);
            int i5 = ~i4 + (i4 << 1);
            keyState = i5 % 128;
            int i6 = i5 % 2;
            return "br.com.cysanex.dalrolia.features.update.viewmodel.ForceUpdateViewModel";
        }
    }
}
