/*
 * Supplier that returns the activity's default ViewModelProvider.Factory, reading it when invoked
 * rather than when this object is constructed.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ShoppingViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
