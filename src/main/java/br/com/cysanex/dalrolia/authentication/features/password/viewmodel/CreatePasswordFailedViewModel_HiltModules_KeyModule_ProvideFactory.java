/*
 * Gives Dagger the String key that KeyModule.provide() returns for CreatePasswordFailedViewModel.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if provide() returns null, so a null key fails here.
        return Preconditions.checkNotNullFromProvides(CreatePasswordFailedViewModel_HiltModules.KeyModule.provide());
    }
}
