/*
 * Exposes the activity's ViewModelStore as a zero-argument function that reads it from the
 * activity on each call.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
