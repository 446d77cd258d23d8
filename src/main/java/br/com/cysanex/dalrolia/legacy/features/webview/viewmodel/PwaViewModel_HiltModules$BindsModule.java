package br.com.cysanex.dalrolia.legacy.features.webview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PwaViewModel_HiltModules$BindsModule {
    /**
     * This key must stay identical to the string KeyModule.provide() returns, the fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.legacy.features.webview.viewmodel.PwaViewModel")
    public abstract ViewModel binds(PwaViewModel pwaViewModel);
}
