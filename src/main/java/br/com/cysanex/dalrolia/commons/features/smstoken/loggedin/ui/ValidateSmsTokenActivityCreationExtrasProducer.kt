/*
 * A function object that yields ViewModel creation extras for an activity, for use wherever a
 * lambda producer is expected.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ValidateSmsTokenActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default creation extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
