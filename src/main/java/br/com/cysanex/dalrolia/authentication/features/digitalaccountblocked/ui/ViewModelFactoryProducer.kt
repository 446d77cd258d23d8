package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default ViewModelProvider.Factory that would be returned by the Activity that
 * owns this delegate.
 */
internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the Activity on each call, so it reflects the Activity at call
     * time.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
