package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Producer of [CreationExtras] for the [AcceptTermsActivity]'s ViewModel.
 */
class AcceptTermsActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Untyped form of creationExtras().
     */
    override fun invoke(): Any? {
        return creationExtras()
    }

    /**
     * A non-null producer's result is used as is. It replaces the activity defaults entirely
     * rather than merging with them.
     */
    fun creationExtras(): CreationExtras {
        val function: (() -> CreationExtras)? = extrasProducer
        // Falls back to the activity's default extras when no producer is given or it yields nothing
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
