/*
 * Returns the given activity's ViewModelStore on each call, so ViewModels created through it are
 * kept for that activity's lifetime.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ShoppingActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
