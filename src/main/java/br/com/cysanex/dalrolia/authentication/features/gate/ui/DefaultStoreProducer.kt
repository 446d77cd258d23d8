/*
 * Function object that returns the activity's ViewModelStore on each call, so the view models it
 * yields are scoped to that activity.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return resolveStore()
    }

    private fun resolveStore(): ViewModelStore {
        return activity.viewModelStore
    }

}
