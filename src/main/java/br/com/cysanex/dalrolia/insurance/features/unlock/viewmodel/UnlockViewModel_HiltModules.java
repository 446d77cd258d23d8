/*
 * Registers UnlockViewModel with Hilt. BindsModule puts it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to the key set, so the two strings
 * have to match.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnlockViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        /**
         * Dagger supplies the injected UnlockViewModel wherever the map asks for a ViewModel under
         * this key.
         */
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel.UnlockViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(UnlockViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private static int stateIndex;
        private static int stateValue = 1;

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provide() {
            char c = 2 % 2;
            int i = stateValue;
            // With the initial stateValue of 1 this is 108, which becomes stateIndex.
            int i2 = i + 107;
            stateIndex = i2 % 128;
            int i4 = i2 % 2;
            String str = "br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel.UnlockViewModel";
            // Uses the original stateValue, not the sum above. stateValue is only read in this
            // class and keeps its initial 1, so i3 is always 86, even, and the name is returned.
            int i3 = i + 85;
            stateIndex = (i3 + 0) % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return str;
        }
    }
}
