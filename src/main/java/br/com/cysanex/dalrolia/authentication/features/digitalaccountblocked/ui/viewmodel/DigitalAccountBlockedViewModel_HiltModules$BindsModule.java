package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class DigitalAccountBlockedViewModel_HiltModules$BindsModule {
    /**
     * Adds the view model to the ViewModel multibinding map. Its key is the fully qualified class
     * name, which must stay identical to the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel.DigitalAccountBlockedViewModel")
    public abstract ViewModel binds(DigitalAccountBlockedViewModel digitalAccountBlockedViewModel);
}
