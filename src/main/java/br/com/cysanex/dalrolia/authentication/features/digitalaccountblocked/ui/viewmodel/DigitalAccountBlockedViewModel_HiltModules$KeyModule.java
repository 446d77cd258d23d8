package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class DigitalAccountBlockedViewModel_HiltModules$KeyModule {
    private static int state = 1;
    private static int shadowState;

    /**
     * Contributes the view model's fully qualified class name to a set of strings. This string and
     * the BindsModule map key must stay identical, or the two bindings no longer refer to the same
     * view model.
     */
    @Provides
    @IntoSet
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
