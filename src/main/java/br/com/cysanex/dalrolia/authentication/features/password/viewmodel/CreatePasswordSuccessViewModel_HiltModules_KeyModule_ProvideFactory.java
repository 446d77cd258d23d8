/*
 * Gives Dagger the String key that KeyModule.provide() returns for CreatePasswordSuccessViewModel.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws when provide() yields null, so a missing key fails at
        // this point.
        return Preconditions.checkNotNullFromProvides(CreatePasswordSuccessViewModel_HiltModules.KeyModule.provide());
    }
}
