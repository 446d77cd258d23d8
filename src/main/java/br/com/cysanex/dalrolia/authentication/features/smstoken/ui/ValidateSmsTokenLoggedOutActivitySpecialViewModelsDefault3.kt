package br.com.cysanex.dalrolia.authentication.features.smstoken.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ValidateSmsTokenLoggedOutActivitySpecialViewModelsDefault3(
    @JvmField internal val extrasProducer: Function0<*>?,
    @JvmField internal val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    // Falls back to the activity's default extras when there is no producer or it yields null.
    override fun invoke(): CreationExtras {
        // The cast throws if the producer returns a non-CreationExtras value; only a null result
        // falls through to the default.
        return (extrasProducer?.invoke() as CreationExtras?)
            ?: activity.defaultViewModelCreationExtras
    }
}
