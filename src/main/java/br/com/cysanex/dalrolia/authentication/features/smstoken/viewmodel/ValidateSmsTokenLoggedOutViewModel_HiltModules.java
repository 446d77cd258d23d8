package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateSmsTokenLoggedOutViewModel_HiltModules {
/**
 * Adds ValidateSmsTokenLoggedOutViewModel to the ViewModel map under its fully qualified class
 * name.
 */
@dagger.Module
public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel.ValidateSmsTokenLoggedOutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateSmsTokenLoggedOutViewModel viewModel);
}

@dagger.Module
public static final class KeyModule {
    private static int screenState = 1;
    private static int screenSeed;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        int i = 2 % 2;
        int i1 = screenState;
        int i2 = (i1 & 0x54) + (i1 | 0x54) - 1;
        screenSeed = i2 % 128;
        int i3 = i2 % 2;
        int i4 = (i1 ^ 0x61) + ((i1 & 0x61) << 1);
        screenSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return "br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel.ValidateSmsTokenLoggedOutViewModel";
    }
}
}
