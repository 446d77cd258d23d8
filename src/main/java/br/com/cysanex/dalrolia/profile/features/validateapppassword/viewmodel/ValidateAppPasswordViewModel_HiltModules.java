/*
 * Registers ValidateAppPasswordViewModel with Hilt's ViewModel support. BindsModule maps the
 * instance under its fully qualified class name, and KeyModule adds that same name to the key set.
 * The two strings must match each other and the class's real name.
 */
package br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateAppPasswordViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel.ValidateAppPasswordViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ValidateAppPasswordViewModel validateAppPasswordViewModel);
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
            int i1 = keyNextGuard;
            int i2 = i1 | 97;
            int i3 = i2 << 1;
            int i4 = -(~(i1 & 97) & i2);
            // This reduces to keyNextGuard + 97. Starting from the initial 0 the result is 97,
            // which is odd, so the branch is skipped.
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            int i6 = i5 % 128;
            keyLastGuard = i6;
            if (i5 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // This reduces to keyLastGuard + 77. Each call therefore advances keyNextGuard by 174
            // mod 128 (0, 46, 92, ...), which keeps it even. When calls come from one thread, the
            // sum above stays odd.
            int i7 = (i6 & 78) + (i6 | 78) - 1;
            keyNextGuard = i7 % 128;
            int i8 = i7 % 2;
            return "br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel.ValidateAppPasswordViewModel";
        }
    }
}
