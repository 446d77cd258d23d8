/*
 * Acts as a function that hands out the activity's default ViewModel factory.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    
    /**
     * The property is read on each call, not captured when constructed.
     */
    override fun invoke(): ViewModelProvider.Factory = 
        activity.defaultViewModelProviderFactory
}
