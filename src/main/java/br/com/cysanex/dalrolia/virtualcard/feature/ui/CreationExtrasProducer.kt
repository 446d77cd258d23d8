/*
 * Picks the creation extras used to build a view model: the caller's optional producer, or else
 * the activity's defaults.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * The activity defaults are used only when no producer was passed; a supplied producer's
     * result is always returned.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
