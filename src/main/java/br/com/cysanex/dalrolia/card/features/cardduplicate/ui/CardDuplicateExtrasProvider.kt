/*
 * Supplies ViewModel creation extras from the given producer, falling back to the activity's
 * defaults only when no producer was passed.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CardDuplicateExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
