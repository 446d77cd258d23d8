/*
 * Supplies the activity's default ViewModel factory as a function, reading it from the activity
 * again on each call.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CardDuplicateDefaultFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
