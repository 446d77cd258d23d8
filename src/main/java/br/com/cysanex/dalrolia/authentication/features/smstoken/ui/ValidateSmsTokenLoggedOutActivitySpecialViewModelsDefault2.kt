/*
 * Returns the held ComponentActivity's ViewModelStore on each invocation. The store is looked up
 * only when a caller asks for it.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ValidateSmsTokenLoggedOutActivitySpecialViewModelsDefault2(
    @JvmField internal val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
