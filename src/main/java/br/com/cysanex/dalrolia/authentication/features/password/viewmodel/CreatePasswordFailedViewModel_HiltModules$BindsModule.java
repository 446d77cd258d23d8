package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class CreatePasswordFailedViewModel_HiltModules$BindsModule {
    /**
     * The map key must equal the string returned by KeyModule. Both spell the view model's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordFailedViewModel")
    public abstract ViewModel binds(CreatePasswordFailedViewModel vm);
}
