/*
 * A callable object that returns the activity's ViewModelStore wherever a lambda returning a store
 * is expected.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
