package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePasswordSuccessViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
    /**
     * The map key must equal the KeyModule string. Both are this view model's fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePasswordSuccessViewModel vm);
}

@dagger.Module
public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must stay identical to the BindsModule map key. A class rename or move needs both
        // changed.
        return "br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordSuccessViewModel";
    }
}
}
