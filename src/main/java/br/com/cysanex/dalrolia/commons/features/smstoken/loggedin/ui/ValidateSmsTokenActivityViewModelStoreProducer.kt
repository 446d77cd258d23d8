/*
 * A function object that yields the activity's ViewModelStore, read on each invocation rather than
 * captured at construction.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ValidateSmsTokenActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
