/*
 * Hands the activity's view model store to callers as a function, reading it on each call.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
