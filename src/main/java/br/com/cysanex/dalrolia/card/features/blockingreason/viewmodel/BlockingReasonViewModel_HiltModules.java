/*
 * Registers BlockingReasonViewModel with Hilt's view model map. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same name to the injected view model,
 * typed as ViewModel. The two strings must stay identical, or a lookup by key finds no binding.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlockingReasonViewModel_HiltModules {

    @dagger.Module
    public static final class KeyModule {
        // Counters driving the opaque branch checks.
        private static int activeState = 1;
        private static int pendingState;

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provide() {
            int i = (1 + 107) % 2;
            // The next lines add 37 to activeState in bitwise form: 1 gives 38, then pendingState
            // 38 plus 1 gives activeState 39. Neither value affects the returned key.
            int i2 = activeState;
            int i3 = i2 & 37;
            int i4 = (i2 | 37) & ~i3;
            int i5 = i3 << 1;
            int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
            int i7 = i6 % 128;
            pendingState = i7;
            int i8 = i6 % 2;
            int i9 = i7 & 1;
            int i10 = i7 ^ 1 | i9;
            int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
            activeState = i11 % 128;
            int i12 = i11 % 2;
            return "br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel.BlockingReasonViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel.BlockingReasonViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(BlockingReasonViewModel blockingReasonViewModel);
    }
}
