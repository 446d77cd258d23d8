/*
 * Registers GenericErrorViewModel with Hilt. BindsModule puts it into the Hilt view-model map
 * keyed by its class name. KeyModule adds the same string to the key set Hilt uses to tell which
 * view models it provides.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenericErrorViewModel_HiltModules {
    @dagger.Module
    public abstract static class BindsModule {
        /**
         * The StringKey must match the string KeyModule.provide returns, since Hilt pairs the map
         * entry with the key-set entry by that name.
         */
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(GenericErrorViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        // Counters that only feed the parity checks in provide().
        private static int tokenState;
        private static int tokenIndex = 1;

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // On a first call tokenState is 0, so a is 53 and odd, and a2 is 53 plus 101, which is
            // 154 and even, so the key is returned.
            int nextString = (2 % 2);
            int d = tokenState;
            int a = (d ^ 53) + ((d & 53) << 1);
            int s = a % 128;
            tokenIndex = s;
            if (a % 2 == 0) {
                int trap = 57 / 0;
            }
            int a2 = (s & 101) + (s | 101);
            tokenState = a2 % 128;
            if (a2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorViewModel";
        }
    }
}
