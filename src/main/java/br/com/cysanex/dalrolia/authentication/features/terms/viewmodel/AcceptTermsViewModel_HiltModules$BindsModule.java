package br.com.cysanex.dalrolia.authentication.features.terms.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.terms.viewmodel.AcceptTermsViewModel")
    public abstract ViewModel binds(AcceptTermsViewModel vm);
}
