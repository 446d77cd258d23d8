/*
 * Provides CreationExtras for view model creation, falling back to the activity's defaults when no
 * custom producer is passed.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ConfirmAddressExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The fallback applies only when the producer itself is null; a given producer's result is
     * returned as is.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
