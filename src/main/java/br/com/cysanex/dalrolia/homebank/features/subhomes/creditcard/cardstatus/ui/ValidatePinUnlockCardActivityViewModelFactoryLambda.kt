/*
 * Returns the ComponentActivity's default ViewModelProvider.Factory when invoked, for use wherever
 * a factory producer function is expected.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ValidatePinUnlockCardActivityViewModelFactoryLambda(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call, not stored.
        return activity.defaultViewModelProviderFactory
    }
}
