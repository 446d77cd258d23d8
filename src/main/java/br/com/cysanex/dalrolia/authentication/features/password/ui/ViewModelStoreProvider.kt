/*
 * Acts as a function that returns the activity's ViewModel store.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    
    /**
     * The store is looked up on each call.
     */
    override fun invoke(): ViewModelStore = 
        activity.viewModelStore
}
