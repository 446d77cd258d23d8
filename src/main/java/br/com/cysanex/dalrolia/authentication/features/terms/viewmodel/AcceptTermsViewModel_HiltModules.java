package br.com.cysanex.dalrolia.authentication.features.terms.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AcceptTermsViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.terms.viewmodel.AcceptTermsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptTermsViewModel vm);
}

@dagger.Module
public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must stay identical to the map key in BindsModule.
        return "br.com.cysanex.dalrolia.authentication.features.terms.viewmodel.AcceptTermsViewModel";
    }
}
}
