package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Adds ValidateSmsTokenLoggedOutViewModel to the ViewModel map under its fully qualified class
 * name.
 */
@dagger.Module
public abstract class ValidateSmsTokenLoggedOutViewModel_HiltModules$BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel.ValidateSmsTokenLoggedOutViewModel")
    public abstract ViewModel binds(ValidateSmsTokenLoggedOutViewModel viewModel);
}
