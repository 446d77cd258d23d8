/*
 * Gives the activity's ViewModelStore as a () -> ViewModelStore function, so ViewModels created
 * through it live in that activity's store.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BlockedPasswordActivityStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = createStore()

    private fun createStore(): ViewModelStore = activity.viewModelStore
}
