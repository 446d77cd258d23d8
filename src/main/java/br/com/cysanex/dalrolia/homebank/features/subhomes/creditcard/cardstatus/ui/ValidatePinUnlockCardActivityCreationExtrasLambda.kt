/*
 * Supplies the CreationExtras for building a view model for a ComponentActivity, using a producer
 * from the caller when one is given.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ValidatePinUnlockCardActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed in.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
