package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CreatePasswordSuccessViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
        // Must stay identical to the BindsModule map key. A class rename or move needs both
        // changed.
        return "br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordSuccessViewModel";
    }
}
