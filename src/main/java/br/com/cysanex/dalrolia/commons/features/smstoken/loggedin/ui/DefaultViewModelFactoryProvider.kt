/*
 * Adapts a ComponentActivity into a function returning its default ViewModel factory, read again
 * on each invocation.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
