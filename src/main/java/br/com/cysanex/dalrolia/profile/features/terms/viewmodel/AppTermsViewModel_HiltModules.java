/*
 * Registers AppTermsViewModel with Hilt's ViewModel support. BindsModule puts the instance into
 * the ViewModel map under the fully qualified class name, and KeyModule adds the same name to the
 * key set. Both strings must therefore stay identical to each other and to the class's real name.
 */
package br.com.cysanex.dalrolia.profile.features.terms.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppTermsViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.profile.features.terms.viewmodel.AppTermsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(AppTermsViewModel appTermsViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        // Opaque counters rewritten on every call; their parity picks the throwing branch.
        private static int keyLastGuard = 1;
        private static int keyNextGuard;

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            int i = 2 % 2;
            int i1 = keyLastGuard;
            int i2 = i1 & 47;
            // This reduces to keyLastGuard + 47. Nothing in this class reassigns keyLastGuard, so
            // every call computes 48, which is even, and returns the key.
            int i3 = ((i1 | 47) & ~i2) + (i2 << 1);
            keyNextGuard = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return "br.com.cysanex.dalrolia.profile.features.terms.viewmodel.AppTermsViewModel";
        }
    }
}
