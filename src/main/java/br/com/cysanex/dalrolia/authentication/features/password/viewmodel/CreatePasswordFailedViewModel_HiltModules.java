package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePasswordFailedViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule. Both spell the view model's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordFailedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePasswordFailedViewModel vm);
}

@dagger.Module
public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the BindsModule map key exactly. Renaming or moving the class requires
        // updating both strings.
        return "br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordFailedViewModel";
    }
}
}
