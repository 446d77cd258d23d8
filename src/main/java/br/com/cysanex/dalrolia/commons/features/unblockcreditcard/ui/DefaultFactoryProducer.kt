/*
 * A callable object that hands back the activity's default ViewModel factory wherever a lambda
 * returning a factory is expected.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
