/*
 * Gives the activity's default ViewModelProvider.Factory as a () -> Factory function, read again
 * on every invoke.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BlockedPasswordActivityFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = createFactory()

    private fun createFactory(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
