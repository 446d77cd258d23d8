package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CreatePasswordFailedViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
        // Must match the BindsModule map key exactly. Renaming or moving the class requires
        // updating both strings.
        return "br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordFailedViewModel";
    }
}
