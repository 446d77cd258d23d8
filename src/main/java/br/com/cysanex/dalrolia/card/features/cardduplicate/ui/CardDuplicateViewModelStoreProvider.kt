/*
 * Supplies the activity's ViewModelStore as a function, reading the store from the activity on
 * each call.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CardDuplicateViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
