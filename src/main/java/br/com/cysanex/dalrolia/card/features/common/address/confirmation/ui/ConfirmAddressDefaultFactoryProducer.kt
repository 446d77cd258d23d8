/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity each time it is invoked.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ConfirmAddressDefaultFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
