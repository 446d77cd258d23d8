/*
 * Returns the held ComponentActivity's default ViewModelProvider.Factory each time it is invoked.
 * The property is read when the call is made, not when the object is built.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ValidateSmsTokenLoggedOutActivitySpecialViewModelsDefault1(
    @JvmField internal val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
