package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DigitalAccountBlockedViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
    /**
     * Adds the view model to the ViewModel multibinding map. Its key is the fully qualified class
     * name, which must stay identical to the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel.DigitalAccountBlockedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalAccountBlockedViewModel digitalAccountBlockedViewModel);
}

@dagger.Module
public static final class KeyModule {
    private static int state = 1;
    private static int shadowState;

    /**
     * Contributes the view model's fully qualified class name to a set of strings. This string and
     * the BindsModule map key must stay identical, or the two bindings no longer refer to the same
     * view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        int i = 2 % 2;
        int i1 = state;
        int i2 = i1 & 0x6d;
        int i3 = i1 ^ 0x6d | i2;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        shadowState = i4 % 128;
        int i5 = i4 % 2;
        int i6 = (i1 & ~0xf | ~i1 & 0xf) - ~((i1 & 0xf) << 1) - 1;
        shadowState = i6 % 128;
        int i7 = i6 % 2;
        return "br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel.DigitalAccountBlockedViewModel";
    }
}
}
