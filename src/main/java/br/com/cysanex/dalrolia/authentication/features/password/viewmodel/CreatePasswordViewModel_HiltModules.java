package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePasswordViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
    /**
     * The map key must equal the KeyModule string. Both name this view model's fully qualified
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePasswordViewModel vm);
}

@dagger.Module
public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must stay identical to the BindsModule map key. Update both when the class is renamed.
        return "br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModel";
    }
}
}
