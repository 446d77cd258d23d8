package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the CreationExtras that would be returned by the Activity that owns this delegate.
 */
internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A supplied producer always takes precedence; the Activity's default extras are used only
     * when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity
        .defaultViewModelCreationExtras
}
