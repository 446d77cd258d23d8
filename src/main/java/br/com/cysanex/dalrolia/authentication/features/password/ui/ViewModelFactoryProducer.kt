/*
 * Exposes the activity's default ViewModelProvider.Factory as a zero-argument function that reads
 * it from the activity on each call.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
