/*
 * Wraps the activity's default view model factory as a no-argument function for code that expects
 * a factory producer.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read again on each call and is not cached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
