/*
 * Registers SuggestUpdateViewModel with Hilt. BindsModule places it in the
 * HiltViewModelMap-qualified ViewModel map under its fully qualified class name. KeyModule adds
 * the same name to the matching key set. Renaming the class requires changing both strings
 * together, or the map entry and its key will no longer correspond.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestUpdateViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.features.update.viewmodel.SuggestUpdateViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SuggestUpdateViewModel suggestUpdateViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private static int providerState = 1;
        private static int keyState;

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int i = 2 % 2;
            int i1 = keyState;
            int i2 = i1 & 0x6b;
            int i3 = (i1 ^ 0x6b | i2) << 1;
            int i4 = -((i1 | 0x6b) & ~i2);
            int i5 = (i3 & i4) + (i4 | i3);
            int i6 = i5 % 128;
            providerState = i6;
            int i7 = i5 % 2;
            int i8 = (i6 & 0x23) + (i6 | 0x23);
            keyState = i8 % 128;
            int i9 = i8 % 2;
            return "br.com.cysanex.dalrolia.features.update.viewmodel.SuggestUpdateViewModel";
        }
    }
}
