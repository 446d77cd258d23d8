package br.com.cysanex.dalrolia.legacy.features.webview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PwaViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
    /**
     * This key must stay identical to the string KeyModule.provide() returns, the fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.legacy.features.webview.viewmodel.PwaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PwaViewModel pwaViewModel);
}

/**
 * Contributes PwaViewModel's class name to Hilt's set of view model keys.
 */
@dagger.Module
public static final class KeyModule {
    // Counters that steer the branch arithmetic in provide().
    private static int flowCounter = 0;
    private static int flowState = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 & 0x4b;
        // Equals flowCounter + 0x4b. From 0 this stores 75 in flowState, and then flowCounter
        // becomes (75 + 37) % 128 = 112.
        int i3 = i2 - ~(i1 ^ 0x4b | i2) - 1;
        int i4 = flowState = i3 % 128;
        int i5 = i3 % 2;
        int i6 = i4 + 37;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        return "br.com.cysanex.dalrolia.legacy.features.webview.viewmodel.PwaViewModel";
    }
}
}
