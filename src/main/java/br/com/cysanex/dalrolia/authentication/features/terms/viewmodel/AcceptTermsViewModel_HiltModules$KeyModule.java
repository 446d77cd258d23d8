package br.com.cysanex.dalrolia.authentication.features.terms.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
        // Must stay identical to the map key in BindsModule.
        return "br.com.cysanex.dalrolia.authentication.features.terms.viewmodel.AcceptTermsViewModel";
    }
}
