package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class CreatePasswordViewModel_HiltModules$BindsModule {
    /**
     * The map key must equal the KeyModule string. Both name this view model's fully qualified
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModel")
    public abstract ViewModel binds(CreatePasswordViewModel vm);
}
