/*
 * Returns ViewModel creation extras on each call, taking the given producer's result when one was
 * passed and the activity's defaults otherwise.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
