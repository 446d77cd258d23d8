/*
 * Exposes the String returned by AcceptTermsViewModel_HiltModules.KeyModule.provide as an
 * injectable value; get and provideValue both route to the static provide.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    @Override
    public String get() {
        return provideValue();
    }

    public String provideValue() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module returns null, so this factory never yields
        // null.
        return Preconditions.checkNotNullFromProvides(AcceptTermsViewModel_HiltModules.KeyModule.provide());
    }
}
