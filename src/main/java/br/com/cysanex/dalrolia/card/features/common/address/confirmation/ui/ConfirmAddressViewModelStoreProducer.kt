/*
 * Returns the activity's ViewModelStore on each call, tying view models created with it to that
 * activity's store.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ConfirmAddressViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
