/*
 * Function object that returns the activity's default ViewModelProvider.Factory on each call, for
 * places that expect a factory producer lambda.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return resolveFactory()
    }

    private fun resolveFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
