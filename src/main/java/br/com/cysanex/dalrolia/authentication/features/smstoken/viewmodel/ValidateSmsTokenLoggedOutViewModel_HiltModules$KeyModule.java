package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class ValidateSmsTokenLoggedOutViewModel_HiltModules$KeyModule {
    private static int screenState = 1;
    private static int screenSeed;

    @Provides
    @IntoSet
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
