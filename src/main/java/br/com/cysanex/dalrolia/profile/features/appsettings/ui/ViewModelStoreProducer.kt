/*
 * Exposes the activity's ViewModelStore as a function, so view models obtained through it are
 * scoped to that activity.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
