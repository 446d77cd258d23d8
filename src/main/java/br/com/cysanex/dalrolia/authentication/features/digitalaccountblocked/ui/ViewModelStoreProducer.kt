package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the ViewModelStore that would be returned by the Activity that owns this delegate.
 */
internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * The store is read on each call, so ViewModels share the Activity's lifetime.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
