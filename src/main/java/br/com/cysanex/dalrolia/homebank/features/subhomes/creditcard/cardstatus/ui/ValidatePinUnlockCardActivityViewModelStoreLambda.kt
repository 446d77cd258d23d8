/*
 * Returns the ComponentActivity's own ViewModelStore when invoked, so view models are kept in the
 * activity's store.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ValidatePinUnlockCardActivityViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read on each call, not cached.
        return activity.viewModelStore
    }
}
