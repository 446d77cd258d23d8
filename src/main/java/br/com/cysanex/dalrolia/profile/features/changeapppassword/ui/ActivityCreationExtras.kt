/*
 * Supplies ViewModel creation extras as a function object, using the optional producer when one is
 * given and the activity's default extras otherwise.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    fun creationExtras(): CreationExtras {
        // Binding the property to a local val lets Kotlin smart-cast it from nullable to callable,
        // so a missing producer goes straight to the activity defaults.
        return when (val extrasProducer = extrasProducer) {
            null -> activity.defaultViewModelCreationExtras
            // Falls back to the activity's extras when the producer yields nothing
            else -> extrasProducer() ?: activity.defaultViewModelCreationExtras
        }
    }
}
