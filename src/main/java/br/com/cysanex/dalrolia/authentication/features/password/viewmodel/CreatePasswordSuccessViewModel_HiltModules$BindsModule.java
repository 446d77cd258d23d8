package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class CreatePasswordSuccessViewModel_HiltModules$BindsModule {
    /**
     * The map key must equal the KeyModule string. Both are this view model's fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordSuccessViewModel")
    public abstract ViewModel binds(CreatePasswordSuccessViewModel vm);
}
