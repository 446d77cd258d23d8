/*
 * Supplies CreationExtras for view model creation, preferring the optional caller-given producer
 * over the activity's own defaults.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return resolveExtras()
    }

    private fun resolveExtras(): CreationExtras {
        // Falls back to the activity only when no producer was passed in.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
