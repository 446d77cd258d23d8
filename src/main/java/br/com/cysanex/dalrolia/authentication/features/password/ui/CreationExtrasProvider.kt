/*
 * Acts as a function that yields ViewModel creation extras for the activity.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    
    /**
     * The activity's defaults are used only when no producer was given; a given producer runs on
     * every call.
     */
    override fun invoke(): CreationExtras = 
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
