package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CreatePasswordViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
        // Must stay identical to the BindsModule map key. Update both when the class is renamed.
        return "br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModel";
    }
}
